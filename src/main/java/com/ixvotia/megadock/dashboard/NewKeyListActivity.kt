/*
 * Loads a customer list from the server, using filter values taken from the launching intent, and
 * shows it in a RecyclerView that the user can narrow by search text and by four status checkboxes
 * in a bottom sheet. The full server result stays in `list`, and filterList writes only the
 * visible subset into adapter.mList, so every search or checkbox change re-derives the view from
 * the full data. A delete action asks for confirmation, calls deleteKey and then removes the row
 * from both lists. A control action opens ControlsActivity for that customer.
 */
package com.ixvotia.megadock.dashboard

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvotia.megadock.R
import com.ixvotia.megadock.api.RetrofitInstance
import com.ixvotia.megadock.dashboard.people.user.User
import com.ixvotia.megadock.dashboard.people.user.UserAdapter
import com.ixvotia.megadock.dashboard.settings.Settings
import com.ixvotia.megadock.dashboard.settings.controls.Control
import com.ixvotia.megadock.dashboard.settings.controls.ControlsActivity
import com.ixvotia.megadock.databinding.ActivityNewKeyListBinding
import com.ixvotia.megadock.utils.hide
import com.ixvotia.megadock.utils.isNetworkAvailable
import com.ixvotia.megadock.utils.isVisibile
import com.ixvotia.megadock.utils.show
import com.ixvotia.megadock.utils.showNetworkToast
import com.ixvotia.megadock.utils.showToast
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class NewKeyListActivity : AppCompatActivity() {
    lateinit var binding: ActivityNewKeyListBinding
    lateinit var adapter: UserAdapter
    /**
     * Holds every customer from the last successful load; filterList reads it, and only callApi
     * and a successful delete change it.
     */
    val list = ArrayList<Control.Customer>()
    /**
     * All four flags start false, and while all are false filterList applies no status filter at
     * all.
     */
    private var filter_action = false
    private var filter_pending = false
    private var filter_removed = false
    private var filter_reused = false

    /**
     * A missing extra yields 100, which callApi sends in the request as is; getIntExtra returns a
     * primitive default, so these nullable values never actually hold null.
     */
    val key_type: Int? by lazy {
        intent.getIntExtra("key_type", 100)
    }
    val status: Int? by lazy {
        intent.getIntExtra("status", 100)
    }
    val type by lazy {
        intent.getStringExtra("type")
    }
    val deactive: Int? by lazy {
        intent.getIntExtra("deactive", 100)
    }
    val high_risk: Int? by lazy {
        intent.getIntExtra("high_risk", 100)
    }
    val locked: Int? by lazy {
        intent.getIntExtra("locked", 100)
    }
    val today: Int? by lazy {
        intent.getIntExtra("today", 100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewKeyListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.userListRecyler.layoutManager = LinearLayoutManager(this)

        binding.showSearch.setOnClickListener {
            if (binding.searchView.isVisibile()) {
                binding.searchView.visibility = View.GONE
            } else {
                binding.searchView.visibility = View.VISIBLE
            }

        }

        binding.backButton.setOnClickListener {
            finish()
        }

        // The sheet and its checkboxes are built once here and reused, so checked states persist
        // between openings of the menu.
        val bottomSheetDialog = BottomSheetDialog(this)
        val bottomSheetView = layoutInflater.inflate(R.layout.bottom_sheet_menu, null)
        bottomSheetDialog.setContentView(bottomSheetView)

        binding.showMenuButton.setOnClickListener {
            bottomSheetDialog.show()
        }



        // Get references to the checkboxes in the bottom sheet
        val checkboxActive = bottomSheetView.findViewById<CheckBox>(R.id.checkbox_active)
        val checkboxPending = bottomSheetView.findViewById<CheckBox>(R.id.checkbox_pending)
        val checkboxRemoved = bottomSheetView.findViewById<CheckBox>(R.id.checkbox_removed)
        val checkboxReused = bottomSheetView.findViewById<CheckBox>(R.id.checkbox_reused)


        // These assignments run before the change listeners are attached, so setting the initial
        // states triggers no filtering.
        checkboxActive.isChecked = filter_action
        checkboxPending.isChecked = filter_pending
        checkboxRemoved.isChecked = filter_removed
        checkboxReused.isChecked = filter_reused



        // Each toggle re-filters straight away with the text typed in searchEt. The sheet is then
        // dismissed.
        checkboxActive.setOnCheckedChangeListener { _, isChecked ->
            filter_action = isChecked
            filterList(binding.searchEt.text.toString().lowercase(Locale.ROOT))
            bottomSheetDialog.dismiss()
        }

        checkboxPending.setOnCheckedChangeListener { _, isChecked ->
            filter_pending = isChecked
            filterList(binding.searchEt.text.toString().lowercase(Locale.ROOT))
            bottomSheetDialog.dismiss()
        }

        checkboxRemoved.setOnCheckedChangeListener { _, isChecked ->
            filter_removed = isChecked
            filterList(binding.searchEt.text.toString().lowercase(Locale.ROOT))
            bottomSheetDialog.dismiss()
        }

        checkboxReused.setOnCheckedChangeListener { _, isChecked ->
            filter_reused = isChecked
            filterList(binding.searchEt.text.toString().lowercase(Locale.ROOT))
            bottomSheetDialog.dismiss()
        }


        // callApi is enqueued before the adapter is assigned further down; Retrofit on Android
        // posts callbacks to the main thread, so they run after onCreate returns and after adapter
        // is set. Without a network the list stays empty until the screen is reopened.
        if (isNetworkAvailable()) {
            callApi()
        } else {
            showNetworkToast()
        }

        binding.backTextView.text = "${intent.getStringExtra("type")} List"

        // The callback gets the customer, an action string and pos, which is the row position in
        // the adapter's current, possibly filtered, list.
        adapter = UserAdapter(list, this, "New") { data, action, pos ->
            if (action == "delete") {
                AlertDialog.Builder(this).setTitle("Delete Key")
                    .setMessage("Are you sure you want to delete this key? One key will be credited to your account after successful deletion.")
                    .setPositiveButton("Delete") { dialog, _ ->
                        binding.pb.show()
                        // The dialog closes right after this request is enqueued, without waiting
                        // for the response; the progress bar stays up until a callback hides it.
                        RetrofitInstance.apiService.deleteKey(data.id.toString())
                            .enqueue(object : Callback<Settings.DefaultResponse> {
                                override fun onResponse(
                                    call: Call<Settings.DefaultResponse?>,
                                    response: Response<Settings.DefaultResponse?>
                                ) {
                                    binding.pb.hide()
                                    // The row is removed only when both the HTTP code and the body
                                    // status are 200; any other body status leaves the list
                                    // unchanged without a message.
                                    if (response.code() == 200) {
                                        val res = response.body()
                                        if (res!= null && res.status == 200) {
                                            showToast("Key deleted successfully")
                                            this@NewKeyListActivity.lifecycleScope.launch(){
                                                // removeAt(pos) drops the row from the shown list
                                                // and returns that customer, and list.remove drops
                                                // the same object from the full list so a later
                                                // filter cannot bring it back. Example: with [B, D]
                                                // shown and pos 1, D leaves both lists.
                                                list.remove(adapter.mList.removeAt(pos))
                                                adapter.notifyItemRemoved(pos)

                                            }
                                        }


                                    } else {
                                        showToast("Oops! There is a problem connecting to the server. Please try again")
                                    }
                                }

                                override fun onFailure(call: Call<Settings.DefaultResponse?>, t: Throwable) {
                                    binding.pb.hide()
                                    showToast("Oops! There is a problem connecting to the server. Please try again")
                                }


                            })
                        dialog.dismiss()
                    }.setNegativeButton(
                        "Cancel"
                    ) { dialog, _ ->
                        dialog.dismiss()

                    }.setCancelable(true).show()
            } else if (action == "control") {
                // Passes the customer id and "New" as the screen type.
                startActivity(
                    Intent(this, ControlsActivity::class.java).putExtra(
                        "id",
                        data.id
                    ).putExtra("type", "New")
                )
            }
        }
        binding.userListRecyler.adapter = adapter


        // Clearing the text fires the watcher below, which refilters with an empty string and so
        // shows every customer that passes the status boxes.
        binding.clearSearch.setOnClickListener {
            binding.searchEt.text.clear()
        }

        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Lowercasing with Locale.ROOT matches the way each customer field is lowercased
                // in filterList, so matching does not depend on the device locale.
                val text = s.toString().lowercase(Locale.ROOT)
                filterList(text)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }

    /**
     * Rebuilds what the adapter shows from the full `list`, which is never modified here. Only
     * adapter.mList receives the subset. An empty text matches every customer, because
     * contains("") is always true.
     */
    private fun filterList(text: String) {
        val filteredList = ArrayList<Control.Customer>()
        for (user in list) {

            // With any box checked, status 1 needs the active box, 2 the removed box, 0 the
            // pending box and 3 the reused box. Example: only pending checked keeps status 0 and
            // drops status 1, since filter_action is false and the status is 1. A status outside 0
            // to 3 is never excluded.
            if (filter_action || filter_removed || filter_pending || filter_reused) {
                if (((filter_action) || (user.status != 1)) && ((filter_removed) || (user.status != 2)) && ((filter_pending) || (user.status != 0)) && ((filter_reused) || (user.status != 3))) {
                    // The else-if chain tries name, id, phone, then imei1, and stops at the first
                    // match, so each customer is added at most once; a null imei1 never matches.
                    if (user.name.lowercase(Locale.ROOT).contains(text)) {
                        filteredList.add(user)
                    } else if (user.id.toString().lowercase(Locale.ROOT).contains(text)) {
                        filteredList.add(user)
                    } else if (user.phone.lowercase(Locale.ROOT).contains(text)) {
                        filteredList.add(user)
                    } else if (user.imei1?.lowercase(Locale.ROOT)?.contains(text) == true) {
                        filteredList.add(user)
                    }

                }
            } else {
                if (user.name.lowercase(Locale.ROOT).contains(text)) {
                    filteredList.add(user)
                } else if (user.id.toString().lowercase(Locale.ROOT).contains(text)) {
                    filteredList.add(user)
                } else if (user.phone.lowercase(Locale.ROOT).contains(text)) {
                    filteredList.add(user)
                } else if (user.imei1?.lowercase(Locale.ROOT)?.contains(text) == true) {
                    filteredList.add(user)
                }
            }


        }

        // A new list object replaces the adapter's list on each call, so the adapter never shares
        // a list with `list` after filtering.
        adapter.mList = filteredList
        adapter.notifyDataSetChanged()

    }

    private fun callApi()
    {
        binding.pb.show()
        // The request carries the six values read from the intent extras.
        val data = User.RequestCustomers()
        data.key_type = key_type
        data.status = status
        data.locked = locked
        data.deactive = deactive
        data.high_risk = high_risk
        data.today = today
        RetrofitInstance.apiService.getCustomerListApi(data)
            .enqueue(object : Callback<User.UserListResponse> {
                override fun onResponse(
                    call: Call<User.UserListResponse>,
                    response: Response<User.UserListResponse>
                ) {
                    binding.pb.hide()
                    // Any code other than 200 shows the error toast; a 200 with a null body
                    // changes nothing.
                    if (response.code() == 200) {
                        val res = response.body()
                        if (res != null) {
                            // Clearing first makes a reload replace the data rather than append to
                            // it.
                            list.clear()
                            list.addAll(res.customer)
                            adapter.notifyDataSetChanged()
                            // Pushes the fresh data into the adapter through the current status
                            // boxes and search text.
                            filterList(binding.searchEt.text.toString().lowercase(Locale.ROOT))
                        }

                    } else {
                        showToast("Oops! There is a problem connecting to the server. Please try again")
                    }
                }

                override fun onFailure(call: Call<User.UserListResponse>, t: Throwable) {
                    binding.pb.hide()
                    showToast("Oops! There is a problem connecting to the server. Please try again")
                }


            })
    }


}

/*
 * Shows a searchable list of retailer accounts of one type and lets the user act on each row. The
 * type comes from the launching intent; callApi fetches accounts into list, and filterList copies
 * the matching ones into the adapter, so every reload and every keystroke goes through the same
 * filter with the current search text. RetailerAdapter reports row taps as a type string: "more"
 * opens an options fragment (edit, view, delete, subscription, debit), "detail" opens the retailer
 * view, and "action" confirms and flips the active status. Most successful server changes end in a
 * fresh callApi; the status change instead patches the visible row.
 */
package com.ixvotia.megadock.dashboard

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixvotia.megadock.R
import com.ixvotia.megadock.api.RetrofitInstance
import com.ixvotia.megadock.dashboard.people.retailer.CreateRetailerActivity
import com.ixvotia.megadock.dashboard.people.retailer.DebitRetailerActivity
import com.ixvotia.megadock.dashboard.people.retailer.EditRetailerActivity
import com.ixvotia.megadock.dashboard.people.retailer.MoreOption
import com.ixvotia.megadock.dashboard.people.retailer.MoreOptionFragment
import com.ixvotia.megadock.dashboard.people.retailer.Retailer
import com.ixvotia.megadock.dashboard.people.retailer.RetailerAdapter
import com.ixvotia.megadock.dashboard.people.retailer.RetailerViewActivity
import com.ixvotia.megadock.databinding.ActivityListViewForDistributorBinding
import com.ixvotia.megadock.login.Auth
import com.ixvotia.megadock.utils.hide
import com.ixvotia.megadock.utils.isNetworkAvailable
import com.ixvotia.megadock.utils.show
import com.ixvotia.megadock.utils.showApiErrorToast
import com.ixvotia.megadock.utils.showNetworkToast
import com.ixvotia.megadock.utils.showToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The progress bar binding.pb is shown before each request and hidden in both callbacks, so every
 * request path must reach onResponse or onFailure to clear it.
 */
class ListViewForDistributorActivity : AppCompatActivity() {
    lateinit var binding: ActivityListViewForDistributorBinding
    /**
     * Holds the full, unfiltered server result; the adapter shows only the subset that filterList
     * picks from it, so searching never loses rows.
     */
    val list = ArrayList<Auth.UserAccount>()
    private lateinit var adapter: RetailerAdapter
    /**
     * Read once from the "type" intent extra in onCreate and reused for every reload; it stays
     * null if the extra is missing.
     */
    var retailerType: String? = null

    /**
     * Launcher for the edit screen: any RESULT_OK reloads the list, whatever was changed.
     */
    val edit = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == RESULT_OK){
            if (isNetworkAvailable()) {
                callApi(retailerType)
            } else {
                showNetworkToast()
            }
        }
    }

    /**
     * Launcher for the view screen: it reloads only when the returned intent reports a status
     * change, so plain viewing costs no request.
     */
    val vieww = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == RESULT_OK){
            val data = it.data
            // A missing result intent or a missing extra both count as false.
            val statusChanged = data?.getBooleanExtra("statuschanged", false) == true
            if (statusChanged) {
                if (isNetworkAvailable()) {
                    callApi(retailerType)
                } else {
                    showNetworkToast()
                }
            }
        }

    }

    /**
     * Builds the subscription dialog for one retailer and wires its two buttons. The dialog object
     * is passed down so that activate and deactivate can close it only after the server accepts
     * the change; on failure it stays open with the typed description kept.
     */
    fun showSubscriptionDialog(userId: Int, userName: String, isActive: Boolean, expiryDate: String?) {
        val view = layoutInflater.inflate(R.layout.dialog_subscription, null)
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .create()

        val tvName = view.findViewById<TextView>(R.id.tvUserName)
        val tvExpiry = view.findViewById<TextView>(R.id.tvExpiry)
        val etDescription = view.findViewById<EditText>(R.id.etDescription)

        tvName.text = userName
        // Initials from the first letters of up to two name parts
        val initials = userName.split(" ")
            .mapNotNull { it.firstOrNull()?.toString() }
            .take(2)
            .joinToString("")
        // Empty parts from repeated spaces yield no first character and are dropped by mapNotNull;
        // for example "Ab  Cd Ef" gives "AC", and an empty name gives no initials.
        view.findViewById<TextView>(R.id.tvAvatarInitials).text = initials
        view.findViewById<TextView>(R.id.tvUserId).text = "Retailer #$userId"
        tvExpiry.text = if (!expiryDate.isNullOrEmpty()) {
            // Keeps only the first ten characters, the yyyy-MM-dd part of the stored value.
            val dateOnly = expiryDate.substring(0, 10)
            "Current Expiry : $dateOnly"
        } else {
            "Current Expiry : N/A"
        }

        val btnActivate = view.findViewById<Button>(R.id.btnActivate)
        val btnDeactivate = view.findViewById<Button>(R.id.btnDeactivate)
        val chipStatus = view.findViewById<Chip>(R.id.chipStatus)

        // isActive is worked out by the caller (see credit below) from the expiry date, not read
        // from the server.
        if (isActive) {
            chipStatus.text = "Subscription active"
            chipStatus.chipBackgroundColor = ColorStateList.valueOf(
                getColor(R.color.md3_success_container)
            )
        } else {
            chipStatus.text = "Subscription expired"
            chipStatus.chipBackgroundColor = ColorStateList.valueOf(
                getColor(R.color.md3_error_container)
            )
        }

        // Both buttons read the description at click time, so whatever the user typed last is
        // sent.
        btnActivate.setOnClickListener {
            val description = etDescription.text.toString()
            activateSubscription(userId, description, dialog)
        }

        btnDeactivate.setOnClickListener {
            val description = etDescription.text.toString()
            deactivateSubscription(userId, description, dialog)
        }


        dialog.show()
    }

    /**
     * Sends the activation request asynchronously; the dialog argument is dismissed only on
     * success.
     */
    private fun activateSubscription(userId: Int, desc: String, dialog: AlertDialog) {
        binding.pb.show()
        // Activation and deactivation share this request type, built from the id as a string and
        // the description.
        val request = Retailer.SubscriptionActivate(userId.toString(), desc)

        RetrofitInstance.apiService.activateSubscription(request)
            .enqueue(object : Callback<Retailer.StatusChangeResponse> {

                override fun onResponse(
                    call: Call<Retailer.StatusChangeResponse>,
                    response: Response<Retailer.StatusChangeResponse>
                ) {
                    binding.pb.hide()

                    // Success needs both an HTTP success code and status 200 in the body; any
                    // other case shows the server message or a fixed fallback.
                    if (response.isSuccessful && response.body()?.status == 200) {
                        val message = response.body()?.message ?: "Subscription activated successfully"
                        showToast(message)
                        // After closing the dialog the list is reloaded so the row reflects the
                        // new subscription.
                        dialog.dismiss()
                        if (isNetworkAvailable()) {
                            callApi(retailerType)
                        } else {
                            showNetworkToast()
                        }
                    } else {
                        val message = response.body()?.message ?: "Unable to activate subscription"
                        showToast(message)
                    }
                }

                override fun onFailure(
                    call: Call<Retailer.StatusChangeResponse>,
                    t: Throwable
                ) {
                    binding.pb.hide()
                    showToast(t.message ?: "Something went wrong")
                }
            })
    }

    /**
     * Asks for confirmation in a second dialog first; the subscription dialog stays open
     * underneath and is dismissed only if the server accepts the deactivation.
     */
    private fun deactivateSubscription(userId: Int, desc: String, dialog: AlertDialog) {
        MaterialAlertDialogBuilder(this)
            .setTitle("Deactivate Subscription")
            .setMessage("Are you sure you want to deactivate this subscription immediately?")
            .setPositiveButton("Yes") { _, _ ->

                binding.pb.show()

                // Nothing is sent until the user taps Yes; Cancel leaves both dialogs as they
                // were.
                val request = Retailer.SubscriptionActivate(userId.toString(), desc)

                RetrofitInstance.apiService.deactivateSubscription(request)
                    .enqueue(object : Callback<Retailer.StatusChangeResponse> {

                        override fun onResponse(
                            call: Call<Retailer.StatusChangeResponse>,
                            response: Response<Retailer.StatusChangeResponse>
                        ) {
                            binding.pb.hide()

                            if (response.isSuccessful && response.body()?.status == 200) {
                                val message = response.body()?.message ?: "Subscription deactivated successfully"
                                showToast(message)
                                dialog.dismiss()
                                if (isNetworkAvailable()) {
                                    callApi(retailerType)
                                } else {
                                    showNetworkToast()
                                }
                            } else {
                                val message = response.body()?.message ?: "Unable to deactivate subscription"
                                showToast(message)
                            }
                        }

                        override fun onFailure(
                            call: Call<Retailer.StatusChangeResponse>,
                            t: Throwable
                        ) {
                            binding.pb.hide()
                            showToast(t.message ?: "Something went wrong")
                        }
                    })
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Sets up the view, the adapter callback, the search bar and the add button, then loads the
     * list once if the network is available.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListViewForDistributorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Kept as given; the reloads elsewhere pass it either as-is or lowercased.
        retailerType = intent.getStringExtra("type")
        val activity = this
        // The lambda receives the tapped account, an action name and the row position in the
        // adapter's current list.
        adapter = RetailerAdapter(list, this) { data, type, pos ->
            when (type) {
                "more" -> {
                    // A new fragment is made per tap; the anonymous MoreOption holds it so each
                    // action can dismiss it when done.
                    val fragment = MoreOptionFragment()
                    val inflater: MoreOption = object : MoreOption {
                        override fun edit() {
                            edit.launch(Intent(activity, EditRetailerActivity::class.java).putExtra("id", data.id))
                            fragment.dismiss()
                        }

                        override fun view() {
                            vieww.launch(Intent(activity, RetailerViewActivity::class.java).putExtra("id", data.id) )
                            fragment.dismiss()
                        }

                        override fun delete() {
                            // The context is taken before dismiss, since requireContext throws
                            // once the fragment is no longer attached.
                            val ctx = fragment.requireContext()
                            if (ctx.isNetworkAvailable()) {
                                callDeleteApi(data.id.toString(), pos)
                            } else {
                                ctx.showNetworkToast()
                            }
                            fragment.dismiss()
                        }

                        override fun credit() {
                            // Active while the expiry date is today or later
                            val isActive = try {
                                val dateOnly = data.till_date?.substring(0, 10)
                                if (!dateOnly.isNullOrEmpty()) {
                                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                    val expiryDate = sdf.parse(dateOnly)
                                    // Formatting today and parsing it back drops the time of day,
                                    // so the comparison is by date only; an expiry equal to today
                                    // is not before today, so it still counts as active.
                                    val currentDate = sdf.parse(sdf.format(Date()))
                                    expiryDate != null && currentDate != null && !expiryDate.before(currentDate)
                                } else false
                            } catch (e: Exception) { false }
                            // The try turns a value shorter than ten characters into null, which
                            // the dialog shows as N/A.
                            val expiryDate = try { data.till_date?.substring(0, 10) } catch (e: Exception) { null }
                            showSubscriptionDialog(data.id, data.name, isActive, expiryDate)
                        }

                        override fun debit() {
                            // Unlike edit and view, debit is started without a result launcher, so
                            // returning from it triggers no reload here.
                            fragment.startActivity(Intent(activity, DebitRetailerActivity::class.java).putExtra("id", data.id))
                            fragment.dismiss()
                        }
                    }
                    // The interface must be set before show, so that the fragment has its
                    // callbacks when the user picks an option.
                    fragment.setInnterface(inflater)
                    fragment.show(supportFragmentManager, "MoreOptionFragment")
                }

                "detail" -> {
                    startActivity(Intent(activity, RetailerViewActivity::class.java).putExtra("id", data.id))
                }

                "action" -> {
                    // Status 1 means active, so the prompt names the opposite state, the one the
                    // row will move to.
                    val message = if (data.status == 1) {
                        "Are you sure you want to deactivate this retailer?"
                    } else {
                        "Are you sure you want to activate this retailer?"
                    }
                    MaterialAlertDialogBuilder(binding.root.context)
                        .setTitle("Confirm Action")
                        .setMessage(message)
                        .setPositiveButton("Yes") { dialog, _ ->
                            callChangeStatusApi(data.id.toString(), data.status.toString(), pos)
                            dialog.dismiss()
                        }
                        .setNegativeButton("No") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }
        binding.userListRecyler.layoutManager = LinearLayoutManager(this)
        binding.userListRecyler.adapter = adapter
        // Calls the list API only when online; otherwise only a toast is shown.
        if (isNetworkAvailable()) {
            callApi(retailerType?.lowercase(Locale.getDefault()))
        } else {
            showNetworkToast()
        }
        binding.backTextView.text= intent.getStringExtra("type") + " Retailers List"
        // The search icon and the cross swap visibility, so only one of them is shown at a time
        // along with the search view.
        binding.searchIcon.setOnClickListener {
            activity.binding.cross.visibility = View.VISIBLE
            activity.binding.searchView.visibility = View.VISIBLE
            activity.binding.searchIcon.visibility = View.GONE
        }
        binding.cross.setOnClickListener {
            activity.binding.cross.visibility = View.GONE
            activity.binding.searchView.visibility = View.GONE
            activity.binding.searchIcon.visibility = View.VISIBLE
        }
        // Cleared before the watcher is attached, so this clear does not run a filter.
        binding.searchEt.text.clear()
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters on every change; the key is lowercased here, and filterList expects it
                // that way.
                val searchText = s.toString().lowercase()
                filterList(searchText)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Started without a result launcher; the new retailer shows up through the reload in
        // onResume.
        binding.addButtonCard.setOnClickListener {
            val intent = Intent(this, CreateRetailerActivity::class.java)
            startActivity(intent)
        }
    }
    /**
     * Rebuilds the visible list from list with every account whose name (lowercased), id, email or
     * phone contains the key. An empty key matches every account, so clearing the search shows all
     * rows.
     */
    private fun filterList(key: String) {
        val filteredList = ArrayList<Auth.UserAccount>()

        for (item in list) {
            // Only the name is lowercased; email and phone are matched as stored, and a null email
            // never matches.
            if (item.name.lowercase().contains(key) || item.id.toString().contains(key) || item.email?.contains(key) == true || item.phone.contains(key)) {
                filteredList.add(item)
            }
        }

        // filteredList holds the same account objects as list, so a later change to one row's
        // fields is seen through both.
        adapter.mList = filteredList
        adapter.notifyDataSetChanged()
    }

    /**
     * Loads the retailer list for the given type and swaps it into list, then redraws the adapter
     * through filterList.
     */
    fun callApi(retailerType: String?){
        binding.pb.show()
        RetrofitInstance.apiService.getRetailerListApi(retailerType).enqueue(object : Callback<Retailer.RetailerListResponse>{
            override fun onResponse(call: Call<Retailer.RetailerListResponse>, response: Response<Retailer.RetailerListResponse>) {
                binding.pb.hide()
                // Only HTTP 200 counts; a 200 with a null body changes nothing and shows no toast.
                if (response.code()==200){
                    val body = response.body()
                    if (body!=null){
                        list.clear()
                        list.addAll(body.users)
                        // Reapplying the current search text keeps the user's filter across
                        // reloads.
                        filterList(binding.searchEt.text.toString().lowercase())
                    }
                } else {
                    showApiErrorToast()
                }
            }

            override fun onFailure(call: Call<Retailer.RetailerListResponse>, t: Throwable) {
                binding.pb.hide()
                showApiErrorToast()
            }

        })
    }

    /**
     * Deletes one retailer and then reloads the whole list when online, so the row positions come
     * from the server again.
     */
    fun callDeleteApi(id: String, pos: Int) {
        binding.pb.show()
        val deleteRequest = Retailer.DeleteRequest(id)
        RetrofitInstance.apiService.retailerDeleteApi(deleteRequest)
            .enqueue(object : Callback<Retailer.StatusChangeResponse> {
                override fun onResponse(
                    call: Call<Retailer.StatusChangeResponse>,
                    response: Response<Retailer.StatusChangeResponse>
                ) {
                    binding.pb.hide()
                    if (response.code() == 200) {
                        val body = response.body()
                        if (body != null) {
                            if (isNetworkAvailable()) {
                                callApi(retailerType)
                            } else {
                                showNetworkToast()
                            }
                        }
                    } else {
                        showApiErrorToast()
                    }
                }

                override fun onFailure(call: Call<Retailer.StatusChangeResponse>, t: Throwable) {
                    binding.pb.hide()
                    showApiErrorToast()
                }
            })
    }

    /**
     * Flips one retailer's status on the server and, on success, patches only the tapped row.
     */
    private fun callChangeStatusApi(id: String, status: String, pos: Int) {
        binding.pb.show()
        // Toggle between inactive (0) and active (1); only an active retailer is deactivated, as
        // the confirmation dialog says
        val newStatus = if (status == "1") 0 else 1
        // For example a current status of "1" sends "0", and "0" sends "1"; both values go as
        // strings.
        val request = Retailer.StatusChangeRequest(id, newStatus.toString())
        RetrofitInstance.apiService.retailerStatusChangeApi(request)
            .enqueue(object : Callback<Retailer.StatusChangeResponse> {
                override fun onResponse(
                    call: Call<Retailer.StatusChangeResponse>,
                    response: Response<Retailer.StatusChangeResponse>
                ) {
                    binding.pb.hide()
                    if (response.code() == 200) {
                        val body = response.body()
                        if (body != null) {
                            // Only the local row is updated, with no reload. pos indexes into
                            // adapter.mList, the rows on screen.
                            adapter.mList[pos].status = newStatus
                            // Redraws every row, although only one changed.
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        showApiErrorToast()
                    }
                }

                override fun onFailure(call: Call<Retailer.StatusChangeResponse>, t: Throwable) {
                    binding.pb.hide()
                    showApiErrorToast()
                }
            })
    }
        override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * onResume also runs right after onCreate and after every return to this screen, so the list
     * is fetched again each time; unlike onCreate, this call does not check the network first.
     */
    override fun onResume() {
        super.onResume()
        Log.d("TAG", "onResume: $retailerType")
        callApi(retailerType?.lowercase())
        adapter.notifyDataSetChanged()
    }
}

/*
 * Runs the policy list screen: it wires the views, fetches the list when a network is available,
 * and filters it as the user types. callApi fills the shared list from the response. filterList
 * builds a new list from it and swaps that into the adapter, so list stays the full set while
 * adapter.mList holds what is shown.
 */
package com.ixvotia.megadock.dashboard.policy

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvotia.megadock.api.RetrofitInstance
import com.ixvotia.megadock.databinding.ActivityPolicyListBinding
import com.ixvotia.megadock.utils.hide
import com.ixvotia.megadock.utils.isNetworkAvailable
import com.ixvotia.megadock.utils.isVisibile
import com.ixvotia.megadock.utils.show
import com.ixvotia.megadock.utils.showNetworkToast
import com.ixvotia.megadock.utils.showToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PolicyListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPolicyListBinding
    /**
     * The adapter starts out holding this same list object until filterList replaces it with a
     * separate one.
     */
    val list = ArrayList<Data>()
    private lateinit var adapter: PolicyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolicyListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.userListRecyler.layoutManager = LinearLayoutManager(this)

        binding.showSearch.setOnClickListener {
            if(binding.searchView.isVisibile()){
                binding.searchView.visibility = View.GONE
            }else{
                binding.searchView.visibility = View.VISIBLE
            }
        }
        binding.backButton.setOnClickListener {
            finish()
        }

        // Without a network nothing is fetched and the list stays empty; the Retrofit callback
        // arrives after onCreate returns, by which time adapter below is assigned.
        if(this.isNetworkAvailable()){
            callApi()
        } else{
            this.showNetworkToast()
        }

        adapter = PolicyAdapter(list,this)
        binding.userListRecyler.adapter = adapter

        binding.clearSearch.setOnClickListener {
            // Clearing fires onTextChanged with an empty key, which matches every item and
            // restores the full list.
            binding.searchEt.text.clear()
        }

        binding.searchEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The key and each field are both lowercased, so typing "Gold" matches a policy
                // type "GOLD plan".
                val text = p0.toString().lowercase()
                filterList(text)
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

    }

    // Shows only the policies whose IMEI number or policy type contains the key
    private fun filterList(key: String){
        val filteredList = arrayListOf<Data>()
        for(i in list){
            if(i.imei_number.lowercase().contains(key)) {
                filteredList.add(i)
            }else if(i.policy_type != null) {
                if (i.policy_type.lowercase().contains(key)) {
                    filteredList.add(i)
                }
            }
        }
        // Replaces rather than edits adapter.mList, so list keeps every item for later searches.
        adapter.mList = filteredList
        adapter.notifyDataSetChanged()
    }
    private fun callApi() {
        // Both callback outcomes hide the progress bar again.
        binding.pb.show()
        RetrofitInstance.apiService.getPolicyListApi().enqueue(object : Callback<Policy>{
            override fun onResponse(call: Call<Policy>, response: Response<Policy>) {
                binding.pb.hide()
                // Only a 200 with a body updates the list; a 200 with a null body changes nothing
                // and shows no toast.
                if(response.code() == 200){
                    response.body()?.let {
                        // Clearing first keeps a repeated call from adding the same items twice.
                        list.clear()
                        list.addAll(it.data)
                        adapter.notifyDataSetChanged()
                        // Shown through the search text, so a key typed before the answer still
                        // applies; an empty key matches every item.
                        filterList(binding.searchEt.text.toString().lowercase())
                    }
                }else{
                    showToast("Oops! There is a problem connecting to the server. Please try again")
                }
            }

            // Retrofit reports network errors and unreadable responses here.
            override fun onFailure(call: Call<Policy>, t: Throwable) {
                binding.pb.hide()
                showToast("Oops! There is a problem connecting to the server. Please try again")
            }

        })
    }


}

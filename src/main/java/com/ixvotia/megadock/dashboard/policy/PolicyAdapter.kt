/*
 * Renders a list of Data rows in a RecyclerView. onCreateViewHolder inflates one
 * PolicyListItemBinding per row, and onBindViewHolder passes the Data at that position to
 * ViewHolder.bind, which fills the IMEI, policy type and creation date. mList is a var so
 * PolicyListActivity can swap in a filtered list and then notify the adapter.
 */
package com.ixvotia.megadock.dashboard.policy

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvotia.megadock.databinding.PolicyListItemBinding
import com.ixvotia.megadock.utils.convertISOTimeToDate

class PolicyAdapter(var mList : ArrayList<Data>, val context: Context): RecyclerView.Adapter<PolicyAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = PolicyListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.apply {
            bind(item)
        }
    }

    override fun getItemCount(): Int {
       return mList.size
    }

    inner class ViewHolder(val binding: PolicyListItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: Data) {
            binding.apply {

                imeiNumber.text = item.imei_number.ifEmpty { "Not Available" }
                // An empty type shows "N/A", but a null type leaves the expression null, so the
                // TextView shows empty text.
                policyType.text = item.policy_type?.ifEmpty { "N/A" }
                createdAt.text = item.created_at.convertISOTimeToDate()
            }
        }

    }
}

/*
 * Shows the retailer list in a RecyclerView, drawing each UserAccount into one row and reporting
 * taps back through the listener lambda rather than acting on them itself. onBindViewHolder reads
 * the list by index, so the owner must follow any change to mList with a matching notify call.
 */
package com.ixvotia.megadock.dashboard.people.retailer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvotia.megadock.databinding.RetailerItemBinding
import com.ixvotia.megadock.login.Auth

/**
 * Binds one retailer per row. listener receives the retailer, an action ("more", "detail" or
 * "action") and the holder's adapter position.
 */
class RetailerAdapter(
    var mList: ArrayList<Auth.UserAccount>,
    val context: Context,
    val listener: (data: Auth.UserAccount, type: String, pos: Int) -> Unit
) : RecyclerView.Adapter<RetailerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RetailerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(val binding: RetailerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Auth.UserAccount) {
            binding.apply {
                // Inside apply, id is the row's view from the binding, and it shows e.g. "#42" for
                // id 42.
                id.text = "#${item.id}"
                nameValueTv.text = item.name
                phoneValueTv.text = item.phone
                emailValueTv.text = item.email ?: "N/A"
                stateValueTv.text = item.state
                // Only status 1 counts as active; 0 or any other value shows Inactive and an
                // unchecked switch.
                statusValueTv.text = if (item.status == 1) "Active" else "Inactive"
                statusBtn.isChecked = item.status == 1
                // Keeps at most the first ten characters of till_date; a null date shows N/A.
                subscriptionValueTv.text = item.till_date?.take(10) ?: "N/A"

                // adapterPosition is read at click time, so it follows moves made after binding.
                root.setOnClickListener { listener(item, "detail", adapterPosition) }
                more.setOnClickListener { listener(item, "more", adapterPosition) }
                statusBtn.setOnClickListener {
                    // The switch shows the stored status until the change is confirmed and saved.
                    statusBtn.isChecked = item.status == 1
                    listener(item, "action", adapterPosition)
                }
            }
        }
    }
}

/*
 * Lists banks for selection with a text filter. mList is what is shown, while banks keeps the full
 * list that every filter call starts from.
 */
package com.ixvotia.megadock.dashboard.retailerModule.key.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvotia.megadock.dashboard.retailerModule.key.model.Bank
import com.ixvotia.megadock.databinding.SpinnerSingleItemBinding
import java.util.Locale

/**
 * The banks of BankBottomSheet, one name per row; filter(query) keeps the banks whose name contains the
 * (lower-cased) query, and a click on a row hands its bank to onClick.
 */
class BankAdapter(private val banks: List<Bank>, private val onClick: (Bank) -> Unit) :
    RecyclerView.Adapter<BankAdapter.ViewHolder>() {

    private var mList: List<Bank> = banks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SpinnerSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filter(query: String) {
        // Filters the full list each time, not the last result, so deleting characters widens the
        // match again; an empty query keeps every bank.
        mList = banks.filter { it.name.lowercase(Locale.ROOT).contains(query) }
        // The whole list is redrawn because rows can be both removed and added back, with no
        // per-item diff.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: SpinnerSingleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bank: Bank) {
            binding.textView.text = bank.name
            // The listener is set on each bind, so a recycled row reports the bank it now shows.
            binding.root.setOnClickListener { onClick(bank) }
        }
    }
}

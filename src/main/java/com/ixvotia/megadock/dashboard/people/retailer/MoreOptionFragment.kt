/*
 * Shows a bottom sheet of retailer actions and forwards each card click to a MoreOption listener
 * set by the host.
 */
package com.ixvotia.megadock.dashboard.people.retailer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvotia.megadock.databinding.FragmentMoreOptionBinding

/** The options sheet of one retailer; each card calls the matching MoreOption action. */
class MoreOptionFragment : BottomSheetDialogFragment() {
    /**
     * Must be set through setInnterface before any card is clicked; a click with no listener
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: MoreOption

    fun setInnterface(listener: MoreOption) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMoreOptionBinding.inflate(inflater, container, false)
        binding.editCard.setOnClickListener { listener.edit() }
        binding.viewCard.setOnClickListener { listener.view() }
        // The control card is the one wired to delete.
        binding.controlCard.setOnClickListener { listener.delete() }
        binding.creditCard.setOnClickListener { listener.credit() }
        binding.debitCard.setOnClickListener { listener.debit() }
        return binding.root
    }
}

/*
 * Builds a searchable bank picker: it inflates the list layout, wires a BankAdapter over the given
 * banks, and passes each text change through adapter.filter before updating the clear button and
 * the empty-state panel. updateEmptyState is the single switch between the list and the empty
 * panel; it runs once at creation and again after every text change. The lateinit views are
 * assigned in onCreateView, so updateEmptyState must not run before it. onStart then reshapes the
 * dialog's sheet once the dialog exists.
 */
package com.ixvotia.megadock.dashboard.retailerModule.key

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvotia.megadock.R
import com.ixvotia.megadock.dashboard.retailerModule.key.adapter.BankAdapter
import com.ixvotia.megadock.dashboard.retailerModule.key.model.Bank
import com.ixvotia.megadock.utils.logd
import java.util.Locale

/**
 * Bottom sheet listing bankList with a search box; picking a bank reports it through
 * onBankSelected and then closes the sheet. The defaults give the no-argument constructor that
 * the system uses when it re-creates the sheet.
 */
class BankBottomSheet(
    private val bankList: List<Bank> = emptyList(),
    private val onBankSelected: (Bank) -> Unit = {}
) :
    BottomSheetDialogFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: BankAdapter
    private lateinit var clearButton: ImageView
    private lateinit var emptyStateLayout: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.spinner_dropdown, container, false)

        recyclerView = view.findViewById(R.id.bankRecyclerView)
        val searchBar = view.findViewById<EditText>(R.id.search_edit_text)
        clearButton = view.findViewById(R.id.clearButton)
        emptyStateLayout = view.findViewById(R.id.emptyStateLayout)


        // The callback runs before dismiss, so the caller receives the bank while the sheet is
        // still attached.
        adapter = BankAdapter(bankList) { selectedBank ->
            onBankSelected(selectedBank)
            dismiss()
        }
        logd(bankList, "bank List")
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)


        searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchText = s.toString()
                // Locale.ROOT gives the same lowercase query on every device locale; how matching
                // uses it is up to BankAdapter.filter.
                val query = searchText.lowercase(Locale.ROOT)
                adapter.filter(query)
                clearButton.visibility = if (searchText.isNotEmpty()) View.VISIBLE else View.GONE
                // The empty panel shows only when a non-empty query matches nothing; for example,
                // a query with no matches hides the list, while clearing back to an empty query
                // shows the list again even if itemCount is 0.
                val isEmpty = adapter.itemCount == 0 && searchText.isNotEmpty()
                updateEmptyState(isEmpty)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        clearButton.setOnClickListener {
            // Clearing non-empty text fires onTextChanged with an empty string, which resets the
            // filter and the empty state.
            searchBar.text.clear()
            clearButton.visibility = View.GONE
        }

        // Initially, show empty state if bankList is empty
        updateEmptyState(bankList.isEmpty())

        return view
    }

    // The sheet view exists only once the dialog is built, so this lookup runs here rather than in
    // onCreateView.
    override fun onStart() {
        super.onStart()
        // Open the sheet fully expanded and sized to its content
        (dialog as BottomSheetDialog?)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Peek height is in pixels.
            behavior.peekHeight = 800
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed, a downward drag goes to hidden instead of stopping at the
            // 800-pixel peek.
            behavior.skipCollapsed = true
            behavior.isDraggable = true
            // WRAP_CONTENT lets a short list give a shorter sheet; requestLayout applies the new
            // height.
            bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheet.requestLayout()
        }
    }

    // After each call, exactly one of the list and the empty panel is visible.
    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            emptyStateLayout.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            emptyStateLayout.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    // Supplies the style the BottomSheetDialog is created with.
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

}

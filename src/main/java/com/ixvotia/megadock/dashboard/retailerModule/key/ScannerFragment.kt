/*
 * Runs a camera barcode scanner in a fragment. On a decode it passes the text to the host
 * activity, if that activity implements OnBarcodeScannedListener, and then shows the text on a
 * result card. The scanner is created for each view, started in onResume and released in onPause.
 * The scanned flag keeps the preview from restarting once a result is shown.
 */
package com.ixvotia.megadock.dashboard.retailerModule.key

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.ixvotia.megadock.databinding.FragmentScannerBinding

/**
 * Scans a barcode with the camera and hands its text to the host activity's onBarcodeScanned, then
 * shows it on the result card. OK or back leaves the back stack.
 */
class ScannerFragment : Fragment() {

    private var _binding: FragmentScannerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var codeScanner: CodeScanner
    private var scanned = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentScannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        codeScanner = CodeScanner(requireContext(), binding.scannerView)
        // The decode callback runs on the scanner's thread.
        codeScanner.setDecodeCallback(DecodeCallback { result ->
            activity?.runOnUiThread { showResult(result.text) }
        })

        binding.btnBack.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.btnResultOk.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    private fun showResult(barcode: String) {
        // The result is posted to the UI thread and may arrive after the view is gone; in that
        // case it is dropped.
        val binding = _binding ?: return
        scanned = true
        (activity as? OnBarcodeScannedListener)?.onBarcodeScanned(barcode)
        binding.scanningLine.visibility = View.GONE
        binding.tvResultMessage.text = barcode
        binding.resultCard.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        if (!scanned) codeScanner.startPreview()
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree.
        _binding = null
    }
}

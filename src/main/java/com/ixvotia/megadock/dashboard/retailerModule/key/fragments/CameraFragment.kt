/*
 * Runs a CameraX preview bound to the view lifecycle and lets the user capture a photo into the
 * cache directory, pick an image through the system content picker, switch between back and front
 * cameras, or close. Capture and pick both end in deliver, which passes the Uri to the host
 * activity when it implements onImageCaptureListener and then pops the back stack. imageCapture
 * stays null until the first provider callback in startCamera has run, and takePhoto does nothing
 * before then.
 */
package com.ixvotia.megadock.dashboard.retailerModule.key.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixvotia.megadock.databinding.FragmentCameraBinding
import com.ixvotia.megadock.utils.showToast
import java.io.File

/**
 * Takes a photo with the camera, or picks one from the gallery, and hands its Uri to the host
 * activity's onImageCapture. The fragment then leaves the back stack.
 */
class CameraFragment : Fragment() {

    private var _binding: FragmentCameraBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; asynchronous code reads _binding instead,
     * since this getter throws once it is null.
     */
    private val binding get() = _binding!!

    private var imageCapture: ImageCapture? = null
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires; a cancelled pick yields a null uri and delivers nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { deliver(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startCamera()

        binding.captureButton.setOnClickListener { takePhoto() }
        binding.galleryButton.setOnClickListener { pickImage.launch("image/*") }
        binding.cameraSwitch.setOnClickListener {
            cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            startCamera()
        }
        binding.closeCamera.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            // The provider may arrive after the view is gone; a null _binding then skips binding.
            val previewView = _binding?.previewView ?: return@addListener
            val provider = providerFuture.get()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
            imageCapture = ImageCapture.Builder().build()
            // Clears the previous use cases first, so a camera switch rebinds rather than adding a
            // second preview and capture.
            provider.unbindAll()
            provider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageCapture)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takePhoto() {
        val capture = imageCapture ?: return
        val photoFile = File(requireContext().cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        val options = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        capture.takePicture(options, ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    deliver(Uri.fromFile(photoFile))
                }

                override fun onError(exception: ImageCaptureException) {
                    // context is null if the fragment detached before the callback ran, and no
                    // toast is shown then.
                    context?.showToast("Photo capture failed")
                }
            })
    }

    private fun deliver(uri: Uri) {
        (activity as? onImageCaptureListener)?.onImageCapture(uri)
        parentFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

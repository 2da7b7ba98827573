/*
 * Shows a camera preview and scans QR and Aztec codes for web login. Scanning starts only once
 * camera permission is held and the view model is not processing. startScanner builds a fresh
 * scanner and single-thread executor, waits for the camera provider, then binds preview and image
 * analysis to the view lifecycle. Other classes here, such as BarcodeResultHandler, stop the
 * camera through the public cameraExecutor and cameraProviderFuture fields.
 */
package de.talrato.c24.weblogin.camera

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.weblogin.camera.viewmodel.WebLoginCameraViewModel
import de.talrato.c24.weblogin.databinding.WebLoginCameraBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class WebLoginCameraFragment : BasePageFragment<WebLoginCameraViewModel, WebLoginCameraBinding>(
    R.layout.fragment_web_login_camera
) {

    override val viewModel by viewModel<WebLoginCameraViewModel>()

    /**
     * Makes sure the system permission dialog is launched at most once per fragment instance, so a
     * denial is not prompted again on every onStart or processing change.
     */
    private var permissionRequested = false

    override fun bindView(view: View) = WebLoginCameraBinding.bind(view)

    override fun initUI(binding: WebLoginCameraBinding) {
        binding.toolbar.setClosingCallback(WebLoginCameraToolbarListener(this))

        addBackPressCallback { viewModel.popBackStack() }

        binding.moreInfoButton.setOnClickListener { CameraRetryAction(this).invoke() }
    }

    /**
     * Public so other classes in this package can stop scanning; both stay null until startScanner
     * first runs.
     */
    var cameraExecutor: ExecutorService? = null
    private var barcodeScanner: BarcodeScanner? = null
    var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null

    /**
     * Registered while the fragment is constructed, before it starts; on grant it scans only if
     * the view binding still exists, and a denial does nothing.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> if (granted) binding?.let { startScanner(it) } }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: WebLoginCameraViewModel,
        binding: WebLoginCameraBinding,
    ) {

        // Each unhandled one-shot event restarts the scanner; the event content itself is ignored.
        viewModel.events.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                startScanner(binding)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.webLoginCameraProgressBar.isVisible = loading
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            message.contentIfNotHandled?.let {
                showSnackbar(it)
            }
        }

        // When processing ends, scanning resumes through the permission check rather than by
        // calling startScanner directly.
        viewModel.processing.observe(viewLifecycleOwner) { processing ->
            if (!processing) {
                checkCameraPermission(binding)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // initialized lazy, so it needs to be null checked
        cameraExecutor?.shutdown()
        barcodeScanner?.close()
        cameraProviderFuture?.get()?.unbindAll()
    }

    override fun onStart() {
        super.onStart()
        binding?.let {
            // A null processing value counts as idle, so scanning can begin before the view model
            // has reported anything.
            if (viewModel.processing.value != true) {
                checkCameraPermission(it)
            }
        }
    }

    /**
     * Starts scanning at once when permission is held; otherwise it asks only once, and the
     * launcher callback starts scanning on grant.
     */
    private fun checkCameraPermission(binding: WebLoginCameraBinding) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startScanner(binding)
        } else {
            if (!permissionRequested) {
                permissionRequested = true
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    fun startScanner(binding: WebLoginCameraBinding) {
        if (viewModel.processing.value == true) {
            return
        }
        // Create BarcodeScanner object.
        barcodeScanner?.close()
        barcodeScanner = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    Barcode.FORMAT_QR_CODE,
                    Barcode.FORMAT_AZTEC
                )
                .build()
        )

        // Initialize our background executor
        cameraExecutor?.shutdown()
        cameraExecutor = Executors.newSingleThreadExecutor()

        // Init camera provider instance
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener(
            {
                // The main executor posts this listener, so it runs after cameraProviderFuture is
                // assigned at the end of this method; it reads that field, not the local future,
                // and skips binding if it is null.
                val cameraProvider = cameraProviderFuture?.get() ?: return@addListener

                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.previewView.surfaceProvider)

                val imageAnalysis = ImageAnalysis.Builder().build()
                // Frames are analysed one at a time on the single background thread; with a null
                // executor no analyzer is set.
                cameraExecutor?.let { executor ->
                    imageAnalysis.setAnalyzer(executor) { imageProxy ->
                        val rotationDegrees = imageProxy.imageInfo.rotationDegrees

                        analyzeImage(
                            cameraExecutor = cameraExecutor,
                            imageProxy = imageProxy,
                            barcodeScanner = barcodeScanner,
                            rotationDegrees = rotationDegrees,
                            fragment = this
                        )
                    }
                }

                // Unbinding first drops use cases from an earlier call, and binding to the view
                // lifecycle stops the camera with the view.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    viewLifecycleOwner,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    imageAnalysis
                )
            },
            ContextCompat.getMainExecutor(requireContext())
        )
        cameraProviderFuture = providerFuture
    }

    companion object
}

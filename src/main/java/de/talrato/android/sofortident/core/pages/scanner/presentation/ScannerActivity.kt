/*
 * Hosts the camera scanning screen. onCreate injects dependencies through the Dagger scanner
 * component, builds one multi-side recognizer bundle and its overlay controller, and collects
 * view-model state for updateLoadingVisibility. It adds the recognizer fragment only on first
 * creation. The fragment asks this activity for its overlay, and the activity reports back through
 * onScanningDone or onUnrecoverableError, each of which sets a result and finishes. The recognizer
 * bundle is the shared state: the overlay is built on it, and it is written into the result intent
 * once scanning is done.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.microblink.blinkid.entities.recognizers.RecognizerBundle
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer
import com.microblink.blinkid.fragment.RecognizerRunnerFragment
import com.microblink.blinkid.fragment.overlay.ScanOverlay
import com.microblink.blinkid.fragment.overlay.blinkid.BlinkIdOverlayController
import com.microblink.blinkid.recognition.RecognitionStatus
import com.microblink.blinkid.view.recognition.ScanEventListener
import de.talrato.android.sofortident.core.di.DaggerScannerComponent
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetCaseConfigUseCase
import de.talrato.android.sofortident.core.shared.presentation.createAssistedViewModelFactory
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import de.talrato.android.sofortident.sdk.R
import de.talrato.android.sofortident.sdk.databinding.SofortidentActivityScannerBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The document scanner screen (ScannerFlow.FULL): the ID-scanning SDK's camera fragment scans both
 * sides of the document with a multi-side recognizer under the overlay that
 * BlinkIdOverlayControllerBuilder makes. Its result codes are the ones ScannerContract reads: 1 with
 * the recognizers in the intent when the document was read, 2 when the scan ended unsuccessful, 3
 * with the "error" extra when the scanner failed, RESULT_CANCELED when the user leaves.
 */
class ScannerActivity : AppCompatActivity(), RecognizerRunnerFragment.ScanningOverlayBinder, ScanEventListener {

    @Inject
    lateinit var getCaseConfigUseCase: GetCaseConfigUseCase

    @Inject
    lateinit var creator: MainScannerViewModel.Creator

    /**
     * The view model is created lazily on first access. That first access is the state collection
     * in onCreate, which runs after injection.
     */
    private val viewModel: MainScannerViewModel by ViewModelLazy(
        MainScannerViewModel::class,
        ScannerActivityViewModelStoreProvider(this),
        ScannerActivityDefaultFactoryProvider(this),
        ScannerActivityCreationExtrasProvider(null, this),
    )

    private lateinit var recognizerBundle: RecognizerBundle

    private lateinit var overlayController: BlinkIdOverlayController

    /**
     * The factory is built from the injected creator. Reading it before inject runs would throw
     * UninitializedPropertyAccessException on the lateinit creator.
     */
    override val defaultViewModelProviderFactory
        get() = createAssistedViewModelFactory(creator)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, so getCaseConfigUseCase and creator are set before the log call
        // below reads the case config and before the view model is first requested.
        DaggerScannerComponent.factory().create(applicationContext).inject(this)
        super.onCreate(savedInstanceState)
        logCrashReportingMessage("Scan: Scanner opened for case ${getCaseConfigUseCase.launch().caseId}")
        val binding = SofortidentActivityScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The same bundle goes to the overlay builder and, in onScanningDone, into the result
        // intent, so both work with the one recognizer and its result.
        recognizerBundle = RecognizerBundle(BlinkIdMultiSideRecognizer())
        overlayController = BlinkIdOverlayControllerBuilder.build(this, recognizerBundle, this)

        // Collection lasts as long as lifecycleScope, which is cancelled when the activity is
        // destroyed. Each emitted state goes to updateLoadingVisibility.
        lifecycleScope.launch {
            viewModel.state.collect(::updateLoadingVisibility)
        }

        // A recreated activity keeps its camera fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, RecognizerRunnerFragment())
                .commit()
        }
    }

    /**
     * RecognizerRunnerFragment calls this through ScanningOverlayBinder and receives the
     * controller built in onCreate.
     */
    override fun getScanningOverlay(): ScanOverlay = overlayController

    override fun onScanningDone(recognitionStatus: RecognitionStatus) {
        logCrashReportingMessage("Scan: Scanner done with $recognitionStatus")
        // Only UNSUCCESSFUL counts as failure. Every other status saves the recognizers and
        // reports RESULT_SCANNED.
        if (recognitionStatus == RecognitionStatus.UNSUCCESSFUL) {
            setResult(RESULT_SCAN_UNSUCCESSFUL)
        } else {
            val intent = Intent()
            // saveToIntent writes the recognizer results into the intent, so the caller can load
            // them back into a recognizer bundle.
            recognizerBundle.saveToIntent(intent)
            setResult(RESULT_SCANNED, intent)
        }
        finish()
    }

    override fun onUnrecoverableError(throwable: Throwable) {
        logCrashReportingMessage("Scan: Scanner failed with ${throwable::class.java.simpleName}")
        // The throwable travels as a Serializable extra under the key "error"; Throwable
        // implements Serializable.
        setResult(RESULT_SCAN_ERROR, Intent().putExtra("error", throwable))
        finish()
    }

    /**
     * Codes 1 to 3 differ from RESULT_OK (-1) and RESULT_CANCELED (0), so a caller can tell every
     * outcome apart.
     */
    private companion object {
        const val RESULT_SCANNED = 1
        const val RESULT_SCAN_UNSUCCESSFUL = 2
        const val RESULT_SCAN_ERROR = 3
    }
}

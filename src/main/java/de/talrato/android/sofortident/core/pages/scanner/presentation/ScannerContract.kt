/*
 * Maps a scanner flow choice to the activity that performs the scan, and turns that activity's
 * result code and intent back into a ScanningResult. createIntent chooses the mock or the full
 * scanner activity. parseResult then uses the result code to read BlinkID recognizer data, a
 * serialized Throwable or a ready-made ScanResultCompact from the returned intent. A missing
 * intent, an unreadable error or an unknown code is logged and becomes Unknown.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.microblink.blinkid.entities.recognizers.RecognizerBundle
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer
import de.talrato.android.sofortident.core.shared.domain.model.FlowCaseConfig
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage

internal class ScannerContract : ActivityResultContract<FlowCaseConfig.ScannerFlow, ScanningResult>() {

    override fun createIntent(context: Context, input: FlowCaseConfig.ScannerFlow): Intent {
        return when (input) {
            FlowCaseConfig.ScannerFlow.MOCK -> Intent(context, MockScannerActivity::class.java)
            FlowCaseConfig.ScannerFlow.FULL -> Intent(context, ScannerActivity::class.java)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ScanningResult {
        when (resultCode) {
            // Codes 0 and 2 are both treated as a cancel, and the intent is not inspected.
            0, 2 -> return ScanningResult.Canceled
            1 -> {
                if (intent == null) {
                    logCrashReportingMessage("ERROR: scan intent is null")
                    return ScanningResult.Unknown
                }

                val bundle = RecognizerBundle()
                bundle.loadFromIntent(intent)

                // Only the first recognizer is read; if the bundle is empty or its result is not a
                // multi-side result, scanResult is null and Completed(null) is returned rather
                // than Unknown.
                val recognizer = bundle.recognizers.firstOrNull()
                val result = recognizer?.result as? BlinkIdMultiSideRecognizer.Result
                val scanResult = result?.toScanResultCompact()

                return ScanningResult.Completed(scanResult)
            }

            // Scanning failed, the exception is passed in the intent
            3 -> {
                val exception = intent?.let {
                    // API 33 and later use the typed overload; older versions use the untyped one
                    // with a safe cast, so an extra of another type also gives null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializableExtra("error", Throwable::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializableExtra("error") as? Throwable
                    }
                }
                return if (exception == null) {
                    logCrashReportingMessage("Error: unable to extract scan exception from intent")
                    ScanningResult.Unknown
                } else {
                    ScanningResult.Error(exception)
                }
            }

            // A ready-made ScanResultCompact is passed in the intent
            4 -> {
                val scanResult = intent?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializableExtra("data", ScanResultCompact::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializableExtra("data") as? ScanResultCompact
                    }
                }
                // Unlike code 3, a missing or mistyped extra is not logged here; it yields
                // Completed(null).
                return ScanningResult.Completed(scanResult)
            }

            else -> {
                logCrashReportingMessage("Unhandled scan result code $resultCode")
                return ScanningResult.Unknown
            }
        }
    }
}

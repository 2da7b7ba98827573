/*
 * Starts the Gini capture flow from the money transfer start screen. When the view model has an
 * access token response, the Gini SDK is first initialized with its token and expiry on the IO
 * dispatcher. The parsed arguments then decide the path: an intent carrying files is imported
 * through the capture SDK and the resulting token is stored on giniHandler.fileImportToken, while
 * no intent launches captureLauncher. Missing parsed arguments are only logged to crash reporting.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.payment.photocredittransfer.util.initializeGiniCoroutine
import kotlinx.coroutines.withContext
import net.melviren.android.capture.E
import net.melviren.android.capture.F
import net.melviren.android.capture.L
import net.melviren.android.capture.M

class LaunchGiniCaptureAction(
    private val viewModel: MoneyTransferStartViewModel,
    private val context: Context,
    private val captureLauncher: ActivityResultLauncher<Unit>,
    private val captureImportLauncher: ActivityResultLauncher<Unit>,
) {
    suspend operator fun invoke() {
        // Without a token response no initialization happens, yet the import or launch below still
        // runs.
        viewModel.accessTokenResponse?.let {
            val accessToken = it.accessToken
            val expiresAt = it.expiresAt
            val giniHandler = viewModel.giniHandler
            // withContext suspends until initialization finishes, so the steps below start only
            // after it.
            withContext(giniHandler.schedulerProvider.io()) {
                giniHandler.initializeGiniCoroutine(
                    sessionToken = accessToken,
                    expirationDate = expiresAt,
                    context = context,
                )
            }
        }
        viewModel.parsedArguments?.let { data ->
            val giniHandler = viewModel.giniHandler
            val intent = data.intent
            if (intent != null) {
                // Throws IllegalStateException with this message if
                // net.melviren.android.bank.sdk.f.b is null; its g member feeds the background
                // import.
                val captureInstance = checkNotNull(net.melviren.android.bank.sdk.f.b) {
                    "Capture feature is not configured. Call setCaptureConfiguration before starting the flow."
                }
                val importCallback = net.melviren.android.bank.sdk.e(captureImportLauncher)
                val fileImport = captureInstance.g
                // A single PDF is imported directly, anything else is imported in the background
                giniHandler.fileImportToken = if (!net.melviren.android.capture.w.d()) {
                    importCallback.a(
                        M("Cannot import files. GiniCapture instance not available. Create it with GiniCapture.newInstance()."),
                    )
                    net.melviren.android.capture.util.c()
                } else {
                    val uris = net.melviren.android.capture.util.b.c(intent)
                    // An intent without Uris is reported through the callback instead of starting
                    // an import.
                    if (uris == null) {
                        importCallback.a(M("Intent data did not contain Uris"))
                        net.melviren.android.capture.util.c()
                    } else if (uris.size == 1 &&
                        net.melviren.android.capture.util.d.d(context, uris[0]) ==
                        net.melviren.android.capture.internal.util.r.APPLICATION_PDF.a
                    ) {
                        // An M thrown by the direct import goes to the callback instead of leaving
                        // this coroutine.
                        try {
                            importCallback.onSuccess(F.a(context, intent))
                        } catch (e: M) {
                            importCallback.a(e)
                        }
                        net.melviren.android.capture.util.c()
                    } else {
                        // Runs L with every Uri as a parameter through the instrumented AsyncTask
                        // execute, so this call returns before the import ends.
                        AsyncTaskInstrumentation.execute(
                            L(
                                context,
                                intent,
                                fileImport.a,
                                net.melviren.android.capture.n.b(),
                                net.melviren.android.capture.l.OPEN_WITH,
                                net.melviren.android.capture.D(fileImport, importCallback),
                            ),
                            *uris.toTypedArray(),
                        )
                        E(fileImport)
                    }
                }
            } else {
                // The check runs even without an intent, so a missing configuration throws before
                // anything launches.
                checkNotNull(net.melviren.android.bank.sdk.f.b) {
                    "Capture feature is not configured. Call setCaptureConfiguration before starting the flow."
                }
                captureLauncher.launch(Unit)
            }
        } ?: run {
            // No capture starts on this path and no event reaches the UI.
            viewModel.logToCrashReporting(
                message = "parsedArguments is not initialized for start Gini in MoneyTransferStartViewModel",
                crashReportLevel = CrashReportLevel.ERROR,
            )
        }
    }
}

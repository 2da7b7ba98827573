// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server. Its import flow hands the imported document to the document-extraction server's stand-in
// (stubs/extractionserver).
package net.melviren.android.bank.sdk.capture

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import extractionserver.DocumentExtractionServer
import net.melviren.android.capture.network.model.i

/**
 * Starts the capture flow with imported files: the document that the import left on the capture instance goes to the
 * document-extraction server (its stand-in, [DocumentExtractionServer]), and the launcher answers at once, without
 * starting an activity, with its extractions ([y]), or that nothing was found ([s]); with no imported document, that
 * capture was cancelled ([q]).
 */
class h : ActivityResultContract<Unit, CaptureResult>() {
    override fun createIntent(context: Context, input: Unit): Intent = Intent()

    override fun getSynchronousResult(context: Context, input: Unit): SynchronousResult<CaptureResult> {
        val capture = net.melviren.android.capture.w.M ?: return SynchronousResult(q)
        val document = capture.importedDocument ?: return SynchronousResult(q)
        capture.importedDocument = null
        val extractions = DocumentExtractionServer.analyze(document.data, document.mimeType)
            .mapValues { (name, found) -> i(name, found.value, found.entity, null, emptyList()) }
        return SynchronousResult(if (extractions.isEmpty()) s else y(extractions))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CaptureResult = q
}

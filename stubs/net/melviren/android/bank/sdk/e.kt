// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.bank.sdk

import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import net.melviren.android.capture.Document
import net.melviren.android.capture.M

/**
 * The callback of a document import: a document starts the import flow with [launcher], which analyses it (the
 * launcher's input is Unit, so the document waits on the capture instance, [net.melviren.android.capture.w.importedDocument]);
 * a failure is logged.
 */
class e(private val launcher: ActivityResultLauncher<Unit>) {
    fun onSuccess(document: Document) {
        net.melviren.android.capture.w.c().importedDocument = document
        launcher.launch(Unit)
    }

    fun a(exception: M) {
        Log.w("GiniBank", "Document import failed: " + exception.message)
    }
}

// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.capture

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask

/**
 * Imports the files of [intent] in the background. There is no document reading in the stand-in: the task reads no
 * file and tells [callback] that the import failed.
 */
@Suppress("DEPRECATION")
class L(
    val context: Context,
    val intent: Intent,
    val capture: w,
    val source: n,
    val importMethod: l,
    val callback: D
) : AsyncTask<Uri, Void, Void>() {
    override fun doInBackground(vararg params: Uri?): Void? = null

    override fun onPostExecute(result: Void?) {
        callback.a(M("Importing documents is not available."))
    }
}

// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server. Its background import reads the files it is given through the content resolver and makes one document
// of them.
package net.melviren.android.capture

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Imports the files of [intent] (the uris it is executed with) in the background: each file is read through the
 * content resolver, as [F.a] reads one PDF, and the files make one document, their contents one after another in
 * order, which goes to [callback]'s success. The document is a PDF when a PDF is among the files (the extraction
 * server reads the text of each PDF within), else it has the first file's type (a photo stays an image). A file that
 * can't be read ends in [callback]'s failure.
 */
@Suppress("DEPRECATION")
class L(
    val context: Context,
    val intent: Intent,
    val capture: w,
    val source: n,
    val importMethod: l,
    val callback: D
) : AsyncTask<Uri, Void, Result<Document>>() {
    override fun doInBackground(vararg params: Uri?): Result<Document> =
        try {
            Result.success(document(params.filterNotNull().ifEmpty { throw M("Intent data did not contain Uris") }))
        } catch (e: M) {
            Result.failure(e)
        }

    override fun onPostExecute(result: Result<Document>) {
        result.fold({ callback.onSuccess(it) }, { callback.a(it as M) })
    }

    /** The one document of the files [uris]; throws [M] when one can't be read. */
    private fun document(uris: List<Uri>): Document {
        val data = ByteArrayOutputStream()
        val types = uris.map { uri ->
            val bytes = try {
                context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            } catch (e: IOException) {
                null
            } catch (e: SecurityException) {
                null
            } ?: throw M("The file could not be read.")
            data.write(bytes)
            net.melviren.android.capture.util.d.d(context, uri) ?: intent.type ?: "application/octet-stream"
        }
        val pdf = net.melviren.android.capture.internal.util.r.APPLICATION_PDF.a
        return Document(data.toByteArray(), if (pdf in types) pdf else types.first())
    }
}

/*
 * Opens a local PDF and gives the view a page adapter. On any failure it deletes the file, reports
 * the error, shows a snackbar and, when the fragment has a pdfUrl, tries to open that URL in
 * another app.
 */
package de.talrato.c24.base.pdf

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.logThrowableError
import de.talrato.c24.base.databinding.PdfViewBinding
import de.talrato.c24.base.navigation.showSnackbar
import java.io.File

class PdfPathLoader(
    private val fragment: PDFFragment,
    private val binding: PdfViewBinding,
    private val lifecycleOwner: LifecycleOwner,
) : (String) -> Unit {
    @Suppress("TooGenericExceptionCaught")
    override fun invoke(filePath: String) {
        // The path is stored on the fragment before anything is opened, so it is recorded even
        // when rendering later fails.
        fragment.filePath = filePath

        val file = File(filePath)
        try {
            val descriptor = ParcelFileDescriptor.open(
                file,
                ParcelFileDescriptor.MODE_READ_ONLY,
            )
            // If PdfRenderer rejects the descriptor, the descriptor is closed here before the
            // rethrow, because no renderer took it over.
            val renderer = try {
                PdfRenderer(descriptor)
            } catch (e: Exception) {
                descriptor.close()
                throw e
            }
            // Pages are sized to the full screen width in pixels, taken from the system display
            // metrics rather than from the view.
            val width = Resources.getSystem().displayMetrics.widthPixels
            binding.pdfView.adapter = PdfPageAdapter(lifecycleOwner.lifecycleScope, renderer, width)
        } catch (e: Exception) {
            // The unreadable file is removed so it does not stay at that path.
            file.delete()
            fragment.crashReporter.logThrowableError(e)
            fragment.showSnackbar(
                message = fragment.getString(R.string.general_error)
            )
            val url = fragment.pdfUrl

            if (url != null) {
                // Without an attached context the external fallback is skipped and no further
                // error is reported.
                val context = fragment.context ?: return
                val helpIntent = Intent(Intent.ACTION_VIEW)

                with(helpIntent) {
                    data = Uri.parse(url)

                    // No app can open the link directly, fall back to the Google Docs viewer
                    if (resolveActivity(context.packageManager) == null) {
                        val fallbackUrl = "https://docs.google.com/gview?embedded=true&url=$url"
                        data = Uri.parse(fallbackUrl)
                    }

                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                try {
                    fragment.startActivity(helpIntent)
                } catch (e: ActivityNotFoundException) {
                    fragment.crashReporter.logThrowableError(e)
                }
            }
        }
    }
}

/*
 * Shows a PDF as a vertical list of rendered pages, and its toolbar lets the user save, share or
 * open it with another app. initUI sets up the menu and the list. observeViewModelData connects
 * the PdfViewModel LiveData to helper observers built around this fragment and its binding. Saving
 * is a round trip: the download item opens the system create-document picker, and onActivityResult
 * copies the local file at filePath into the chosen URI. onDestroyView closes the page renderer
 * held by the adapter.
 */
package de.talrato.c24.base.pdf

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.databinding.PdfViewBinding
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pdf.viewmodel.PdfViewModel
import de.talrato.c24.commonui.extensions.setDebouncedMenuItemClickListener
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class PDFFragment : BasePageFragment<PdfViewModel, ViewBinding>(R.layout.fragment_c24_pdf) {

    companion object PdfStatics

    override val viewModel: PdfViewModel by viewModel()

    val crashReporter: CrashReporter by inject()

    private val utilsProvider: de.talrato.c24.base.util.ProductInfo by inject()

    var pdfUrl: String? = null
    var fileName: String? = null
    /**
     * Source of the bytes copied into the user's chosen document in onActivityResult.
     */
    var filePath: String? = null

    override val hasBottomNavigationBar: Boolean = false

    override fun bindView(view: View) = PdfViewBinding.bind(view)

    override fun initUI(binding: ViewBinding): Unit = with(binding as PdfViewBinding) {
        toolbar.apply {
            inflateMenu(R.menu.download_menu)
            setDebouncedMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.actionDownload -> {
                        // If external storage is not mounted, the tap is still consumed but gives
                        // no feedback.
                        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                            intent.addCategory(Intent.CATEGORY_OPENABLE)
                            intent.putExtra(Intent.EXTRA_TITLE, fileName)
                            intent.type = "application/pdf"
                            // Request code 43 matches the check in onActivityResult that handles
                            // this picker's result.
                            startActivityForResult(intent, 43)
                        }
                    }

                    R.id.actionShare -> {
                        // The view model's title value is used as a local file path. When it is
                        // null the tap does nothing but is still reported as handled.
                        viewModel.let { with(it) { title.value?.let { path -> intentUtil.saveFile(app, app.getString(R.string.share), File(path), "application/pdf") } } }
                    }

                    R.id.actionOpenWith -> {
                        viewModel.let { with(it) { title.value?.let { path -> intentUtil.fileExists(app, app.getString(R.string.open_with), File(path)) } } }
                    }

                    else -> {
                        // Unknown items return false so they are reported as not handled.
                        return@setDebouncedMenuItemClickListener false
                    }
                }
                return@setDebouncedMenuItemClickListener true
            }
            setClosingCallback(PdfToolbarListener(this@PDFFragment))
            setClosingXGone(true)
        }

        pdfView.apply {
            applyInsetMargins(applyLeftMargin = true, applyTopMargin = true, applyRightMargin = true)
            // Page rows never change the list's own size, so RecyclerView can skip re-measuring
            // itself on item changes.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed, not
     * when the fragment is.
     */
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PdfViewModel,
        binding: ViewBinding
    ): Unit = with(viewModel) { with(binding as PdfViewBinding) {
        headerText.observe(viewLifecycleOwner, FunctionObserver { pdfUrl = it })
        title.observe(viewLifecycleOwner, FunctionObserver(PdfPathLoader(this@PDFFragment, binding, viewLifecycleOwner)))
        footerText.observe(viewLifecycleOwner, FunctionObserver(ToolbarTitleSetter(binding)))
        shareUrl.observe(viewLifecycleOwner, FunctionObserver(PdfSourceUpdater(this@PDFFragment)))
    }}

    /**
     * Only a successful result for request 43 that carries a URI is handled. The whole file at
     * filePath is read into memory and written through a descriptor opened in write mode. A
     * FileNotFoundException or IOException is logged and shows the generic error snackbar;
     * otherwise a success toast appears.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 43 && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.let {
                var success = false
                try {
                    val descriptor : ParcelFileDescriptor? = context?.contentResolver?.openFileDescriptor(it, "w")
                    // use accepts the nullable descriptor and closes it only when it is non-null.
                    descriptor.use { _ ->
                        val fileDescriptor = descriptor?.fileDescriptor
                        FileOutputStream(fileDescriptor).use { stream ->
                            stream.write(File(filePath).readBytes())
                        }
                    }
                    // Set only after both streams closed without throwing, so the success toast
                    // implies the write finished.
                    success = true
                } catch (e: FileNotFoundException) {
                    crashReporter.logWithDefaults("file not found, exception: $e")
                    e.printStackTrace()
                } catch (e: IOException) {
                    crashReporter.logWithDefaults("ioexception: ${e.toString()}")
                    e.printStackTrace()
                }
                if (!success) {
                    showSnackbar(getString(R.string.general_error))
                } else {
                    ImageToast(requireContext(),getString(R.string.image_preview_saved_successfully), yOffset = 64).playAnimationAndShow()
                }
            }
        }
    }

    /**
     * Closes the adapter's renderer and nulls it, so later renderPage calls return null and
     * getItemCount returns 0 rather than touching a closed renderer. Exceptions from close are
     * swallowed, and the adapter is detached afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val pdfView = (binding as PdfViewBinding?)?.pdfView
        (pdfView?.adapter as? PdfPageAdapter)?.let { adapter ->
            try {
                adapter.renderer?.close()
                adapter.renderer = null
            } catch (ignored: Exception) {}
        }
        (binding as PdfViewBinding?)?.pdfView?.adapter = null
    }
}

/*
 * Shows one image file from the view model in a full-screen photo view, with a toolbar offering
 * download, share and open-with actions. Menu clicks become ImagePreviewAction values sent to the
 * view model, which answers through LiveData (preview file, title, save intent, save result) and
 * two flows collected while the fragment is started. Saving is a round trip: a fileName event
 * carries an Intent that is started for a result, and onActivityResult passes the returned Uri to
 * viewModel.saveImage. saveResult then shows success as a toast and failure as a snackbar.
 */
package de.talrato.c24.base.imagepreview

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.databinding.PhotoViewerBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.imagepreview.viewmodel.ImagePreviewAction
import de.talrato.c24.base.imagepreview.viewmodel.ImagePreviewViewModel
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedMenuItemClickListener
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * @brief A fragment that displays an image.
 */
class ImagePreviewFragment : BasePageFragment<de.talrato.c24.base.pages.mvvm.BaseViewModel, ViewBinding>(R.layout.fragment_image_preview) {

    override val viewModel: ImagePreviewViewModel by viewModel()

    private val imageLoader: ImageLoader by inject(parameters = { parametersOf(requireContext()) })

    private val crashReporter: CrashReporter by inject()

    companion object {
        // Custom request flag, only lower 16 bit are available (so value must be below 65536)
        private const val MANDATORY_SAVE_DOCUMENT_REQUEST_FLAG = 43
    }

    override fun bindView(view: View): ViewBinding = PhotoViewerBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        // The cast holds because bindView always builds a PhotoViewerBinding for this fragment's
        // layout.
        with(binding as PhotoViewerBinding) {
            with(toolbar) {
                inflateMenu(R.menu.download_menu)
                setup(this)
                setClosingCallback(ImagePreviewToolbarListener(this@ImagePreviewFragment))
                setClosingXGone(true)
            }

            photoView.applyInsetMargins(false, true, true, true)
        }
    }

    private fun setup(toolbar: C24ToolbarView) {
        // Known menu ids return true so the click counts as handled. Any other id returns false
        // early.
        toolbar.setDebouncedMenuItemClickListener {
            when (it.itemId) {
                R.id.actionDownload -> viewModel.performAction(ImagePreviewAction.DOWNLOAD)
                R.id.actionShare -> viewModel.performAction(ImagePreviewAction.SHARE)
                R.id.actionOpenWith -> viewModel.performAction(ImagePreviewAction.OPEN_WITH)
                else -> return@setDebouncedMenuItemClickListener false
            }

            true
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: de.talrato.c24.base.pages.mvvm.BaseViewModel,
        binding: ViewBinding,
    ) {
        with(viewModel as ImagePreviewViewModel) {
            val viewBinding = binding as PhotoViewerBinding

            // The progress bar is shown before loading starts, and each of the two callbacks below
            // hides it again.
            previewFile.observe(viewLifecycleOwner) { file ->
                viewBinding.progressBar.isVisible = true
                // On a load failure the file is deleted, so a broken preview file is not left
                // behind. A throwable is logged only when one is given, but the error snackbar is
                // shown either way.
                imageLoader.loadFile(file, viewBinding.photoView, { error ->
                    viewBinding.progressBar.isGone = true
                    file.delete()

                    error?.let { throwable ->
                        CrashLogHelper.logThrowableError(crashReporter, throwable)
                    }

                    showSnackbar(getString(R.string.general_error))
                    false
                }) {
                    viewBinding.progressBar.isGone = true
                    false
                }
            }

            title.observe(viewLifecycleOwner) {
                viewBinding.toolbar.setToolbarTitle(it)
            }

            fileName.observe(viewLifecycleOwner) {
                // Each event is handled only once
                if (!it.consumed) {
                    it.consumed = true
                    val intent = it.value
                    // If external storage is not mounted, the event is still consumed and nothing
                    // is started, with no message to the user.
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                        startActivityForResult(intent, MANDATORY_SAVE_DOCUMENT_REQUEST_FLAG)
                    }
                }
            }

            saveResult.observe(viewLifecycleOwner) {
                if (!it.consumed) {
                    it.consumed = true
                    val success = it.value
                    if (success) {
                        ImageToast(
                            requireContext(),
                            getString(R.string.image_preview_saved_successfully),
                            0,
                            0,
                            64,
                        ).show()
                    } else {
                        showSnackbar(getString(R.string.general_error))
                    }
                }
            }

            // launchWhenStarted suspends collection while the lifecycle is below STARTED, so
            // emitted Uris are handled only while the fragment is visible.
            lifecycleScope.launchWhenStarted {
                openEventsFlow.collect(UriViewEmitter(this@ImagePreviewFragment))
            }

            lifecycleScope.launchWhenStarted {
                shareEventsFlow.collect(UriShareEmitter(this@ImagePreviewFragment))
            }
        }
    }

    /**
     * Anything other than this request code, RESULT_OK and a non-null Intent holding a non-null
     * Uri is ignored without feedback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == MANDATORY_SAVE_DOCUMENT_REQUEST_FLAG &&
            resultCode == Activity.RESULT_OK &&
            data != null
        ) {
            data.data?.let {
                viewModel.saveImage(it)
            }
        }
    }
}

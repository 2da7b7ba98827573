/*
 * Hosts the PDF viewer as a Compose-backed fragment and starts the single PDF load for its url
 * argument. On first creation it either loads at once with storing allowed (Android 10 and up) or
 * first asks for the write-storage permission. The answer comes back through the launcher into
 * handlePermissionsResult, which makes the same loadPdf call; storing is allowed there only if
 * every requested permission was granted. Injection, the lazy view model and the composed content
 * are set up as on the other external screens.
 */
package de.talrato.android.sofortident.sdk.ui.pdfview

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import de.talrato.android.sofortident.core.pages.pdfview.presentation.PdfViewerViewModel
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.createAssistedViewModelFactory
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import javax.inject.Inject

/**
 * Shows a PDF document of the case; the file is stored when the storage permission is given.
 */
class ExternalPdfViewerFragment : Fragment() {

    @Inject
    internal lateinit var creator: PdfViewerViewModel.Creator

    @Inject
    internal lateinit var sofortIdentNavController: SofortIdentNavController

    /**
     * The store, extras and factory producers share this Lazy, so its owner is computed at most
     * once; NONE means it must only be read on one thread.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, PdfViewerOwnerProvider(PdfViewerFragmentProvider(this)))

    internal val viewModel: PdfViewerViewModel by createViewModelLazy(
        PdfViewerViewModel::class,
        PdfViewerStoreProvider(ownerDelegate),
        PdfViewerExtrasProvider(null, ownerDelegate),
        PdfViewerFactoryProvider(this, ownerDelegate),
    )

    /**
     * creator is lateinit, so this getter only works after onAttach has injected it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createAssistedViewModelFactory(creator)

    override fun onAttach(context: Context) {
        SofortIdentMainActivity.component(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ExternalPdfViewerContent(this@ExternalPdfViewerFragment)() }
        }

    /**
     * A missing key yields an empty string rather than null. requireArguments throws
     * IllegalStateException if the fragment was made without arguments, so create it through
     * newInstance.
     */
    private val url: String
        get() = requireArguments().getString(ARG_URL).orEmpty()

    /**
     * Registered in a property initializer, that is, while the fragment is constructed, because
     * registerForActivityResult must be called before the fragment is created. The callback runs
     * once the permission dialog returns.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        handlePermissionsResult(this, it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation. After recreation with saved state, no new load or permission
        // request is started.
        if (savedInstanceState == null) {
            // From Android 10 on, files are stored without a storage permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                viewModel.loadPdf(url, true)
            } else {
                // The load waits for the result, which arrives in the launcher callback above
                // rather than here.
                permissionLauncher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
        }
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_TITLE = "title"

        /**
         * title may be null; bundleOf then stores the key with a null value.
         */
        fun newInstance(url: String, title: String?) = ExternalPdfViewerFragment().apply {
            arguments = bundleOf(ARG_URL to url, ARG_TITLE to title)
        }

        /**
         * The document is loaded either way; without the permission it is only not stored.
         */
        fun handlePermissionsResult(fragment: ExternalPdfViewerFragment, result: Map<String, Boolean>) {
            // Storing is allowed only if the map is non-empty and every value is true, so an empty
            // map gives false. Example: {WRITE_EXTERNAL_STORAGE=false} passes false, but the
            // document is still loaded.
            fragment.viewModel.loadPdf(fragment.url, result.isNotEmpty() && result.values.all { it })
        }
    }
}

/*
 * Hosts the document-scanning screen as a Compose-backed fragment and routes system back presses
 * to it. Dependencies are injected in onAttach. The view model is created lazily with the
 * save-state variant of the assisted factory, built from the injected creator. Each created view
 * registers a back callback on the activity's dispatcher, scoped to the view lifecycle, which
 * hands the press to a collector made for this fragment instead of letting default back handling
 * run.
 */
package de.talrato.android.sofortident.sdk.ui.scanner

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScanViewModel
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.createAssistedSaveStateViewModelFactory
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Scans the ID document with the document scanner.
 */
class ExternalScannerFragment : Fragment() {

    @Inject
    internal lateinit var creator: ScanViewModel.Creator

    @Inject
    internal lateinit var navController: SofortIdentNavController

    /**
     * Shared by the three producers below, so the owner is computed at most once; NONE requires
     * single-thread access.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, ScannerOwnerProvider(ScannerFragmentProvider(this)))

    internal val viewModel: ScanViewModel by createViewModelLazy(
        ScanViewModel::class,
        ScannerStoreProvider(ownerDelegate),
        ScannerExtrasProvider(null, ownerDelegate),
        ScannerFactoryProvider(this, ownerDelegate),
    )

    /**
     * Here the save-state variant of the assisted factory is used. creator must already be
     * injected when this is read.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createAssistedSaveStateViewModelFactory(creator)

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the lateinit fields are set before any later
        // step reads them.
        SofortIdentMainActivity.component(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition ends with the fragment's view lifecycle, not with window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ExternalScannerContent(this@ExternalScannerFragment)() }
        }

    /**
     * Back presses reach the screen through this flow.
     */
    internal val backPressFlow = MutableSharedFlow<Unit>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh collector is built for each created view, so a recreated view does not reuse the
        // old one.
        val backPress = ExternalScannerBackPressCollector(this)
        // Bound to viewLifecycleOwner, the callback is removed when the view is destroyed, so
        // creating the view again does not pile up callbacks. While it is registered and enabled,
        // it consumes the back press, so the activity's default back handling does not run.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { backPress() }
    }

    companion object {
        fun newInstance() = ExternalScannerFragment()
    }
}

/*
 * Shows the introduction to the photo scan of the ID card. Dependencies are injected from the main
 * component in onAttach. The view model is created lazily through a factory made from the injected
 * creator. Its eID native steps are read when the Compose content composes and passed to
 * IdScanEntryThemedContent together with this fragment. Back presses for the screen travel through
 * backPressEventFlow.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.entry

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.presentation.IdScanEntryViewModel
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.createAssistedViewModelFactory
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Introduces the photo scan of the ID card in the eID flow.
 */
class ExternalIdScanEntryFragment : Fragment() {

    @Inject
    internal lateinit var creator: IdScanEntryViewModel.Creator

    @Inject
    internal lateinit var sofortIdentNavController: SofortIdentNavController

    /**
     * The view model delegates look up their owner here only on the first read, with no locking,
     * so it must only be read from the main thread.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(ViewModelFragmentProvider(this)))

    internal val viewModel: IdScanEntryViewModel by createViewModelLazy(
        IdScanEntryViewModel::class,
        ViewModelStoreProvider(ownerDelegate),
        ViewModelCreationExtrasProvider(null, ownerDelegate),
        ViewModelFactoryProvider(this, ownerDelegate),
    )

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createAssistedViewModelFactory(creator)

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so both lateinit fields are set before later
        // callbacks need them.
        SofortIdentMainActivity.component(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not on window
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // This is the first read of viewModel, which creates it. That only works because
            // onAttach has already injected creator.
            setContent { IdScanEntryThemedContent(this@ExternalIdScanEntryFragment, viewModel.getEidNativeSteps()).Content() }
        }

    /**
     * Back presses reach the screen through this flow.
     */
    internal val backPressEventFlow = MutableSharedFlow<Unit>()

    companion object {
        // Takes no arguments.
        fun newInstance() = ExternalIdScanEntryFragment()
    }
}

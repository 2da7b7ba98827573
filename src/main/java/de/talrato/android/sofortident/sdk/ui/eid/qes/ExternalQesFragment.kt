/*
 * Hosts the qualified electronic signature screen in a ComposeView, backed by QesViewModel. The
 * main component injects the creator and the nav controller in onAttach. The view model is created
 * lazily through the save-state variant of the assisted factory, built from that creator.
 * QesContent receives this fragment and reaches the view model, nav controller and
 * backPressEventFlow through it.
 */
package de.talrato.android.sofortident.sdk.ui.eid.qes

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
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.createAssistedSaveStateViewModelFactory
import de.talrato.android.sofortident.core.shared.qes.presentation.QesViewModel
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Signs the contract documents with a qualified electronic signature confirmed by SMS code.
 */
class ExternalQesFragment : Fragment() {

    @Inject
    internal lateinit var creator: QesViewModel.Creator

    @Inject
    internal lateinit var sofortIdentNavController: SofortIdentNavController

    /**
     * The owner for the view model delegates is resolved on first use, with no locking, so it must
     * only be read from the main thread.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProducer(FragmentOwnerProducer(this)))

    internal val viewModel: QesViewModel by createViewModelLazy(
        QesViewModel::class,
        ViewModelStoreProducer(ownerDelegate),
        CreationExtrasProducer(null, ownerDelegate),
        DefaultFactoryProducer(this, ownerDelegate),
    )

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createAssistedSaveStateViewModelFactory(creator)

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach, so both lateinit fields are ready for the later
        // callbacks.
        SofortIdentMainActivity.component(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle rather than on window
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { QesContent(this@ExternalQesFragment)() }
        }

    /**
     * Back presses reach the screen through this flow.
     */
    internal val backPressEventFlow = MutableSharedFlow<Unit>()

    companion object {
        // Takes no arguments.
        fun newInstance() = ExternalQesFragment()
    }
}

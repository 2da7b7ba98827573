/*
 * Hosts the reference-payment screen. Unlike the scanner and ID-confirm screens, its view is
 * inflated from a layout binding, and the Compose content is set on a ComposeView inside that
 * layout. Dependencies, including the FinTec delegate, are injected in onAttach before super. The
 * view model is created lazily through createViewModelLazy with a factory that wraps the injected
 * creator.
 */
package de.talrato.android.sofortident.sdk.ui.verification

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
import de.talrato.android.sofortident.core.pages.referencepayment.presentation.ReferencePaymentViewModel
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.createAssistedViewModelFactory
import de.talrato.android.sofortident.core.shared.utils.fintec.SofortIdentFinTecDelegate
import de.talrato.android.sofortident.sdk.databinding.SofortidentFragmentReferencePaymentBinding
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The reference payment: the user sends one cent from the own bank account, through the bank login of FinTec.
 */
class ExternalReferencePaymentFragment : Fragment() {

    @Inject
    internal lateinit var creator: ReferencePaymentViewModel.Creator

    @Inject
    internal lateinit var navController: SofortIdentNavController

    @Inject
    internal lateinit var finTecDelegate: SofortIdentFinTecDelegate

    /**
     * The store, extras and factory producers share this single Lazy, so its owner is computed
     * once; NONE means reads must stay on one thread.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelsOwnerProducer(ViewModelsFragmentProducer(this)))

    internal val viewModel: ReferencePaymentViewModel by createViewModelLazy(
        ReferencePaymentViewModel::class,
        ViewModelsStoreProducer(ownerDelegate),
        ViewModelsExtrasProducer(null, ownerDelegate),
        ViewModelsFactoryProducer(this, ownerDelegate),
    )

    /**
     * The getter returns a new factory on each read and needs creator to be injected first.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createAssistedViewModelFactory(creator)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set by the time anything later
        // reads them.
        SofortIdentMainActivity.component(context).inject(this)
        super.onAttach(context)
    }

    /**
     * Back presses reach the screen through this flow.
     */
    internal val backPressFlow = MutableSharedFlow<Unit>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager itself adds the returned root to
        // the container.
        val binding = SofortidentFragmentReferencePaymentBinding.inflate(inflater, container, false)
        // Built once per created view, outside setContent, so the same content object is reused
        // whenever the root composition recomposes.
        val content = ExternalReferencePaymentContent(this)
        // Ties the composition's lifetime to the fragment's view lifecycle rather than to window
        // attachment.
        binding.compose.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.compose.setContent { content.Content() }
        return binding.root
    }

    companion object {
        fun newInstance() = ExternalReferencePaymentFragment()
    }
}

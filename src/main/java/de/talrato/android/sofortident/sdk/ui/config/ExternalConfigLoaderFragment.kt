/*
 * Loads the case's tenant configuration through ConfigLoaderViewModel and turns the outcome into
 * navigation. onAttach injects the creator and the nav controller. The view model is then built
 * lazily through a factory made from that creator. The inflated loader layout stays in binding
 * only while the view exists. onViewCreated collects the UI state for the life of the view and
 * starts the load only on a fresh start. handleAction consumes each action and maps it to one
 * SofortIdentNavController call.
 */
package de.talrato.android.sofortident.sdk.ui.config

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
import androidx.lifecycle.lifecycleScope
import de.talrato.android.sofortident.core.pages.config.presentation.ConfigLoaderViewModel
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.createAssistedViewModelFactory
import de.talrato.android.sofortident.core.shared.utils.navigateBasedOnError
import de.talrato.android.sofortident.sdk.databinding.SofortidentFragmentLoaderBinding
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the configuration of the case and then opens its first page.
 */
class ExternalConfigLoaderFragment : Fragment() {

    @Inject
    internal lateinit var creator: ConfigLoaderViewModel.Creator

    @Inject
    internal lateinit var navController: SofortIdentNavController

    /**
     * The owner for the view model delegates below is resolved only on its first read.
     * LazyThreadSafetyMode.NONE means there is no locking, so it must only be read from the main
     * thread, where fragment callbacks run.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelsOwnerProvider(ViewModelsFragmentProvider(this)))

    internal val viewModel: ConfigLoaderViewModel by createViewModelLazy(
        ConfigLoaderViewModel::class,
        ViewModelsStoreProvider(ownerDelegate),
        ViewModelsExtrasProvider(null, ownerDelegate),
        ViewModelsFactoryProvider(this, ownerDelegate),
    )

    /**
     * Reads creator, so this factory can only be built after onAttach has injected it. Reading the
     * lateinit field before that throws.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createAssistedViewModelFactory(creator)

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means creator and navController are set before any later
        // lifecycle step can read them.
        SofortIdentMainActivity.component(context).inject(this)
        super.onAttach(context)
    }

    /**
     * Set only between onCreateView and onDestroyView and null outside that span. Only this class
     * can assign it.
     */
    internal var binding: SofortidentFragmentLoaderBinding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SofortidentFragmentLoaderBinding.inflate(inflater, container, false).also {
            binding = it
            EmptyBindingInitializer()(it)
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val collector = ObserveUiStateCollector(this)
        // Runs in the view's lifecycle scope. The collection is cancelled in onDestroyView and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getUiState().collect { collector(it) }
        }
        // Only a fresh start loads the tenant configs. When the fragment is restored with saved
        // state, the load is not started again.
        if (savedInstanceState == null) {
            viewModel.getTenantConfigs()
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the reference is dropped to avoid holding the
        // destroyed layout.
        binding = null
        super.onDestroyView()
    }

    internal fun handleAction(action: ConfigLoaderViewModel.Action) {
        viewModel.consumeAction()
        // Each action type leads to exactly one navigation. For example,
        // NavigateToInitialDestination with isEidFlow true opens the eID authentication screen,
        // and with false it opens the entry screen. Errors are routed by navigateBasedOnError,
        // which also uses the fragment's context.
        when (action) {
            is ConfigLoaderViewModel.Action.NavigateToUrl -> navController.navigate(action.url)
            is ConfigLoaderViewModel.Action.NavigateToInitialDestination ->
                if (action.isEidFlow) navController.navigateToEidAuthenticationScreen() else navController.navigateToEntryScreen()
            is ConfigLoaderViewModel.Action.NavigateWithError -> navController.navigateBasedOnError(action.error, requireContext())
        }
    }

    companion object {
        /**
         * Takes no arguments; everything it needs comes from injection and the view model.
         */
        fun newInstance() = ExternalConfigLoaderFragment()
    }
}

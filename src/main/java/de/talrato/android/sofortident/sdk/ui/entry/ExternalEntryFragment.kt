/*
 * Shows the entry page of a case through EntryContent, backed by EntryViewModel. onAttach injects
 * the creator and the nav controller. Each view collects the view model's actions, and
 * ShowActionDialogCollector handles them. showActionDialog opens CorePhoneVerificationFragment as
 * a sheet in the child fragment manager. A fragment result listener under VERIFICATION_REQUEST_KEY
 * navigates to the redirect URL that comes back from the sheet.
 */
package de.talrato.android.sofortident.sdk.ui.entry

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import de.talrato.android.sofortident.core.pages.entry.presentation.EntryViewModel
import de.talrato.android.sofortident.core.pages.entry.presentation.state.Action
import de.talrato.android.sofortident.core.pages.phoneverification.presentation.CorePhoneVerificationFragment
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.createAssistedViewModelFactory
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The entry page of a case: its steps and its call to action, which may first ask for the
 * SMS security code in a sheet.
 */
class ExternalEntryFragment : Fragment() {

    @Inject
    internal lateinit var creator: EntryViewModel.Creator

    @Inject
    lateinit var navController: SofortIdentNavController

    /**
     * The owner for the view model delegates is resolved only on first use, without locking, so it
     * must only be read from the main thread.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelsOwnerLambda(ViewModelsFragmentLambda(this)))

    internal val viewModel: EntryViewModel by createViewModelLazy(
        EntryViewModel::class,
        ViewModelsStoreLambda(ownerDelegate),
        ViewModelsCreationExtrasLambda(null, ownerDelegate),
        ViewModelsFactoryLambda(this, ownerDelegate),
    )

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createAssistedViewModelFactory(creator)

    override fun onAttach(context: Context) {
        // The main component injects before super.onAttach.
        SofortIdentMainActivity.component(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The composition is disposed when the fragment's view lifecycle is destroyed.
            setContent { EntryContent(this@ExternalEntryFragment).Content() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view's lifecycle scope. It is cancelled with the view and, unlike
        // the loader's start-up call, restarts on every new view, including after a restore.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect(ShowActionDialogCollector(this@ExternalEntryFragment))
        }
        // The sheet's verified code leads on to the page that the case server gives with it.
        setFragmentResultListener(CorePhoneVerificationFragment.VERIFICATION_REQUEST_KEY) { _, result ->
            result.getString(CorePhoneVerificationFragment.KEY_REDIRECT_URL)?.let { navController.navigate(it) }
        }
    }

    /**
     * The security code sheet reports a verified code back to this fragment.
     */
    internal fun showActionDialog(action: Action.ShowActionDialog) {
        // The new sheet gets its injection before show, so its fields are set before it attaches.
        // The class name is used as the tag to find it in the child fragment manager.
        CorePhoneVerificationFragment.newInstance(action.actionDialog)
            .also { SofortIdentMainActivity.component(requireContext()).inject(it) }
            .show(childFragmentManager, CorePhoneVerificationFragment::class.java.name)
    }

    companion object {
        /**
         * Takes no arguments.
         */
        fun newInstance() = ExternalEntryFragment()
    }
}

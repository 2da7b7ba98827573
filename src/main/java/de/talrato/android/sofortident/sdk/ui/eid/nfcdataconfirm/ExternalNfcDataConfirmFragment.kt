/*
 * Shows the data read from the online ID card so the user can confirm it. The eID component
 * injects into nfcDataConfirmFragmentInjectsHolder in onAttach, and the view model factory is
 * built from that holder's creator. newInstance stores the eID session id in the arguments. On a
 * fresh start, onViewCreated passes the id to viewModel.init, which is also the first read that
 * creates the view model. The Compose content and the back-press flow both reach the screen
 * through this fragment.
 */
package de.talrato.android.sofortident.sdk.ui.eid.nfcdataconfirm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.NfcDataConfirmFragmentInjectsHolder
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.presentation.NfcDataConfirmViewModel
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.createAssistedViewModelFactory
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Shows the data read from the online ID card for the user to confirm.
 */
class ExternalNfcDataConfirmFragment : Fragment() {

    /**
     * Filled from the eID component when the fragment is attached.
     */
    internal val nfcDataConfirmFragmentInjectsHolder = NfcDataConfirmFragmentInjectsHolder()

    /**
     * The owner for the view model delegates is looked up only on first use, without locking, so
     * it must only be read from the main thread.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProducer(FragmentOwnerProducer(this)))

    internal val viewModel: NfcDataConfirmViewModel by createViewModelLazy(
        NfcDataConfirmViewModel::class,
        ViewModelStoreProducer(ownerDelegate),
        CreationExtrasProducer(null, ownerDelegate),
        ViewModelFactoryProducer(this, ownerDelegate),
    )

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createAssistedViewModelFactory(nfcDataConfirmFragmentInjectsHolder.creator)

    /**
     * Back presses reach the screen through this flow.
     */
    internal val backPressFlow = MutableSharedFlow<Unit>()

    override fun onAttach(context: Context) {
        // The holder, not the fragment, receives the injection, and this happens before
        // super.onAttach.
        SofortIdentMainActivity.getEidComponent(context).inject(nfcDataConfirmFragmentInjectsHolder)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { NfcDataConfirmContent(this@ExternalNfcDataConfirmFragment)() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restore with saved state skips init, so the view model is initialised only on a fresh
        // start.
        if (savedInstanceState == null) {
            // requireArguments throws if the fragment was created without arguments. A missing
            // session id reaches init as an empty string rather than null. For example,
            // newInstance("abc") leads to init("abc").
            viewModel.init(requireArguments().getString(ARG_EID_SESSION_ID).orEmpty())
        }
    }

    companion object {
        private const val ARG_EID_SESSION_ID = "eid_session_id"

        fun newInstance(eidSessionId: String) = ExternalNfcDataConfirmFragment().apply {
            // The key matches the one read in onViewCreated.
            arguments = bundleOf(ARG_EID_SESSION_ID to eidSessionId)
        }
    }
}

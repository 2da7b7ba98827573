/*
 * Dialog fragment that shows the cancel-or-postpone screen in Compose. On attach, it injects a
 * creator and a nav controller from the SDK component, and the view model comes from an assisted
 * factory on that creator. Back presses on the dialog go to a launcher built from this fragment.
 */
package de.talrato.android.sofortident.sdk.ui.cancel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import de.talrato.android.sofortident.core.pages.postpone.CancelProcessViewModel
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.createAssistedViewModelFactory
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Asks whether the case is to be cancelled or postponed.
 */
class ExternalCancelDialogFragment : DialogFragment() {

    @Inject
    internal lateinit var creator: CancelProcessViewModel.Creator

    @Inject
    internal lateinit var navController: SofortIdentNavController

    /**
     * The owner is resolved lazily for the view model's store and extras; NONE does no locking, so
     * this must only be read on the main thread.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, ExternalCancelDialogOwnerProducer(ExternalCancelDialogFragmentProducer(this)))

    internal val viewModel: CancelProcessViewModel by createViewModelLazy(
        CancelProcessViewModel::class,
        ExternalCancelDialogViewModelStoreProducer(ownerDelegate),
        ExternalCancelDialogCreationExtrasProducer(null, ownerDelegate),
        ExternalCancelDialogFactoryProducer(this, ownerDelegate),
    )

    /**
     * Builds CancelProcessViewModel through creator, so it only works after onAttach has injected
     * the fields.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createAssistedViewModelFactory(creator)

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the lateinit fields are set before any later
        // callback reads them.
        SofortIdentMainActivity.component(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ExternalCancelDialogBackground(this@ExternalCancelDialogFragment).invoke() }
        }

    /**
     * Back presses reach the screen through this flow.
     */
    internal val backPressFlow = MutableSharedFlow<Unit>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is registered with viewLifecycleOwner, so it is removed when the view is
        // destroyed; if the dialog is not a ComponentDialog, the cast yields null and no callback
        // is added.
        val backPress = ExternalCancelDialogBackPressLauncher(this)
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { backPress() }
    }

    companion object {
        private const val ARG_IS_BACK_CLICKED = "ARG_IS_BACK_CLICKED"

        /**
         * The flag defaults to false and is kept in the arguments, which the fragment keeps across
         * recreation.
         */
        fun newInstance(isTriggeredOnBackPress: Boolean = false) = ExternalCancelDialogFragment().apply {
            arguments = bundleOf(ARG_IS_BACK_CLICKED to isTriggeredOnBackPress)
        }
    }
}

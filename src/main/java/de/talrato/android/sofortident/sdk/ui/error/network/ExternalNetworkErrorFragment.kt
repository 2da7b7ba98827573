/*
 * Shows the network error screen without a view model. onAttach injects only the nav controller.
 * NetworkErrorContent receives this fragment and reaches the nav controller through it. Each view
 * registers an activity back-press callback, tied to the view lifecycle, that runs
 * CancelCaseAction in place of the default back navigation.
 */
package de.talrato.android.sofortident.sdk.ui.error.network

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
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.isNetworkAvailable
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import javax.inject.Inject

/**
 * Shown while the network is away; retrying goes back once it is there, a back press cancels the case.
 */
class ExternalNetworkErrorFragment : Fragment() {

    /**
     * Public and lateinit, so any read before onAttach throws.
     */
    @Inject
    lateinit var navController: SofortIdentNavController

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so navController is ready for the content and the
        // back-press callback.
        SofortIdentMainActivity.component(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { NetworkErrorContent(this@ExternalNetworkErrorFragment)() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cancelCase = CancelCaseAction(this)
        // The callback is registered again with each new view and dropped when that view is
        // destroyed. While it is active, system back does not pop this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { cancelCase() }
    }

    companion object {
        /**
         * Takes no arguments.
         */
        fun newInstance() = ExternalNetworkErrorFragment()
    }
}

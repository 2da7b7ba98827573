/*
 * Shows a server error with the actions it offers, backed by GenericErrorViewModel. The error to
 * show is passed as a Parcelable argument by newInstance and read lazily into errorModel. The main
 * component injects the creator and the nav controller in onAttach. Each view registers an
 * activity back-press callback that runs BackPressHandler, and it is tied to the view lifecycle.
 * backPressFlow is a separate channel for back presses handled inside the screen.
 */
package de.talrato.android.sofortident.sdk.ui.error.generic

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import de.talrato.android.sofortident.core.pages.genericError.presentation.GenericErrorViewModel
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.createAssistedViewModelFactory
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Shows an error of the server with the actions it offers.
 */
class ExternalGenericErrorFragment : Fragment() {

    @Inject
    internal lateinit var creator: GenericErrorViewModel.Creator

    @Inject
    internal lateinit var navController: SofortIdentNavController

    /**
     * The owner for the view model delegates is resolved on first use with no locking, so it must
     * only be read from the main thread.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelsOwnerLambda(ViewModelsFragmentLambda(this)))

    internal val viewModel: GenericErrorViewModel by createViewModelLazy(
        GenericErrorViewModel::class,
        ViewModelsStoreLambda(ownerDelegate),
        ViewModelsCreationExtrasLambda(null, ownerDelegate),
        ViewModelsFactoryLambda(this, ownerDelegate),
    )

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createAssistedViewModelFactory(creator)

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach.
        SofortIdentMainActivity.component(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { GenericErrorContent(this@ExternalGenericErrorFragment).Content() }
        }

    /**
     * Back presses reach the screen through this flow.
     */
    internal val backPressFlow = MutableSharedFlow<Unit>()

    @Suppress("DEPRECATION")
    internal val errorModel: BasicAppError.AppApiError? by lazy {
        // On API 33 and up the typed getParcelable is used, and below it the deprecated untyped
        // call. The result is null when there are no arguments, the key is absent, or newInstance
        // was given null. The lazy delegate reads it once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_ERROR, BasicAppError.AppApiError::class.java)
        } else {
            arguments?.getParcelable(ARG_ERROR)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val backPress = BackPressHandler(this)
        // Tied to viewLifecycleOwner, so the callback is added for each view and removed when that
        // view is destroyed. While it is enabled it takes the back press instead of the default
        // back navigation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { backPress() }
    }

    companion object {
        private const val ARG_ERROR = "error"

        internal fun newInstance(error: BasicAppError.AppApiError?) = ExternalGenericErrorFragment().apply {
            // A null error is stored under the key as well, and errorModel then reads it back as
            // null.
            arguments = bundleOf(ARG_ERROR to error)
        }
    }
}

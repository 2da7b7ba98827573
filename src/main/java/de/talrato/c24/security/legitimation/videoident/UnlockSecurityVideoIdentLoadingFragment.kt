/*
 * Loading screen of the unlock flow that acts as the IDnow SDK's result listener and turns each
 * identification outcome into a view model call. While the view is alive, IdentStartResultHandler
 * observes the view model's busyState. Outcomes that lead to another screen also pass the
 * navigation delegate along. destinationFragment points to the unlock confirmation node of the
 * security lock graph.
 */
package de.talrato.c24.security.legitimation.videoident

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import de.c24.bankapp.R
import de.talrato.c24.security.databinding.LoadingErrorBinding
import de.talrato.c24.security.legitimation.videoident.viewmodel.VideoIdentViewModel
import de.talrato.c24.security.pages.passwordreset.videoident.loading.VideoIdentLoadingFragment2
import de.valvidex.core.IDnowResult
import de.valvidex.core.IDnowSDK
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnlockSecurityVideoIdentLoadingFragment :
    VideoIdentLoadingFragment2<VideoIdentViewModel>(), IDnowSDK.IDnowResultListener {

    override val viewModel: VideoIdentViewModel by viewModel()

    override val destinationFragment: NavDestination? by lazy {
        securityLockGraph?.findNode(R.id.unlockSecurityConfirmationFragment)
    }

    /**
     * SYNCHRONIZED mode runs each initializer at most once, even under concurrent access.
     */
    val utilsDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, BaseUtilsProvider(this, null, null))
    val sandboxDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SandboxProvider(this, null, null))
    val sdkProviderDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, IdentStarterProvider(this, null, null))

    override fun observeLiveData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VideoIdentViewModel,
        binding: LoadingErrorBinding,
    ) {
        super.observeLiveData(viewLifecycleOwner, viewModel, binding)

        // The observer is tied to the view lifecycle, so the handler stops getting busyState
        // updates once the view is destroyed.
        viewModel.busyState.observe(
            viewLifecycleOwner,
            IdentStartResultHandler(this, viewModel),
        )
    }

    // Maps the outcome reported by the IDnow SDK to the matching view model action
    override fun onIdentResult(result: IDnowResult) {
        // Each property is read once into a local, so every branch uses the same instances.
        val viewModel = viewModel
        val navigationDelegate = navigationDelegate

        // FINISHED and CANCELLED receive the navigation delegate, ERROR only shows a dialog, and
        // any other result type goes to onIdentError with -1 as its first argument.
        when (result.resultType) {
            IDnowResult.ResultType.FINISHED -> viewModel.onIdentSuccess(navigationDelegate)
            IDnowResult.ResultType.CANCELLED -> viewModel.showErrorAndNavigate(
                navigationDelegate,
                result.statusCode,
            )
            IDnowResult.ResultType.ERROR -> viewModel.showErrorDialog(null, result.statusCode)
            else -> viewModel.onIdentError(-1, result.statusCode)
        }
    }
}

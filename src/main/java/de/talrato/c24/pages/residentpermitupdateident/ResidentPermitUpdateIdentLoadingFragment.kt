/*
 * Runs the loading step of the resident-permit update ident, showing a loading or error state and
 * receiving the IDnow SDK outcome through IDnowSDK.IDnowResultListener. observeLiveData connects
 * the view model's status messages, loading state and ident start result to handlers that get this
 * fragment or the LoadingErrorBinding. onIdentResult then passes the SDK outcome back into the
 * view model together with the fragment's navigation delegate.
 */
package de.talrato.c24.pages.residentpermitupdateident

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import de.c24.bankapp.R
import de.talrato.c24.pages.residentpermitupdateident.viewmodel.ResidentPermitUpdateIdentViewModel
import de.talrato.c24.security.databinding.LoadingErrorBinding
import de.talrato.c24.security.pages.passwordreset.videoident.loading.VideoIdentLoadingFragment2
import de.valvidex.core.IDnowResult
import de.valvidex.core.IDnowSDK
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidentPermitUpdateIdentLoadingFragment :
    VideoIdentLoadingFragment2<ResidentPermitUpdateIdentViewModel>(), IDnowSDK.IDnowResultListener {

    override val viewModel: ResidentPermitUpdateIdentViewModel by viewModel()

    override fun bindView(view: View): LoadingErrorBinding = LoadingErrorBinding.bind(view)

    /**
     * Resolved lazily, once. It is null when accountGraph is null or has no
     * residentPermitUpdateIdentFragment node.
     */
    override val destinationFragment: NavDestination? by lazy {
        accountGraph?.findNode(R.id.residentPermitUpdateIdentFragment)
    }

    override fun observeLiveData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ResidentPermitUpdateIdentViewModel,
        binding: LoadingErrorBinding
    ) {
        super.observeLiveData(viewLifecycleOwner, viewModel, binding)

        viewModel.statusMessage.observe(
            viewLifecycleOwner,
            ShowToastEventHandler(
                fragment = this
            )
        )
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            LoadingStateHandler(
                binding = binding
            )
        )
        viewModel.identStartResult.observe(
            viewLifecycleOwner,
            StartIdentHandler(
                fragment = this,
                viewModel = viewModel
            )
        )
    }

    override fun onIdentResult(result: IDnowResult) {
        with(viewModel) {
            // The label picks the fragment's navigationDelegate, because inside with(viewModel) an
            // unqualified name would resolve against the view model first.
            val navigationDelegate = this@ResidentPermitUpdateIdentLoadingFragment.navigationDelegate
            // FINISHED calls onIdentSuccess, while CANCELLED and ERROR pass result.statusCode to
            // two different error paths. Any other type calls onIdentError with -1 as its first
            // argument.
            when (result.resultType) {
                IDnowResult.ResultType.FINISHED -> onIdentSuccess(navigationDelegate)
                IDnowResult.ResultType.CANCELLED -> showErrorAndNavigate(navigationDelegate, result.statusCode)
                IDnowResult.ResultType.ERROR ->
                    showErrorDialog(navigationDelegate, result.statusCode)

                else -> onIdentError(-1, result.statusCode)
            }
        }
    }
}

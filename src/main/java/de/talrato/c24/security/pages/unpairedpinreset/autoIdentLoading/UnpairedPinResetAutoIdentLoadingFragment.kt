/*
 * Starts the AutoIdent step of the unpaired PIN reset once the view model publishes an ident start
 * response, then turns the identification outcome into view model calls. observeLiveData collects
 * the response flow in the view lifecycle scope. A non-null response either goes straight to
 * onIdentSuccess for sandbox test transactions or launches the IDnow SDK with the response's
 * externalId and this fragment as listener. The SDK then reports back through onIdentResult, whose
 * result type picks success, cancel with navigation, an error dialog or a generic error.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import de.c24.bankapp.R
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.security.databinding.LoadingErrorBinding
import de.talrato.c24.security.pages.passwordreset.videoident.loading.VideoIdentLoadingFragment
import de.talrato.c24.security.pages.passwordreset.videoident.utils.IdNowSdkProvider
import de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading.viewModel.AutoIdentLoadingViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.valvidex.core.IDnowResult
import de.valvidex.core.IDnowSDK
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpairedPinResetAutoIdentLoadingFragment :
    VideoIdentLoadingFragment<AutoIdentLoadingViewModel>(), IDnowSDK.IDnowResultListener {

    override val viewModel: AutoIdentLoadingViewModel by viewModel()

    /**
     * Looked up lazily from securityLockGraph on first access; stays null if the graph is null or
     * has no unlockSecurityConfirmationFragment node.
     */
    override val destinationFragment: NavDestination? by lazy {
        securityLockGraph?.findNode(R.id.unlockSecurityConfirmationFragment)
    }

    private val sandboxRepository: SandboxRepository by inject()
    private val videoIdentUtil: IdNowSdkProvider by inject()
    private val buildProvider: VersionInfo2 by inject()

    override fun observeLiveData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AutoIdentLoadingViewModel,
        binding: LoadingErrorBinding,
    ) {
        super.observeLiveData(viewLifecycleOwner, viewModel, binding)
        val identStartResponses = CoroutineUtils.asStateFlow(viewModel.identStateFlow)
        // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed;
        // null responses are skipped.
        CoroutineUtils.launchIn(
            identStartResponses.onEach { identStartResponse: IdentStartResponse? ->
                identStartResponse?.let {
                    // Resolves the injected build provider
                    buildProvider
                    // Sandbox transactions starting with "C24-" skip the IDnow SDK
                    if (sandboxRepository.isSandbox && identStartResponse.transactionId.startsWith("C24-")) {
                        viewModel.onIdentSuccess(navigationDelegate)
                    } else {
                        // requireActivity throws if the fragment is detached when the response
                        // arrives.
                        videoIdentUtil.initializeSdk(requireActivity()).startIdent(identStartResponse.externalId, this)
                    }
                }
            },
            viewLifecycleOwner.lifecycleScope,
        )
    }

    override fun onIdentResult(result: IDnowResult) {
        val navigator = navigationDelegate
        when (result.resultType) {
            IDnowResult.ResultType.FINISHED -> viewModel.onIdentSuccess(navigator)
            IDnowResult.ResultType.CANCELLED -> viewModel.showErrorAndNavigate(navigator, result.statusCode)
            // ERROR only shows a dialog and does not navigate; any other result type becomes
            // onIdentError with code -1.
            IDnowResult.ResultType.ERROR -> viewModel.showErrorDialog(null, result.statusCode)
            else -> viewModel.onIdentError(-1, result.statusCode)
        }
    }
}

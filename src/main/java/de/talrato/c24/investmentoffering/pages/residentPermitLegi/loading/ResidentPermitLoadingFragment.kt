/*
 * Drives the ident step of a loading screen. When the view model emits an ident start response,
 * the fragment does one of two things: in sandbox mode, for transaction ids starting with "C24-",
 * it reports success straight away; otherwise it initializes the IDnow SDK and starts an ident for
 * the external id, with itself as the result listener. The SDK then calls onIdentResult, which
 * maps each result type onto a view model call. The loading indicator follows videoIdentState and
 * shows while that state is null.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.loading

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import de.c24.bankapp.R
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.loading.viewModel.ResidentPermitLoadingViewModel
import de.talrato.c24.security.databinding.LoadingErrorBinding
import de.talrato.c24.security.pages.passwordreset.videoident.loading.VideoIdentLoadingFragment
import de.talrato.c24.security.pages.passwordreset.videoident.utils.IdNowSdkProvider
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.valvidex.core.IDnowResult
import de.valvidex.core.IDnowSDK
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidentPermitLoadingFragment : VideoIdentLoadingFragment<ResidentPermitLoadingViewModel>(), IDnowSDK.IDnowResultListener {

    override val viewModel: ResidentPermitLoadingViewModel by viewModel()
    /**
     * Null when securityLockGraph is null or has no node with this id; looked up once, on first
     * access.
     */
    override val destinationFragment: NavDestination? by lazy {
        securityLockGraph?.findNode(R.id.unlockSecurityConfirmationFragment)
    }
    /**
     * Resolved from the fragment's Koin scope on first use rather than at construction.
     */
    private val videoIdentManager: IdNowSdkProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val sandboxRepository: SandboxRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }
    private val appUtils: VersionInfo2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }

    override fun observeLiveData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ResidentPermitLoadingViewModel,
        binding: LoadingErrorBinding
    ) {
        super.observeLiveData(viewLifecycleOwner, viewModel, binding)
        viewModel.identStartEvent.observe(viewLifecycleOwner) { value: ConsumableValue<IdentStartResponse> ->
            if (!value.consumed) {
                value.consumed = true
                with(value.value) {
                    // resolves the injected app utilities before the sandbox check
                    appUtils
                    // in sandbox mode, "C24-" transactions skip the real IDnow ident
                    if (sandboxRepository.isSandboxEnabled() && transactionId.startsWith("C24-")) {
                        viewModel.onIdentSuccess(navigationDelegate)
                    } else {
                        videoIdentManager.initializeSdk(requireActivity()).startIdent(externalId, this@ResidentPermitLoadingFragment)
                    }
                }
            }
        }
        viewModel.videoIdentState.observe(viewLifecycleOwner) { state ->
            shouldShowLoading = state == null
        }
    }

    override fun onIdentResult(result: IDnowResult) {
        with(viewModel) {
            val navigator = navigationDelegate
            // FINISHED and CANCELLED pass the navigator on, ERROR only shows a dialog with the
            // status code, and any other type reports an error with result code -1 and the status
            // code as message.
            when (result.resultType) {
                IDnowResult.ResultType.FINISHED -> onIdentSuccess(navigator)
                IDnowResult.ResultType.CANCELLED -> showErrorAndNavigate(navigator, result.statusCode)
                IDnowResult.ResultType.ERROR -> showErrorDialog(null, result.statusCode)
                else -> onIdentError(resultCode = -1, message = result.statusCode)
            }
        }
    }
}

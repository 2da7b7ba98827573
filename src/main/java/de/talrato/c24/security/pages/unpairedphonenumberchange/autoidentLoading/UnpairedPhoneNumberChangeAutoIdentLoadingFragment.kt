/*
 * Runs the AutoIdent step of an unpaired phone number change. It collects the view model's state,
 * and for each non-null response either starts an IDnow SDK ident or, for debug sandbox test
 * transactions, reports success directly. The fragment itself is the SDK result listener, so
 * results come back through onIdentResult, which maps each result type to a view model call. The
 * navigation target is exposed through destinationFragment and comes from the security lock graph.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentLoading

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDestination
import de.c24.bankapp.R
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.security.databinding.LoadingErrorBinding
import de.talrato.c24.security.pages.passwordreset.videoident.loading.VideoIdentLoadingFragment2
import de.talrato.c24.security.pages.passwordreset.videoident.utils.IdNowSdkProvider
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentLoading.viewModel.UnpairedPhoneNumberChangeAutoIdentLoadingViewModel
import de.valvidex.core.IDnowResult
import de.valvidex.core.IDnowSDK
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This fragment handles the AutoIdent process for unpaired phone number change
 */
class UnpairedPhoneNumberChangeAutoIdentLoadingFragment :
    VideoIdentLoadingFragment2<UnpairedPhoneNumberChangeAutoIdentLoadingViewModel>(),
    IDnowSDK.IDnowResultListener {

    override val viewModel: UnpairedPhoneNumberChangeAutoIdentLoadingViewModel by viewModel()

    /**
     * Resolved lazily on first access; it stays null if the lock graph is null or has no such
     * node.
     */
    private val lockDestination: NavDestination? by lazy {
        securityLockGraph?.findNode(
            R.id.unlockSecurityConfirmationFragment,
        )
    }
    private val sandboxRepository: SandboxRepository by inject()
    private val idNowSdkProvider: IdNowSdkProvider by inject()
    private val versionInfo: VersionInfo2 by inject()

    override fun observeLiveData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: UnpairedPhoneNumberChangeAutoIdentLoadingViewModel,
        binding: LoadingErrorBinding
    ) {
        super.observeLiveData(viewLifecycleOwner, viewModel, binding)

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed;
        // null responses are skipped.
        viewModel.stateFlow.onEach { response ->
            response?.let {
                // sandbox test transactions skip the IDnow SDK
                if (versionInfo.isDebug && sandboxRepository.isSandbox() && it.transactionId.startsWith("C24-")) {
                    // All three checks must hold. For example, a debug build in sandbox with
                    // transaction id C24-17 succeeds at once, while the same id in a release build
                    // goes to the SDK.
                    viewModel.onIdentSuccess(navigationDelegate)
                } else {
                    // The SDK is initialized with the host activity on every emission and is
                    // started with externalId, not transactionId; this fragment receives the
                    // result.
                    idNowSdkProvider.initializeSdk(requireActivity()).startIdent(it.externalId, this)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override val destinationFragment: NavDestination?
        get() = lockDestination

    /**
     * The navigator is read once before the when, so every branch uses the same instance.
     */
    override fun onIdentResult(result: IDnowResult) {
        val navigator = navigationDelegate
        viewModel.run {
            when (result.resultType) {
                IDnowResult.ResultType.FINISHED -> onIdentSuccess(navigator)
                IDnowResult.ResultType.CANCELLED -> showErrorAndNavigate(
                    navigator,
                    result.statusCode
                )

                // An SDK error only shows a dialog, passing null as the first argument, and does
                // not navigate. Any other result type goes to onIdentError with code -1.
                IDnowResult.ResultType.ERROR -> showErrorDialog(
                    null, result.statusCode
                )

                else -> onIdentError(-1, result.statusCode)
            }
        }
    }
}

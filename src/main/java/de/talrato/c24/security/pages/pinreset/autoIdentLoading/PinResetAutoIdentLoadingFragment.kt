/*
 * Starts an identity check for the PIN reset and routes its outcome. observeLiveData keeps the
 * base observers and adds a collector on the view model's identStartFlow, scoped to the view
 * lifecycle. Each non-null start response is handled in one of two ways. A debug sandbox build
 * with a transaction id starting "C24-" counts as success at once. Otherwise the IDnow SDK is
 * initialised and started with the response's external id, and this fragment is the listener. The
 * SDK then reports back through onIdentResult, which maps each result type to one view model call.
 */
package de.talrato.c24.security.pages.pinreset.autoIdentLoading

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.security.databinding.LoadingErrorBinding
import de.talrato.c24.security.pages.passwordreset.videoident.loading.VideoIdentLoadingFragment2
import de.talrato.c24.security.pages.passwordreset.videoident.utils.IdNowSdkProvider
import de.talrato.c24.security.pages.pinreset.autoIdentLoading.viewModel.PinResetAutoIdentViewModel
import de.valvidex.core.IDnowResult
import de.valvidex.core.IDnowSDK
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinResetAutoIdentLoadingFragment :
    VideoIdentLoadingFragment2<PinResetAutoIdentViewModel>(),
    IDnowSDK.IDnowResultListener {

    override val viewModel: PinResetAutoIdentViewModel by viewModel()
    /**
     * Looked up lazily on first access; it stays null if securityLockGraph is null or has no such
     * node.
     */
    override val destinationFragment by lazy { securityLockGraph?.findNode(R.id.unlockSecurityConfirmationFragment) }
    private val sandboxRepository: SandboxRepository by inject()
    private val videoIdentUtils: IdNowSdkProvider by inject()
    private val baseUtil: VersionInfo2 by inject()

    override fun observeLiveData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PinResetAutoIdentViewModel,
        binding: LoadingErrorBinding,
    ) {
        super.observeLiveData(viewLifecycleOwner, viewModel, binding)
        // A StateFlow gives each new collector its current value, so a response already set is
        // handled again when the view is recreated. The null guard skips the empty state.
        viewModel.identStartFlow.asStateFlow().onEach { response ->
            response ?: return@onEach
            // Sandbox transactions skip the real IDnow flow
            if (baseUtil.isDebug() && sandboxRepository.isSandbox() && response.transactionId.startsWith("C24-")) {
                viewModel.onIdentSuccess(navigationDelegate)
                return@onEach
            }
            // Passes this fragment as the result listener, so the outcome arrives in
            // onIdentResult.
            videoIdentUtils.initializeSdk(requireActivity()).startIdent(response.externalId, this)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onIdentResult(result: IDnowResult) {
        with(viewModel) {
            // Each branch passes the SDK status code to the view model. ERROR passes null as its
            // first argument, and any other result type calls onIdentError with -1.
            when (result.resultType) {
                IDnowResult.ResultType.FINISHED -> onIdentSuccess(navigationDelegate)
                IDnowResult.ResultType.CANCELLED -> showErrorAndNavigate(navigationDelegate, result.statusCode)
                IDnowResult.ResultType.ERROR -> showErrorDialog(null, result.statusCode)
                else -> onIdentError(-1, result.statusCode)
            }
        }
    }
}

/*
 * Runs the password reset ident once the loading view model has delivered an ident start response.
 * It handles each response event once. For a sandbox transaction it reports success directly;
 * otherwise it starts the IDnowSDK with the external id and registers this fragment as the result
 * listener. The SDK calls back onIdentResult, which maps the result type to a success, cancel,
 * error dialog or error call on the view model. The confirmation node of the password reset graph
 * serves as the base class's destination fragment.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.resetloading

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.security.databinding.LoadingErrorBinding
import de.talrato.c24.security.pages.passwordreset.videoident.loading.VideoIdentLoadingFragment
import de.talrato.c24.security.pages.passwordreset.videoident.resetloading.viewmodel.PasswordResetLoadingViewModel
import de.talrato.c24.security.pages.passwordreset.videoident.utils.IdNowSdkProvider
import de.c24.bankapp.R
import de.valvidex.core.IDnowResult
import de.valvidex.core.IDnowSDK
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Variant of VideoIdentLoadingFragment for the password reset flow.
 */
internal class PasswordResetVideoIdentLoadingFragment : VideoIdentLoadingFragment<PasswordResetLoadingViewModel>(),
    IDnowSDK.IDnowResultListener {

    override val viewModel: PasswordResetLoadingViewModel by viewModel()

    /**
     * Looked up once, on first access; null when passwordResetGraph is null or has no node with
     * that id.
     */
    private val confirmationDestination by lazy {
        passwordResetGraph?.findNode(R.id.passwordResetConfirmationFragment)
    }

    override val destinationFragment: NavDestination? get() = confirmationDestination

    override fun observeLiveData(
        lifecycleOwner: LifecycleOwner,
        viewModel: PasswordResetLoadingViewModel,
        binding: LoadingErrorBinding
    ) {
        // The base observers are registered first, and the auto ident observer is added after
        // them.
        super.observeLiveData(lifecycleOwner, viewModel, binding)
        viewModel.autoIdentResult.observe(lifecycleOwner) {
            // LiveData redelivers its last value to a new observer, for example after the view is
            // recreated, so the consumed flag keeps one response from starting the ident twice.
            if (!it.consumed) {
                it.consumed = true
                // The cast is unchecked at compile time; a value of another type throws
                // ClassCastException here, after the event has already been marked consumed.
                val authenticationResult = it.value as IdentStartResponse
                // resolves the injected util provider before the sandbox check
                checkNotNull(utilProvider)
                // Both conditions must hold: with the sandbox enabled and a transactionId of
                // "C24-42", success is reported without the SDK; with the sandbox off, or an id
                // without that prefix, the SDK is started.
                if (sandboxConfig.isSandboxEnabled() &&
                    authenticationResult.transactionId.startsWith("C24-")
                ) {
                    viewModel.onIdentSuccess(navigationDelegate)
                } else {
                    // Only the response's externalId goes to the SDK; passing this as the listener
                    // routes the outcome to onIdentResult.
                    videoIdentUtils.initializeSdk(requireActivity()).startIdent(
                        authenticationResult.externalId,
                        this
                    )
                }
            }
        }
    }

    /**
     * These properties are resolved lazily by inject on first access, so they are looked up only
     * when an auto ident result arrives.
     */
    private val sandboxConfig: SandboxRepository by inject()
    private val videoIdentUtils: IdNowSdkProvider by inject()
    private val utilProvider: VersionInfo2 by inject()

    override fun onIdentResult(result: IDnowResult) {
        with(viewModel) {
            // FINISHED and CANCELLED both navigate through navigationDelegate; ERROR only shows a
            // dialog with the status code; any other result type goes to onIdentError with -1 and
            // the status code.
            when (result.resultType) {
                IDnowResult.ResultType.FINISHED -> onIdentSuccess(navigationDelegate)
                IDnowResult.ResultType.CANCELLED -> showErrorAndNavigate(
                    navigationDelegate = navigationDelegate,
                    message = result.statusCode
                )

                IDnowResult.ResultType.ERROR -> showErrorDialog(null, result.statusCode)
                else -> onIdentError(-1, result.statusCode)
            }
        }
    }
}

/*
 * Runs the loading screen of the edit-name auto-ident and waits for the view model's ident start
 * event. For an unhandled event, the stub flavor, or a sandbox whose transaction id starts with
 * "C24-", skips identification and reports success at once. Otherwise the screen initializes the
 * IDnow SDK on the hosting activity and starts the ident with the response's externalId,
 * registering itself as the result listener. onIdentResult then maps the SDK's result type onto
 * the view model's success, cancel, error-dialog or generic error path.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.loading

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import androidx.viewbinding.ViewBinding
import de.talrato.c24.BuildConfig
import de.c24.bankapp.R
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.security.databinding.LoadingErrorBinding
import de.talrato.c24.security.pages.passwordreset.videoident.loading.VideoIdentLoadingFragment2
import de.talrato.c24.security.pages.passwordreset.videoident.utils.IdNowSdkProvider
import de.valvidex.core.IDnowResult
import de.valvidex.core.IDnowResult.ResultType
import de.valvidex.core.IDnowSDK
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditNameAutoIdentLoadingFragment :
    VideoIdentLoadingFragment2<VideoidentLoadingViewModel>(), IDnowSDK.IDnowResultListener {

    override val viewModel: VideoidentLoadingViewModel by viewModel()

    /**
     * The lookup is lazy and yields null when securityLockGraph is null or has no such node.
     */
    override val destinationFragment: NavDestination? by lazy {
        securityLockGraph?.findNode(R.id.unlockSecurityConfirmationFragment)
    }

    private val sandboxRepository: SandboxRepository by inject()

    private val idNowSdkProvider: IdNowSdkProvider by inject()

    private val versionInfo: VersionInfo2 by inject()

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VideoidentLoadingViewModel,
        binding: ViewBinding,
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        viewModel.identStartEvent.observe(viewLifecycleOwner) { event ->
            // each start event is handled only once
            if (!event.hasBeenHandled) {
                // The event is marked as handled before any work starts, so a redelivery to a new
                // observer cannot launch a second ident.
                event.hasBeenHandled = true
                val response = event.content
                // in case stub implementation or sandbox
                if (versionInfo.isStub || (sandboxRepository.isSandbox() && response.transactionId.startsWith("C24-"))) {
                    viewModel.onIdentSuccess(navigationDelegate)
                } else {
                    // The SDK reports its outcome asynchronously through onIdentResult below.
                    idNowSdkProvider.initializeSdk(requireActivity())
                        .startIdent(response.externalId, this)
                }
            }
        }
    }

    override fun onIdentResult(result: IDnowResult) {
        // The delegate is read once into a local, so every branch uses the same instance.
        val navigationDelegate = this.navigationDelegate
        // Only FINISHED counts as success. CANCELLED shows an error and navigates; ERROR shows a
        // dialog and stays on the screen. Any other type goes to onIdentError with -1 as its first
        // argument.
        when (result.resultType) {
            ResultType.FINISHED -> viewModel.onIdentSuccess(navigationDelegate)
            ResultType.CANCELLED -> viewModel.showErrorAndNavigate(
                navigationDelegate,
                result.statusCode,
            )
            ResultType.ERROR -> viewModel.showErrorDialog(null, result.statusCode)
            else -> viewModel.onIdentError(-1, result.statusCode)
        }
    }
}

/** Whether this build is the stub flavor, whose backend answers are stubbed. */
private val VersionInfo2.isStub: Boolean get() = BuildConfig.APP_FLAVOR == "stub"

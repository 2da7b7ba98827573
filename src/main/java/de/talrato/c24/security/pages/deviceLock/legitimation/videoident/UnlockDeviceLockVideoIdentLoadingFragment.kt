/*
 * Shows the loading and error screen while a video identification runs and turns the IDnow result
 * into view-model actions for device-lock unlocking. The fragment watches autoIdentEvent through
 * an IdentStartResponseHandler and, as the SDK's result listener, maps each result type to
 * success, cancel, error or fallback handling.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.security.databinding.LoadingErrorBinding
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel.DeviceLockIdentCompleteViewModel
import de.talrato.c24.security.pages.passwordreset.videoident.loading.VideoIdentLoadingFragment2
import de.valvidex.core.IDnowResult
import de.valvidex.core.IDnowSDK
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnlockDeviceLockVideoIdentLoadingFragment :
    VideoIdentLoadingFragment2<DeviceLockIdentCompleteViewModel>(), IDnowSDK.IDnowResultListener {

    override val viewModel by viewModel<DeviceLockIdentCompleteViewModel>()

    override fun observeLiveData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: DeviceLockIdentCompleteViewModel,
        binding: LoadingErrorBinding,
    ) {
        super.observeLiveData(viewLifecycleOwner, viewModel, binding)
        viewModel.autoIdentEvent.observe(
            viewLifecycleOwner,
            IdentStartResponseHandler(this, viewModel),
        )
    }

    /**
     * Each provider is built lazily in SYNCHRONIZED mode, so concurrent first reads share one
     * initialization.
     */
    internal val sandboxSettingsProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SandboxSettingsProvider(this, null, null))
    internal val idNowSdkHelperProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, VideoIdentHelperProvider(this, null, null))
    internal val appUtilsProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppUtilsProvider(this, null, null))

    /**
     * FINISHED calls onIdentSuccess, CANCELLED shows an error and navigates, ERROR opens a dialog
     * with the status code, and any other type goes to onIdentError with -1.
     */
    override fun onIdentResult(result: IDnowResult) {
        with(viewModel) {
            // The fragment label makes this the fragment's navigationDelegate, not a name resolved
            // on the with(viewModel) receiver.
            val navigator = this@UnlockDeviceLockVideoIdentLoadingFragment.navigationDelegate
            when (result.resultType) {
                IDnowResult.ResultType.FINISHED -> onIdentSuccess(navigator)
                IDnowResult.ResultType.CANCELLED -> showErrorAndNavigate(navigator, result.statusCode)
                IDnowResult.ResultType.ERROR -> showErrorDialog(null, result.statusCode)
                else -> onIdentError(-1, result.statusCode)
            }
        }
    }
}

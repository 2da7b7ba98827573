/*
 * Loading screen that receives the identification SDK's result and routes it to
 * AutoIdentViewModel. The SDK callback maps each result type to its own view-model method. The
 * view model's identStartEvent is handed to AutoIdentResultHandler for the duration of the view
 * lifecycle.
 */
package de.talrato.c24.signup.pages.autoident

import android.view.View

import androidx.lifecycle.LifecycleOwner

import de.valvidex.core.IDnowResult
import de.valvidex.core.IDnowSDK

import de.talrato.c24.security.databinding.LoadingErrorBinding
import de.talrato.c24.security.pages.passwordreset.videoident.loading.VideoIdentLoadingFragment2
import de.talrato.c24.signup.pages.autoident.viewmodel.AutoIdentViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class AutoIdentLoadingFragment :
    VideoIdentLoadingFragment2<AutoIdentViewModel>(),
    IDnowSDK.IDnowResultListener {

    override fun bindView(view: View): LoadingErrorBinding = LoadingErrorBinding.bind(view)

    override val viewModel: AutoIdentViewModel by viewModel()
    override val destinationFragment by lazy(LoadingGraphDestinationProvider(this))
    /**
     * These are Lazy holders, not delegated properties. Each one is built under a lock on its
     * first value read, and callers must read it through value.
     */
    val resourceProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, BaseUtilsInjector(this, null, null))
    val sandboxRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SandboxSettingsInjector(this, null, null))
    val analyticsTracker = lazy(LazyThreadSafetyMode.SYNCHRONIZED, VideoIdentUtilsInjector(this, null, null))

    override fun onIdentResult(result: IDnowResult) {
        // The navigator is read once, so every branch gets the same instance.
        val delegate = navigationDelegate
        // FINISHED, CANCELLED and ERROR each go to their own handler, and the last two also pass
        // the status code. Any other result type goes to onIdentError with -1 and the status code,
        // and without the navigator.
        when (result.resultType) {
            IDnowResult.ResultType.FINISHED -> viewModel.onIdentSuccess(navigationDelegate = delegate)
            IDnowResult.ResultType.CANCELLED -> viewModel.showErrorAndNavigate(delegate, result.statusCode)
            IDnowResult.ResultType.ERROR -> viewModel.showErrorDialog(delegate, result.statusCode)
            else -> viewModel.onIdentError(-1, result.statusCode)
        }
    }

    override fun observeLiveData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AutoIdentViewModel,
        binding: LoadingErrorBinding,
    ) {
        super.observeLiveData(viewLifecycleOwner, viewModel, binding)

        viewModel.identStartEvent.observe(viewLifecycleOwner, AutoIdentResultHandler(this@AutoIdentLoadingFragment, viewModel, viewLifecycleOwner, binding))
    }
}

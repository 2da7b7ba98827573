/*
 * Base for the waiting screen shown while a video ident session runs, typed by the view model of
 * each concrete flow. initUI registers the back-press callback and sets the title and retry text.
 * observeLiveData connects four view model LiveData streams to handlers tied to the view
 * lifecycle. onVideoIdentResult routes results by result code into the matching view model call.
 * Every onResume asks the view model to recheck the ident status.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.loading

import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.security.data.videoident.interfaces.VideoIdentResultListener
import de.talrato.c24.security.databinding.LoadingErrorBinding
import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel
import de.valvidex.sdk.IDnowSDK
import org.koin.android.ext.android.inject

/**
 * Base class for the video ident loading screen.
 */
abstract class VideoIdentLoadingFragment<T : VideoIdentLoadingViewModel> :
    NavigationFragment<ViewBinding, T>(R.layout.fragment_video_ident_loading), VideoIdentResultListener {
    /**
     * Each dependency sits in a public Lazy with synchronized initialization behind a protected
     * delegated property. Its provider is invoked only on the first read of that property, and at
     * most once even when threads race.
     */
    val baseLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppConfigLazyProvider(this, null, null))
    protected val appConfig: AppConfigRepository by baseLazy

    val dispatcherLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SandboxLazyProvider(this, null, null))
    protected val sandbox by dispatcherLazy

    val analyticsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SdkHelperLazyProvider(this, null, null))
    protected val idNowHelper by analyticsLazy

    val trackerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SdkStarterLazyProvider(this, null, null))
    protected val idNowSdkStarter by trackerLazy

    var shouldShowLoading: Boolean = true

    val utilLazy: Lazy<VersionInfo2> = inject()
    private val versionInfo by utilLazy

    override fun bindView(view: View) = LoadingErrorBinding.bind(view)

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: T,
        binding: ViewBinding,
    ) {
        // Narrows the binding to LoadingErrorBinding, which bindView above produces, before
        // passing it to the overridable observeLiveData.
        observeLiveData(viewLifecycleOwner, viewModel as T, binding as LoadingErrorBinding)
    }

    /**
     * All four observers are registered against viewLifecycleOwner, so they stop receiving values
     * once the fragment's view is destroyed.
     */
    open fun observeLiveData(viewLifecycleOwner: LifecycleOwner, viewModel: T, binding: LoadingErrorBinding) {
        viewModel.apply {
            contactSheetAvailable.observe(viewLifecycleOwner, LoadingVisibilityHandler(binding))

            retryEvents.observe(viewLifecycleOwner, ErrorStateHandler(binding, this@VideoIdentLoadingFragment, this))

            titleEvents.observe(viewLifecycleOwner, VideoIdentLifecycleHandler(this, this@VideoIdentLoadingFragment))

            navigationEvents.observe(viewLifecycleOwner, IdentSdkStarter(this@VideoIdentLoadingFragment, this))
        }
    }

    /**
     * Final, so subclasses cannot replace the back-press registration or the fixed loading title
     * and retry-button text set here.
     */
    final override fun initUI(binding: ViewBinding) {
        binding as LoadingErrorBinding

        addBackPressCallback(
            backPressCallback = VideoIdentLoadingSnackbarAction(this, binding),
        )

        binding.loadingTitle.setText(R.string.video_ident_loading_information)

        val buttonText = getString(R.string.video_ident_loading_no_connection_retry)
        binding.videoIdentErrorContainer.setRetryButtonText(buttonText)
    }

    /**
     * Final no-op: any snackbar request routed through this method is dropped on this screen,
     * whatever its message or action.
     */
    final override fun showSnackbar(error: String, duration: Int, actionEnabled: Boolean, actionTitle: Int) = Unit

    final override fun onVideoIdentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val viewModel = this.viewModel
        val destination = navigationDelegate

        // Only request code 2 is handled; a result with any other request code reaches no view
        // model call.
        when (requestCode) {
            2 -> {
                when (resultCode) {
                    2 -> {
                        // The success path runs only when a result intent is present.
                        if (data != null) {
                            viewModel.onIdentSuccess(destination)
                        }
                    }

                    3 -> {
                        data?.let { idntResult ->
                            viewModel.showErrorAndNavigate(
                                destination,
                                error = idntResult.getStringExtra("resultDataError"),
                            )
                        }
                    }

                    // Unlike result code 3, this branch shows the error dialog with no navigator,
                    // so no navigation is passed along with the error.
                    1 -> {
                        data?.let { idntResult ->
                            viewModel.showErrorDialog(
                                navigationDelegate = null,
                                error = idntResult.getStringExtra("resultDataError"),
                            )
                        }
                    }

                    // Branches are tried in order, so RETRY_RESULT_CODE reaches this branch only
                    // if it differs from 1, 2 and 3. It is logged and then goes to the same
                    // onIdentError call as the fallback below.
                    IDnowSDK.RETRY_RESULT_CODE -> {
                        viewModel.logInfo("Videoident failed with resultCode RETRY_RESULT_CODE")
                        viewModel.onIdentError(resultCode, error = data?.getStringExtra("resultDataError"))
                    }

                    else -> {
                        viewModel.logInfo("Videoident failed with an unexpected resultCode: $resultCode")
                        viewModel.onIdentError(resultCode, error = data?.getStringExtra("resultDataError"))
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume, so the ident status is checked again each time the screen comes back,
     * using the navigation delegate of that moment.
     */
    final override fun onResume() {
        super.onResume()
        val viewModel = this.viewModel
        viewModel.checkIdentStatus(navigationDelegate)
    }
}

/** The name the loading screens of the other ident flows extend. */
typealias VideoIdentLoadingFragment2<T> = VideoIdentLoadingFragment<T>

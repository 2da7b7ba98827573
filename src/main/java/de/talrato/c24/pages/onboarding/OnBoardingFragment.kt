/*
 * Onboarding carousel screen. initUI wires the logo and the two buttons to the click and
 * long-click listeners and makes back press finish the activity. bindViewModelAsync connects the
 * view model's LiveData and state flow to small handler objects. onResume may open the update
 * dialog and launches the support information coroutine. Ordinary snackbars are suppressed on this
 * screen, and only showErrorSnackbar reaches the base implementation.
 */
package de.talrato.c24.pages.onboarding

import android.view.View
import androidx.annotation.IdRes
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.databinding.OnboardingCarouselBinding
import de.talrato.c24.pages.onboarding.viewmodel.OnboardingViewModel
import de.talrato.c24.pages.onboarding.viewmodel.SupportInformationCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingFragment : ViewModelDialogFragment<OnboardingViewModel, OnboardingCarouselBinding>(R.layout.fragment_onboarding) {

    override val hasLightStatusBar: Boolean
        get() = false

    override val hasLightNavigationBar: Boolean
        get() = false

    override val viewModel: OnboardingViewModel by viewModel()

    /**
     * Used as the pager's offscreenPageLimit, which keeps that many pages alive on each side of
     * the current one.
     */
    private val pageLimit = 6

    override fun bindView(view: View): OnboardingCarouselBinding = OnboardingCarouselBinding.bind(view)

    override fun initUI(binding: OnboardingCarouselBinding) {
        // Resumes any enter transition that the activity postponed.
        activity?.startPostponedEnterTransition()

        binding.run {
            logoImage.setOnLongClickListener(OnBoardingLongClickListener(this@OnBoardingFragment))

            signUpButton.run {
                // On the sign-up button a long click uses mode 1, the startup check, while a
                // normal click uses the default index 0, the sign-up path.
                setOnLongClickListener(OnBoardingLongClickListener(this@OnBoardingFragment, 1))
                setOnClickListener(OnBoardingClickListener(this@OnBoardingFragment))
            }

            loginButton.setOnClickListener(OnBoardingClickListener(this@OnBoardingFragment, 1))
            pager.offscreenPageLimit = pageLimit

            addBackPressCallback(backPressCallback = FinishActivityAction(this@OnBoardingFragment))
        }
    }

    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: OnboardingViewModel, binding: OnboardingCarouselBinding) {
        viewModel.apply {
            // Every delivered value reaches RestartAppHandler, which restarts the app whatever the
            // value is.
            isLoading.observe(
                viewLifecycleOwner,
                RestartAppHandler(this@OnBoardingFragment)
            )

            errorMessage.observe(
                viewLifecycleOwner,
                MobileVerificationHandler(binding)
            )

            // Collected in the given scope, and each emission reconfigures the pager through
            // CarouselSetupCoroutine.
            stateFlow.onEach(CarouselSetupCoroutine(this@OnBoardingFragment, binding))
                .launchIn(scope)

            pendingAction.observe(
                viewLifecycleOwner,
                ObserverFunctionWrapper(GeneralErrorHandler(this@OnBoardingFragment))
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // The update dialog opens on every resume while the provider reports an available
            // update.
            if (appUpdateInformationProvider.isUpdateAvailable()) {
                navigationDelegate.navigateToAppUpdateNotificationDialog()
            }

            // Launched in the application scope, so it is not tied to this fragment's lifecycle.
            launchInApplicationScope { SupportInformationCoroutine(this@run).run() }
        }
    }

    /**
     * Left empty so that base-class calls show nothing here.
     */
    override fun showSnackbar(error: String, duration: Int, persistent: Boolean, @IdRes anchor: Int) {
        // do not show snackbar on onboarding screen
    }

    /**
     * The only route to the base snackbar, reached through the companion's showErrorSnackbar.
     */
    private fun superShowSnackbar(error: String, duration: Int, persistent: Boolean, anchor: Int) {
        super.showSnackbar(error, duration, persistent, anchor)
    }

    companion object {
        fun showErrorSnackbar(fragment: OnBoardingFragment, error: String) {
            fragment.superShowSnackbar(error, 418, false, 0)
        }
    }
}

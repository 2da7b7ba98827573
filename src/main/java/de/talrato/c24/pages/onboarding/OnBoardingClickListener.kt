/*
 * Click handler for the onboarding buttons. Index 1, given to the login button, may launch the
 * device lock check. Any other index, used for the sign-up button, may open either the connection
 * error screen or sign-up. Both paths first query the app-config repository, looked up in the
 * global Koin context, and do nothing further when the query blocks them.
 */
package de.talrato.c24.pages.onboarding

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.OnboardingEntryPoint
import de.talrato.c24.pages.onboarding.viewmodel.DeviceLockCheckCoroutine
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class OnBoardingClickListener(private val fragment: OnBoardingFragment, private val index: Int = 0) :
    View.OnClickListener {
    override fun onClick(v: View?){
        when (index) {
            1 -> {
                fragment.viewModel.run {
                    // The device lock check launches only when this returns false.
                    if (!GlobalContext.get().get<AppConfigRepository>()
                            .isFeatureEnabledForNavigation(navigationDelegate, FeatureEnum.Login, true, false, false, false)
                    ) {
                        // Runs in the view model's scope, so it is cancelled when the view model
                        // is cleared rather than when the view goes away.
                        viewModelScope.launch { DeviceLockCheckCoroutine(this@run).run() }
                    }
                }
            }
            else -> {
                fragment.viewModel.run {
                    with(fragment.navigationDelegate) {
                        // A true result leaves through return@run before the device check, so
                        // nothing opens.
                        if (GlobalContext.get().get<AppConfigRepository>()
                                .isFeatureEnabledForNavigation(this, FeatureEnum.Signup2, true, false, false, false)
                        ) return@run
                        // The connection-error screen opens when the device flag isAvailable
                        // returns true. Sign-up opens otherwise.
                        if (device.isAvailable()) {
                            navigateToConnectionErrorFromOnboarding()
                        } else {
                            navigateToSignUp(entryPoint = OnboardingEntryPoint.ON_BOARDING_SCREEN)
                        }
                    }
                }
            }
        }
    }
}

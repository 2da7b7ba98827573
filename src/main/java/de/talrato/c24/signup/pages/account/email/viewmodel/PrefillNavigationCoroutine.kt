/*
 * Chooses where to go from an existing SSO lead and records the choice with a tracking event. The
 * suspend entry point calls the plain invoke, so the work runs in one pass without suspending. A
 * lead with a phone number is sent to phone login. Otherwise the account switches to the lead's
 * email and email login follows. Saved prefill data takes priority over both login screens.
 */
package de.talrato.c24.signup.pages.account.email.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType
import de.talrato.c24.sso.repository.SsoExists
import kotlinx.coroutines.CoroutineScope

class PrefillNavigationCoroutine(
    private val viewModel: EmailViewModel,
    private val navigator: AppNavigator
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    operator fun invoke() {
        // With no lead, nothing happens.
        when (val leadState = viewModel.ssoRepository.leadState.value as SsoExists?) {
            null -> Unit
            else -> {
                val (prefillLoadingScreen, phoneNumber) =
                    if (leadState.phoneNumber != null) {
                        trackMatomoEvent(
                            viewModel.tracker,
                            "SsoPrefillingMobilenumber2",
                            "click",
                            "ActionMarkCopyDataMobile2"
                        )
                        Pair(SsoLoginType.PhoneNumber, leadState.phoneNumber)
                    } else {
                        // The account switch is launched in the application scope and not awaited,
                        // so navigation can happen before the switch finishes.
                        NavigationUtils2.launchInApplicationScope {
                            viewModel.signupRepository.switchAccount(
                                viewModel.accountItem.copy(email = leadState.email)
                            )
                        }

                        trackMatomoEvent(
                            viewModel.tracker,
                            "SsoPrefillingEmail2",
                            "click",
                            "ActionMarkCopyDataEmail2"
                        )
                        Pair(SsoLoginType.Email, leadState.email)
                    }

                // The login type and tracking event above are produced even when this branch goes
                // to continue the saved prefill instead.
                if (viewModel.ssoPreFillingRepository.hasData()) {
                    navigator.navigateToContinueSsoPreFillingData()
                } else {
                    // In the phone branch the number is never null. In the email branch, a null
                    // lead email falls back to pendingEmail.
                    navigator.navigateToAccountSsoPreFillingLogin(
                        prefillLoadingScreen,
                        phoneNumber ?: leadState.email ?: viewModel.pendingEmail,
                        LeadType.BasicAccount
                    )
                }
            }
        }
    }
}

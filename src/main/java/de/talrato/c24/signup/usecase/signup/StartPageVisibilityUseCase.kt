/*
 * Sends a sign-up request and, only on success, loads the sign-up result and then refreshes the
 * user to decide whether start page onboarding should be enabled. The status check never disables
 * onboarding.
 */
package de.talrato.c24.signup.usecase.signup

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.banking.StartPageOnboardingRepository
import de.talrato.c24.signup.data.SignUpRepository

class StartPageVisibilityUseCase(
    private val signUpRepository: SignUpRepository,
    private val userRepository: AccountRepository,
    private val startPageRepository: StartPageOnboardingRepository
) {

    suspend fun checkAndUpdateStartPage(request: String?): Boolean {
        val success = signUpRepository.sendSignUpRequest(request)

        if (success) {
            // Runs before the user refresh; any returned value is not used here.
            signUpRepository.getSignUpResult()
            updateStartPageForUserStatus()
        }

        return success
    }

    suspend fun updateStartPageForUserStatus() {
        val user = userRepository.refreshUser()
        // A missing user, status or state ends the method with onboarding unchanged.
        val accountStatus = user?.status?.userStatusState ?: return
        if (accountStatus in listOf(
                UserStatusState.InCreationInternalCheck,
                UserStatusState.InCreationAccount,
                UserStatusState.ActivePending,
                UserStatusState.ActiveVerified
            )
        ) {
            startPageRepository.setOnboardingEnabled(true)
        }
    }
}

/*
 * Refreshes the SSO session with the current user token, revoking the old token.
 */
package de.talrato.c24.signup.pages.account.progress.viewmodel

import de.talrato.c24.security.utils.refreshSession

internal suspend fun PersonalDataViewModel.ssoTokenRefresh() {
    ssoRepository.refreshSession(
        token = userRepository.token,
        revokeOldToken = true
    )
}

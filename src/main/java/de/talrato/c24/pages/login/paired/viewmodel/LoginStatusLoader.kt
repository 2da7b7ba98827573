/*
 * Reads the user's status state and passes it to loginJobs.handleUserStatus. The state is null
 * when the user data or its status is missing.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import android.content.Context
import de.talrato.c24.base.data.UserStatusState

class LoginStatusLoader(
    private val viewModel: PairedLoginViewModel
) {
    suspend operator fun invoke(): Unit = with(viewModel) {
        val userState: UserStatusState? = userData?.status?.userStatusState
        val appContext: Context = app
        loginJobs.handleUserStatus(userState)
    }
}

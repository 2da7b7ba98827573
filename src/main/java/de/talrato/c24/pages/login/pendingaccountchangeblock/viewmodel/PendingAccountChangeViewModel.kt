/*
 * Polls the login repository's user lock in the view model scope, once every pollIntervalMillis
 * for up to maxAttempts rounds. It pops the given navigator's back stack as soon as the lock
 * reports accountChangeState false. A null lock or a true state keeps the loop going. After the
 * last attempt the job ends without navigating, so the screen stays open.
 */
package de.talrato.c24.pages.login.pendingaccountchangeblock.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.LoginRepository2
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.delay

class PendingAccountChangeViewModel(
    app: Application,
    private val userRepository: AccountRepository,
    private val loginRepository: LoginRepository2,
) : BasePageViewModel(app) {

    private val pollIntervalMillis = 5_000L
    private val maxAttempts = 60 // =5 minutes

    override fun onCreate(savedInstanceState: Bundle) {
    }

    // Polls the user lock until the pending account change is no longer reported, then navigates on
    fun checkForAccountChanges(navigationDelegate: AppNavigator) {
        viewModelScope.launchSingleJob {
            repeat(maxAttempts) {
                // The delay comes before the refresh, so the first check happens 5,000 ms after
                // start, not immediately.
                delay(pollIntervalMillis)
                val userLock = loginRepository.refreshUserLock()
                // A safe call on a null lock yields null, and null == false is false, so a failed
                // refresh counts as still pending.
                if (userLock?.accountChangeState == false) {
                    navigationDelegate.popBackStackTo()
                    // This leaves the whole launched block, not just this round, so no further
                    // refreshes run after navigation.
                    return@launchSingleJob
                }
            }
        }
    }

}

/*
 * Handles a video ident failure by passing the given message to AccountScreenUtils.logInfo. It
 * then pops the navigator's back stack through NavigationUtils2.popBackStackTo. Unlike
 * ShowVideoIdentFailureContinuation, it leaves the view model's state untouched.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import kotlinx.coroutines.CoroutineScope

class ReportVideoIdentFailureContinuation(
    private val viewModel: DeviceLockIdentCompleteViewModel,
    private val message: String,
    private val navigator: AppNavigator
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AccountScreenUtils.logInfo(viewModel,"Videoident failed with message $message")
        NavigationUtils2.popBackStackTo(navigator)
    }
}

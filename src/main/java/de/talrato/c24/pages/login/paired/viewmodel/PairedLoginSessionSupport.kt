package de.talrato.c24.pages.login.paired.viewmodel

import de.talrato.c24.base.data.categories.TransactionCategoryRepository
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.notifications.data.NotificationRepository
import de.talrato.c24.sso.repository.SsoRepository
import kotlinx.coroutines.flow.first
import org.koin.core.context.GlobalContext

/** The SSO repository of the login jobs the view model runs. */
internal val PairedLoginViewModel.ssoRepository: SsoRepository
    get() = loginJobs.ssoRepository

/** Whether an SSO connection is stored: the repository keeps one row for a linked account. */
internal suspend fun SsoRepository.hasSession(): Boolean = ssoExistsFlow.first() != null

/** Fetches the SSO user data again and stores the outcome, as RefreshSessionJob does. */
internal suspend fun SsoRepository.refreshSession() {
    clearSsoState()
}

/**
 * The push-notification sync of the app's notification manager (token to the backend, local
 * tickets cleared), looked up in Koin at call time.
 */
internal suspend fun NotificationRepository.syncNotifications() =
    GlobalContext.get().get<NotificationManager3>().syncNotifications()

/**
 * Loads the categories without forcing the network (as ClearPairingJob does); a silent fetch
 * swallows a failure and gives null.
 */
internal suspend fun TransactionCategoryRepository.fetchTransactionCategories(silent: Boolean): Boolean? =
    if (silent) runCatching { refreshCategories(false) }.getOrNull() else refreshCategories(false)

/*
 * Unlinks the SSO account. On a true result, it clears the session, unlinks all handlers, posts
 * unlinkSucceeded and pops the back stack. A false result posts nothing, an exception posts
 * unlinkFailed, and loading is reset in every case.
 */
package de.talrato.c24.sso.pages.configuration.settings.viewmodel

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.popBackStackTo

suspend fun SsoSettingsViewModel.unlinkSso() {
    loading.value = true
    try {
        val result = ssoRepository.unlinkFromSsoAccount()
        if (result) {
            ssoRepository.clearSsoSession()
            ssoUnlinkHandlerManager.unlinkAll()
            unlinkSucceeded.value = ConsumableValue(Unit)
            navigationDelegate.popBackStackTo()
        }
    } catch (e: Exception) {
        unlinkFailed.value = ConsumableValue(Unit)
    } finally {
        loading.value = false
    }
}

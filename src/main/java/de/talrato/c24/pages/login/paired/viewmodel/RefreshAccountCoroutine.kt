/*
 * Refreshes the SSO session only when one already exists; otherwise it does nothing.
 */
package de.talrato.c24.pages.login.paired.viewmodel

private suspend fun PairedLoginViewModel.refreshAccountCoroutine() {
    if (ssoRepository.hasSession()) {
        ssoRepository.refreshSession()
    }
}

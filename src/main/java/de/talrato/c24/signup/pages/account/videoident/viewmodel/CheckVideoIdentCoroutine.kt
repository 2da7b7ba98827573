/*
 * Fetches ident types only when fetchIdentSettings reports true.
 */
package de.talrato.c24.signup.pages.account.videoident.viewmodel

internal suspend fun VideoIdentViewModel2.checkVideoIdentCoroutine() {
    if (accountIdentRepository.fetchIdentSettings()) {
        accountIdentRepository.fetchIdentTypes()
    }
}

/*
 * Clears the access token held by the biometric repository.
 */
package de.talrato.c24.pages.login.paired.viewmodel

suspend fun PairedLoginViewModel.prefetch() {
    biometricRepository.clearAccessToken()
}

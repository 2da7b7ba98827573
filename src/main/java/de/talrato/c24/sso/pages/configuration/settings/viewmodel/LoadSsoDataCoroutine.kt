/*
 * Fills fullName as first and last name joined by a space, and email from the login; a null
 * response or null data leaves both unchanged.
 */
package de.talrato.c24.sso.pages.configuration.settings.viewmodel

suspend fun SsoSettingsViewModel.loadSsoData() {
    val response = ssoRepository.loadPrefillingData()
    val prefillingData = response?.data
    prefillingData?.let { data ->
        fullName.value = "${data.firstName} ${data.lastName}"
        email.value = data.login
    }
}

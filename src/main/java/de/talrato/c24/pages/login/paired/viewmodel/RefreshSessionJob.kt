package de.talrato.c24.pages.login.paired.viewmodel

/**
 * Clears the SSO state and swallows any Exception it throws, so the caller never sees it.
 */
class RefreshSessionJob(private val viewModel: LoginJobs) {
  suspend fun run() {
    try {
      viewModel.ssoRepository.clearSsoState()
    } catch (_: Exception) {
    }
  }
}

package de.talrato.c24.pages.login.paired.viewmodel

/**
 * Wrapper so the fetch can be handed to doInBackground as a suspend block.
 */
internal suspend fun PairedLoginViewModel.fetchAppConfigCoroutine() {
    appConfigRepository.fetchAppConfig(false)
}

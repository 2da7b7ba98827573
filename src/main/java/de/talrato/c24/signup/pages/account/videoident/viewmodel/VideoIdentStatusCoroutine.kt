package de.talrato.c24.signup.pages.account.videoident.viewmodel

import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * Publishes whether identification is available and resets the state
 * when it is not and no identification has been launched.
 */
class VideoIdentStatusCoroutine(
    private val viewModel: AccountVideoIdentLoadingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {

        val identAvailable = viewModel.accountIdentRepository.fetchIdentProviders()

        // Wrapped in ConsumableValue so each result is handled only once.
        viewModel.titleEvents.value = ConsumableValue(identAvailable)

        // Resets only before any launch, so a running identification keeps its state.
        if (!identAvailable && !viewModel.identRequested) {
            viewModel.resetState()
        }
    }
}

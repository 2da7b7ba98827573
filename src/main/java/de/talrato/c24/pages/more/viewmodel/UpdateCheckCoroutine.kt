package de.talrato.c24.pages.more.viewmodel

import kotlinx.coroutines.CoroutineScope

class UpdateCheckCoroutine(private val viewModel: MoreTabViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run {
            // Only checks the web login status. Nothing here navigates.
            onlineBankingNavigateUseCase.checkWebLoginStatus()
        }
    }
}

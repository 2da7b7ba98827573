package de.talrato.c24.pages.more.viewmodel

import kotlinx.coroutines.CoroutineScope

class UpdateCheckCoroutine(private val viewModel: MoreTabViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the online banking web login check. It opens the connection screen or the camera,
        // depending on the stored login status.
        viewModel.onlineBankingNavigateUseCase.c24WebLoginCheck()
    }
}

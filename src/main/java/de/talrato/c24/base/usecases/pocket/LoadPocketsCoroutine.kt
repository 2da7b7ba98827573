package de.talrato.c24.base.usecases.pocket

class LoadPocketsCoroutine(private val requestPocketsUseCase: RequestPocketsUseCase) {
    suspend operator fun invoke() {
        // Reaches the repository through the use case's public property rather than holding its
        // own.
        requestPocketsUseCase.pocketRepository.refreshPockets()
    }
}

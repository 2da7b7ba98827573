/*
 * Runs as a suspend CoroutineScope function that ignores the scope and calls refreshPockets on the
 * wrapped use case's repository.
 */
package de.talrato.c24.base.usecases.pocket

import kotlinx.coroutines.CoroutineScope

class LoadPocketsCoroutine(private val requestPocketsUseCase: RequestPocketsUseCase) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        requestPocketsUseCase.pocketRepository.refreshPockets()
    }
}

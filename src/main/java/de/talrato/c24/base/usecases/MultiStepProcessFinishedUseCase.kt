package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.multibanking.OnProcessFinishedProvider

/**
 * Holds the provider privately and declares no members.
 */
class MultiStepProcessFinishedUseCase(
    private val multiStepProcessFinished: OnProcessFinishedProvider
) {
    /** The repository behind this use case, for callers that ask it directly. */
    val repository: OnProcessFinishedProvider get() = multiStepProcessFinished

    /** The same provider under the name the multibanking view models read it by. */
    val multiStepProcessFinishedRepository: OnProcessFinishedProvider get() = multiStepProcessFinished

    /** Emits each time a multi-step process finishes. */
    val onProcessFinishedFlow: kotlinx.coroutines.flow.SharedFlow<*> get() = multiStepProcessFinished.getOnProcessFinishedFlow()
}

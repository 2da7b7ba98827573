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
}

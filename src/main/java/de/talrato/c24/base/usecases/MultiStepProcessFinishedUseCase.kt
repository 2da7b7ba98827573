package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.multibanking.OnProcessFinishedProvider

/**
 * Holds the provider privately and declares no members.
 */
class MultiStepProcessFinishedUseCase(
    private val multiStepProcessFinished: OnProcessFinishedProvider
)

/*
 * Implements VoidUseCase by delegating each invocation to the multi-step updater repository.
 */
package de.talrato.c24.usecase

import de.talrato.c24.base.usecases.VoidUseCase
import de.talrato.c24.multibanking.base.data.repository.MultiStepUpdaterRepository
import javax.inject.Inject

class ResumeMultiStepProcessUseCase @Inject constructor(
    val multiStepUpdaterRepository: MultiStepUpdaterRepository
) : VoidUseCase {
    /**
     * The flag is always true, so the result is whatever resumeMultistepProcessWhenNeeded returns
     * for true.
     */
    override operator fun invoke() =
        multiStepUpdaterRepository.resumeMultistepProcessWhenNeeded(true)
}

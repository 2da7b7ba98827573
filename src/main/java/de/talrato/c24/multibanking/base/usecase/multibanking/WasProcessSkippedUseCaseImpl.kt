/*
 * Answers the multibanking availability check by returning the user process repository's record of
 * whether the task was skipped.
 */
package de.talrato.c24.multibanking.base.usecase.multibanking

import de.talrato.c24.base.usecases.multibanking.MultibankingAvailability
import de.talrato.c24.multibanking.base.data.repository.UserProcessRepository

class WasProcessSkippedUseCaseImpl(
    private val userProcessRepository: UserProcessRepository,
) : MultibankingAvailability {
    override operator fun invoke(): Boolean {
        return userProcessRepository.taskWasSkipped()
    }
}

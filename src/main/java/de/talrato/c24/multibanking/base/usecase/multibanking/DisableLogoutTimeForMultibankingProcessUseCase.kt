/*
 * Asks the multi-step updater repository to disable its logout timer; the use case keeps no state
 * and returns nothing.
 */
package de.talrato.c24.multibanking.base.usecase.multibanking

import de.talrato.c24.multibanking.base.data.repository.MultiStepUpdaterRepository

class DisableLogoutTimeForMultibankingProcessUseCase(
    private val multiStepUpdaterRepository: MultiStepUpdaterRepository,
) {

    operator fun invoke() {
        multiStepUpdaterRepository.disableLogoutTimer()
    }
}

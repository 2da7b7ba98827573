package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.HelpCenterRepository

/**
 * Observes the stored help-center state (the categories).
 */
class HelpCenterTicketUseCase(
    val helpCenterRepository: HelpCenterRepository,
) {
    operator fun invoke() = helpCenterRepository.observeCategories()
}

package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.HelpCenterRepository

/**
 * Requests the promoted articles from the network into the database.
 */
class HelpCenterCategoryUseCase(
    val helpCenterRepository: HelpCenterRepository,
) {
    suspend operator fun invoke() = helpCenterRepository.refreshAll()
}

package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.HelpCenterRepository

/**
 * Requests the help-center state (the categories) from the network into the database.
 */
class HelpCenterTopicUseCase(
    val helpCenterRepository: HelpCenterRepository,
) {
    suspend operator fun invoke() = helpCenterRepository.refreshCategories()
}

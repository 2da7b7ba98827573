package de.talrato.c24.insights.data.analysis.useCase.dashboard

import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import javax.inject.Inject

/**
 * Use case for performing legal communication actions.
 *
 * @property legalCommunicationRepository Repository for managing legal communication data.
 */
class LegalCommunicationUseCase @Inject constructor(
    val legalCommunicationRepository: LegalCommunicationRepository
)

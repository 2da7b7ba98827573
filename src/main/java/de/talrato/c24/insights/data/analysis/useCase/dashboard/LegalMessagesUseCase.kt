package de.talrato.c24.insights.data.analysis.useCase.dashboard

import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import javax.inject.Inject

/**
 * Use case for legal messages.
 *
 * @property legalCommunicationRepository Repository for messages.
 */
class LegalMessagesUseCase @Inject constructor(
	val legalCommunicationRepository: LegalCommunicationRepository
)

package de.talrato.c24.usecase.consents

import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository

/**
 * Holds no logic; callers send through legalCommunicationRepository themselves.
 */
class SetSharePhotoConsentUseCase(
    val legalCommunicationRepository: LegalCommunicationRepository
)

package de.talrato.c24.usecase.consents

import de.talrato.c24.base.data.consent.ConsentStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Only wraps the ConsentStore; callers use consentRepository directly.
 */
class ConsentRepositoryHolder(val consentRepository: ConsentStore) {
    /** Whether the selfie share data consent is given; no stored consent counts as not given. */
    operator fun invoke(): Flow<Boolean> = consentRepository.observeConsent().map { consent -> consent == true }
}

/**
 * Plain holder for the consent store; adds no behaviour.
 */
class ConsentRepositoryHolder2(val consentRepository: ConsentStore) {
    suspend operator fun invoke(consent: Boolean) = consentRepository.setConsent(consent)
}

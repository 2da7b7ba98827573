package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.consent.ConsentStore

/**
 * Represents a use case for managing consent (base module wrapper around the ConsentStore).
 *
 */
class ConsentUseCase(
    val consentRepository: ConsentStore
) {
    /** The stored consent version. */
    operator fun invoke(): Int = consentRepository.getConsentState()
}

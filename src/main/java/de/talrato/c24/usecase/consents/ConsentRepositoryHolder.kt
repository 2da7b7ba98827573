package de.talrato.c24.usecase.consents

import de.talrato.c24.base.data.consent.ConsentStore

/**
 * Only wraps the ConsentStore; callers use consentRepository directly.
 */
class ConsentRepositoryHolder(val consentRepository: ConsentStore)

/**
 * Plain holder for the consent store; adds no behaviour.
 */
class ConsentRepositoryHolder2(val consentRepository: ConsentStore)

package de.talrato.c24.usecase.consents

import de.talrato.c24.base.data.consent.ConsentStore

/**
 * Plain holder for the consent store; adds no behaviour.
 */
class ConsentRepositoryHolder(val consentRepository: ConsentStore)

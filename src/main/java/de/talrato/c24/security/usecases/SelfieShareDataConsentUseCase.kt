package de.talrato.c24.security.usecases

/**
 * The use case that reads the selfie share-data consent is the legal communication use case: it
 * hands out the legal communication repository that holds the consents.
 */
typealias SelfieShareDataConsentUseCase = LegalCommunicationUseCase

/** The same use case under the name the ident screens' view models take it by. */
typealias GetSelfieShareDataConsentUseCase = LegalCommunicationUseCase

package de.talrato.c24.base.usecases

/**
 * Accepting (or declining) a legal document is sending the consent answer: the names the
 * identification screens use for [LegalCommunicationUseCase].
 */
typealias AcceptLegalDocumentUseCase = LegalCommunicationUseCase

typealias AcceptLegalDocumentsUseCase = LegalCommunicationUseCase

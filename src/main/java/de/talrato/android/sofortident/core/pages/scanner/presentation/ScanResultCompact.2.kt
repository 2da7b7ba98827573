package de.talrato.android.sofortident.core.pages.scanner.presentation

import kotlinx.serialization.Serializable

/**
 * Both serializable forms are supported: kotlinx for encoding and java.io for Bundle or Intent
 * passing. Properties have no defaults, so kotlinx decoding fails when any field is missing.
 */
@Serializable
internal data class ScanResultCompact(
    val scanningFirstSideDone: Boolean,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val additionalNameInformation: String,
    val dateOfBirth: String,
    val placeOfBirth: String,
    val address: String,
    val documentType: String,
    val documentNumber: String,
    val nationality: String,
    val sanitizedDocumentCode: String,
    val issuingCountry: String,
    val dateOfIssue: String,
    val dateOfExpiry: String,
    val issuingAuthority: String,
    val fullDocumentFrontImage: String,
    val fullDocumentBackImage: String,
    val dataMatch: String
) : java.io.Serializable

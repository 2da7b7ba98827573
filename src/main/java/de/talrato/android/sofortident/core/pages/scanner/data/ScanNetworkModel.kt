/*
 * Bundles a scan's personal details, document details and image strings into one record that
 * kotlinx.serialization can encode and decode.
 */
package de.talrato.android.sofortident.core.pages.scanner.data

import kotlinx.serialization.Serializable

/**
 * Each property is serialized under its own name; none has a default, so decoding fails when any
 * field is missing.
 */
@Serializable
data class ScanNetworkModel(
    var appIdentifier: String,
    var scanningFirstSideDone: Boolean,
    var firstName: String,
    var lastName: String,
    var fullName: String,
    var additionalNameInformation: String,
    var dateOfBirth: String,
    var placeOfBirth: String,
    var address: String,
    var documentType: String,
    var documentNumber: String,
    var nationality: String,
    val sanitizedDocumentCode: String,
    var issuingCountry: String,
    var dateOfIssue: String,
    var dateOfExpiry: String,
    var issuingAuthority: String,
    var fullDocumentFrontImage: String,
    var fullDocumentBackImage: String,
    var dataMatch: String
)

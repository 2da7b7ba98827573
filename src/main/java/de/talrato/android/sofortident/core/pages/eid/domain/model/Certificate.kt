/*
 * Carries a certificate's issuer and subject names, their optional links, the usage terms, the
 * effective and expiry dates and a validity text as plain data.
 */
package de.talrato.android.sofortident.core.pages.eid.domain.model

import android.net.Uri

import java.util.Date

data class Certificate(
    val issuerName: String,
    val subjectName: String,
    val termsOfUsage: Terms,
    val issuerUrl: Uri?,
    val subjectUrl: Uri?,
    val effectiveDate: Date,
    val expirationDate: Date,
    val certificateValidity: String,
)

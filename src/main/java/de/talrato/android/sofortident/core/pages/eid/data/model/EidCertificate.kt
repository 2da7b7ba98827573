/*
 * Pairs a certificate description with an optional purpose text for eID permissions.
 */
package de.talrato.android.sofortident.core.pages.eid.data.model

import de.talrato.android.sofortident.core.pages.eid.domain.model.Certificate

data class EidCertificate(
    val description: Certificate,
    val purposeText: String?,
)

/*
 * Bundles access rights as integer codes with an optional certificate typed by the data-layer
 * EidCertificate model.
 */
package de.talrato.android.sofortident.core.pages.eid.domain.model

import de.talrato.android.sofortident.core.pages.eid.data.model.EidCertificate

data class Permissions(
    val accessRights: List<Int>,
    val certificate: EidCertificate?,
)

/*
 * One PIN help entry: a title, its detail text and an optional link.
 */
package de.talrato.android.sofortident.core.pages.eid.pininfo.domain.model

data class PinInformation(
    val title: String,
    val details: String,
    val link: PinInformationLink?,
)

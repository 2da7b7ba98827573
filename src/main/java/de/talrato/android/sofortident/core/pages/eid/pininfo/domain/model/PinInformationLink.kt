/*
 * Link shown with a PIN help entry: display text and target URL.
 */
package de.talrato.android.sofortident.core.pages.eid.pininfo.domain.model

data class PinInformationLink(
    val text: String,
    val url: String,
)

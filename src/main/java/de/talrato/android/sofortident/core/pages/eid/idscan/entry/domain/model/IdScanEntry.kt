/*
 * Holds the texts and image address for the ID scan entry screen.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.model

data class IdScanEntry(
    val ctaButton: String,
    val details: String,
    val title: String,
    val imageUrl: String
)

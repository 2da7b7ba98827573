/*
 * Keeps terms as raw text plus an optional list of string pairs for the sections.
 */
package de.talrato.android.sofortident.core.pages.eid.domain.model

data class Terms(
    val raw: String,
    val sections: List<Pair<String, String>>?,
)

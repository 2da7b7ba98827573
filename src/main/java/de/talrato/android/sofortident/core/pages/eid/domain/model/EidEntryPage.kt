/*
 * Holds the entry page's button and data-protection texts, a data-protection link and a list of
 * steps, each with a title, subtitle and image URL.
 */
package de.talrato.android.sofortident.core.pages.eid.domain.model

data class EidEntryPage(
    val buttonTitle: String,
    val dataProtectionTitle: String,
    val dataProtectionUrl: String,
    val steps: List<Step>,
) {
    data class Step(
        val title: String,
        val subtitle: String,
        val imageUrl: String,
    )
}

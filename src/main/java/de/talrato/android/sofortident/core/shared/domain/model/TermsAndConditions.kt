/*
 * Bundles the full terms text and a list of links with one of three states.
 */
package de.talrato.android.sofortident.core.shared.domain.model

data class TermsAndConditions(
    val fullText: String,
    val links: List<Link>,
    val state: State,
) {
    enum class State {
        FETCHED,
        UNAVAILABLE,
        PENDING,
    }
}

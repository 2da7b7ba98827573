package de.talrato.c24.insights.pages.contracts.feedback.viewmodel

/**
 * UI state for the topic info block; isLoading is false unless set explicitly.
 */
data class TopicInfoState(
    val detailText: String,
    val linkText: String,
    val isInfoHidden: Boolean,
    val isLoading: Boolean = false
) {
    /** The info box shows while it is not hidden. */
    val isVisible: Boolean get() = !isInfoHidden
}

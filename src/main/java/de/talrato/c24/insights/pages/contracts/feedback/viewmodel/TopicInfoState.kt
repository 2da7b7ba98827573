package de.talrato.c24.insights.pages.contracts.feedback.viewmodel

/**
 * UI state for the topic info block; isLoading is false unless set explicitly.
 */
data class TopicInfoState(
    val detailText: String,
    val linkText: String,
    val isVisible: Boolean,
    val isLoading: Boolean = false
)

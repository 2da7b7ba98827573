package de.talrato.c24.startpage.pages.quickActionSelection.viewModel

/** A hint shown above the quick action grid: a [headline] and its [body]. */
data class QuickActionHint(
    val headline: String,
    val body: String,
)

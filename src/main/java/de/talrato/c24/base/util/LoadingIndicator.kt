package de.talrato.c24.base.util

/**
 * Shows or hides the screen-wide loading indicator of the host activity.
 */
interface LoadingIndicator {
    fun showLoading(loading: Boolean)
}

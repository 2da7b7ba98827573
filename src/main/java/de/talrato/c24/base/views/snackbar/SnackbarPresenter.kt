package de.talrato.c24.base.views.snackbar

import com.google.android.material.snackbar.Snackbar

/**
 * A screen that shows error snackbars itself. errorTrackingCode 418 marks a network error;
 * aboveNavbar anchors the snackbar above the bottom navigation.
 */
interface SnackbarPresenter {
    fun showSnackbar(
        errorMessage: String,
        errorTrackingCode: Int = 0,
        aboveNavbar: Boolean = false,
        duration: Int = Snackbar.LENGTH_LONG,
    )
}

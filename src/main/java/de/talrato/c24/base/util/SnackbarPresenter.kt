package de.talrato.c24.base.util

import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import de.talrato.c24.base.data.ErrorData
import de.talrato.c24.commonui.views.snackbar.ErrorSnackBar

/**
 * The current Snackbar and its ErrorSnackBar style are stored together so both can be read or
 * replaced later.
 */
interface SnackbarPresenter {
    var snackbar: Snackbar?

    var snackbarType: ErrorSnackBar?

    /** The error snackbar last handed to the presenter, under the name the page fragments use. */
    var bar: ErrorSnackBar?
        get() = snackbarType
        set(value) {
            snackbarType = value
        }

    /** The error snackbar last handed to the presenter, as the dialog fragments use it. */
    var activeSnackbar: ErrorSnackBar?
        get() = snackbarType
        set(value) {
            snackbarType = value
        }

    /** The error snackbar last handed to the presenter, as the compose fragments read it. */
    val currentSnackbar: ErrorSnackBar?
        get() = snackbarType

    /** Stores [errorSnackBar] as the current error snackbar. */
    fun setSnackbar(errorSnackBar: ErrorSnackBar?) {
        snackbarType = errorSnackBar
    }

    /**
     * Shows [errorData] in the snackbar owner on top of [host]; null when no screen could show
     * it.
     */
    fun showSnackbar(errorData: ErrorData, host: FragmentManager): Unit?
}

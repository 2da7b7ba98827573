/*
 * Shows an error snackbar on the best available fragment. It first tries the last dialog-showing
 * BottomSheetDialogFragment under the nav host that is a SnackbarOwner, and otherwise falls back
 * to the nav host's primary navigation fragment.
 */
package de.talrato.c24.util

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.findNavHostFragment
import de.talrato.c24.base.data.ErrorData
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.views.snackbar.SnackbarOwner
import de.talrato.c24.commonui.views.snackbar.ErrorSnackBar

class SnackbarPresenter : de.talrato.c24.base.util.SnackbarPresenter {

    override var snackbar: Snackbar? = null

    override var snackbarType: ErrorSnackBar? = null

    /**
     * Returns Unit when a target fragment was found and null when neither lookup finds one. The
     * fallback returns Unit even when the primary fragment is not a SnackbarOwner and nothing is
     * shown.
     */
    override fun showSnackbar(errorData: ErrorData, fragmentManager: FragmentManager): Unit? =
        with(fragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.fragments?.findLast { it is BottomSheetDialogFragment && it.showsDialog && it is SnackbarOwner }) {
            (this as? SnackbarOwner)?.let { snackbarOwner ->
                snackbarOwner.showSnackbar(
                    errorMessage = errorData.errorMessage,
                    errorTrackingCode = errorData.errorCode
                )
                // A non-null result here keeps the elvis fallback from running.
                Unit
            }
        } ?: findNavHostFragment(fragmentManager)?.childFragmentManager?.primaryNavigationFragment?.let { fragment ->
            val snackbarOwner = fragment as? SnackbarOwner
            snackbarOwner?.showSnackbar(
                errorMessage = errorData.errorMessage,
                errorTrackingCode = errorData.errorCode
            )
            Unit
        }
}

/*
 * Holds unpair settings: an alert flag, an optional phone number, and the dialog texts and start
 * destination, which default to resources.
 */
package de.talrato.c24.base.util

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import de.c24.bankapp.R

data class UnpairData(
    val withAlert: Boolean,
    val phoneNumber: String? = null,
    @StringRes val dialogTitle: Int = R.string.unpair_dialog_title,
    @StringRes val dialogMessage: Int = R.string.unpair_dialog_message,
    @IdRes val startDestination: Int = R.id.nav_graph_onboarding
)

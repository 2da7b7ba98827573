package de.talrato.c24

import androidx.annotation.IdRes
import de.talrato.c24.pages.login.paired.PairedLoginFragmentArgs

/**
 * Start destination to navigate to on logout, plus optional arguments required by that
 * destination.
 */
data class LogoutOptions(
    @IdRes val resId: Int,
    val args: PairedLoginFragmentArgs? = null,
)

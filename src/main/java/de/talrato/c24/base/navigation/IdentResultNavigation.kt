package de.talrato.c24.base.navigation

/**
 * Leads on from a finished ident whose status is Failed. The nav graph has no ident-result
 * destination of its own for the device unlock, so the user sees the legitimation verification
 * screen of the unlock, as for every other non-successful status (navigateByIdentStatus).
 */
fun AppNavigator.navigateToIdentResult() = navigateToUnlockDeviceLockLegitimationPendingFragment(false, false)

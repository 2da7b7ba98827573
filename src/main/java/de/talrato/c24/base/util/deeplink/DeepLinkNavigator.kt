package de.talrato.c24.base.util.deeplink

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import de.talrato.c24.base.data.account.AccountState

/**
 * Navigation for resolved deep links: by action or nav graph id, by directions into a graph
 * started at another destination, or through a pending intent. Only [navigateByActionId] also
 * receives the account state to go back to.
 */
interface DeepLinkNavigator {
    fun navigateByActionId(
        @IdRes actionId: Int,
        args: Bundle? = null,
        navigateBackTo: AccountState? = null,
    )

    fun navigateByNavGraphId(@IdRes navGraphId: Int, args: Bundle?)

    fun navigateWithAlternateStartDestination(
        intentId: Int,
        @IdRes destinationId: Int,
        alternateDestination: NavDirections,
    )

    fun navigateWithPendingIntent(intentId: Int, args: Bundle?)
}

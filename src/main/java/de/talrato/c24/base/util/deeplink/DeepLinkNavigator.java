/*
 * Declares navigation entry points for deep links: by action id with an AccountState, by
 * navigation graph id, through a pending intent, or from a start destination with an alternate one
 * and NavDirections.
 */
package de.talrato.c24.base.util.deeplink;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.talrato.c24.base.data.account.AccountState;

import kotlin.B;

@B
public interface DeepLinkNavigator {
    void navigateByActionId(int actionId, Bundle arguments, AccountState accountState);

    void navigateByNavGraphId(int navGraphId, Bundle arguments);

    void navigateWithAlternateStartDestination(int startDestinationId, int alternateStartDestinationId, NavDirections navOptions);

    void navigateWithPendingIntent(int navGraphId, Bundle arguments);
}

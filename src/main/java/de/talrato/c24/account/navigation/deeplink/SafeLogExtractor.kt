/*
 * Function value returning the safeLog property of the OverdraftEntity it receives.
 */
package de.talrato.c24.account.navigation.deeplink

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity

internal val SafeLogExtractor: (OverdraftEntity) -> Any? = { entity ->
    entity.safeLog
}

/*
 * Selects safeLog from a given OverdraftEntity and returns it as Any?.
 */
package de.talrato.c24.account.navigation.deeplink

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity

internal val SafeLogSelector: (OverdraftEntity) -> Any? = { entity ->
    entity.safeLog
}

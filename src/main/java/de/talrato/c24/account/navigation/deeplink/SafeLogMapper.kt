/*
 * Maps an OverdraftEntity to its safeLog value, typed as Any?.
 */
package de.talrato.c24.account.navigation.deeplink

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity

internal val SafeLogMapper: (OverdraftEntity) -> Any? = { entity ->
    entity.safeLog
}

/*
 * Singleton function that maps an OverdraftEntity to its safeLog string.
 */
package de.talrato.c24.account.navigation.deeplink

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity

object OverdraftSafeLogMapper : (OverdraftEntity) -> String {
    override fun invoke(it: OverdraftEntity): String = it.safeLog
}

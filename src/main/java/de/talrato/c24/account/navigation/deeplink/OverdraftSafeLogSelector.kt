/*
 * Singleton function that selects the safeLog string of an OverdraftEntity.
 */
package de.talrato.c24.account.navigation.deeplink

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity

object OverdraftSafeLogSelector : (OverdraftEntity) -> String {
    override fun invoke(it: OverdraftEntity): String = it.safeLog
}

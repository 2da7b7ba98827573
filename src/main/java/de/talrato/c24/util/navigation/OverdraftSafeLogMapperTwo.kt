/*
 * Function object that returns the safeLog of the OverdraftEntity it is given.
 */
package de.talrato.c24.util.navigation

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity

object OverdraftSafeLogMapperTwo : (OverdraftEntity) -> Any? {
    override fun invoke(value: OverdraftEntity): Any? = value.safeLog
}

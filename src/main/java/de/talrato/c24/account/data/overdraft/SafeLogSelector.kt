/*
 * Function object that maps an overdraft settings DTO to its safeLog value, which may be null.
 */
package de.talrato.c24.account.data.overdraft

import de.talrato.c24.base.database.overdraftSettings.OverdraftSettingsDto

object SafeLogSelector : (OverdraftSettingsDto) -> Any? {
    override fun invoke(it: OverdraftSettingsDto): Any? {
        return it.safeLog
    }
}

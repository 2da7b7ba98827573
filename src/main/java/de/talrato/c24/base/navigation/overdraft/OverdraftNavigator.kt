package de.talrato.c24.base.navigation.overdraft

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity

/**
 * Navigator interface for overdraft-related flows.
 */
interface OverdraftNavigator {
    /**
     * Opens the overdraft screen that fits [entryPoint] and the account's overdraft [settings];
     * [needGiroAccountAgain] is handed on to the target screen.
     */
    suspend fun navigate(
        entryPoint: OverdraftEntryPoint,
        settings: List<OverdraftEntity>,
        needGiroAccountAgain: Boolean,
    )
}

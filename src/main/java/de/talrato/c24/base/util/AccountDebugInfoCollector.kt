/*
 * Gathers a snapshot of account plan, user status, overdraft rows, main bank account, navigation
 * log and feature flags into a string-keyed map for debugging. Each section runs in its own
 * runCatching, so a failing lookup only leaves its key out while the others still fill in. Absent
 * values are stored as the string "null". Reading the navigation log also empties it, so a later
 * call sees only entries recorded since.
 */
package de.talrato.c24.base.util

import de.talrato.c24.base.data.account.AccountDao
import de.talrato.c24.base.data.account.AccountDao2
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.database.overdraftSettings.OverdraftDao
import de.talrato.c24.base.database.user.UserAccountDaoBase
import de.talrato.c24.base.maintenance.data.response.AppConfigResponse
import de.talrato.c24.base.navigation.NavigationChannelHolder

class AccountDebugInfoCollector(
    private val currentAccountPlanDao: AccountDao,
    private val userAccountDao: UserAccountDaoBase,
    private val overdraftDao: OverdraftDao,
    private val bankAccountDao: AccountDao2,
    private val prefsUtil: PreferenceStore,
    private val navigationChannelHolder: NavigationChannelHolder,
) {
    suspend fun collectDebugInfo(): Map<String, Any?> {
        val debugInfo = mutableMapOf<String, Any?>()
        runCatching {
            debugInfo["Account Plan"] = currentAccountPlanDao.refreshAccounts()?.planKey ?: "null"
        }
        runCatching {
            val accountStatus = userAccountDao.loadAccount()?.status?.userStatusState ?: "null"
            debugInfo["Account Status"] = accountStatus
        }
        runCatching {
            val overdraftRows = overdraftDao.findAll().map { it.getSafeLog() }
            debugInfo["Overdraft Data"] = overdraftRows
        }
        runCatching {
            // The cast throws if fetchAccounts returns something other than a BankAccount or null;
            // runCatching then drops both bank keys.
            val account = bankAccountDao.fetchAccounts() as BankAccount?
            debugInfo["Bank Account (Main)"] = account?.getSafeLog() ?: "null"
            debugInfo["Account under seizure"] = account?.seizureExists ?: false
        }
        runCatching {
            // Copies the recorded navigation entries and empties the log afterwards
            val navigationLog = navigationChannelHolder.logEntries
            val navRows = ArrayList<Any?>()
            navRows.addAll(navigationLog)
            val navigation = navRows.joinToString("\n")
            // Cleared only after joinToString, so the joined text keeps the entries while the
            // shared log starts over.
            navigationLog.clear()
            debugInfo["Navigation"] = navigation
        }
        runCatching {
            // Entries are ordered by FeatureListSorter and formatted by FeatureListSeparator, one
            // per line; with no stored "app_config" the key gets "null".
            val features = prefsUtil.getObject("app_config", AppConfigResponse::class)
                ?.features
                ?.entries
                ?.sortedWith(FeatureListSorter())
                ?.joinToString("\n", transform = FeatureListSeparator)
            debugInfo["Feature List"] = features ?: "null"
        }
        return debugInfo
    }
}

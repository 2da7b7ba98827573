package de.talrato.c24.payment.moneytransfer.overview.datamanager

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.util.StringResources

/**
 * Only holds string resources and app config and exposes no members.
 */
class MoneyTransferOverviewDataManager(
    private val resourceProvider: StringResources,
    private val appConfigHolder: AppConfigRepository,
) {
    /** The string resources the overview tiles are built from. */
    fun getResources(): StringResources = resourceProvider

    /** The app config the overview reads its feature states from. */
    fun getAppConfigHolder(): AppConfigRepository = appConfigHolder
}

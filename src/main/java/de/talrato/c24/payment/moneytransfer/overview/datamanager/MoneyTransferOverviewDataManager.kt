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
}

package de.talrato.c24.payment.pocketmoneytransfer.overview.datamanager

import de.talrato.c24.base.util.StringResources
import org.koin.core.component.KoinComponent

/**
 * Holds only a StringResources; KoinComponent lets it resolve further dependencies through Koin.
 */
class PocketMoneyTransferOverviewDataManager(
    private val resourceProvider: StringResources
) : KoinComponent {
    /** The strings the overview items are built from. */
    val stringResources: StringResources get() = resourceProvider
}

/*
 * Adapts a flow of stored personalization entities into ordered lists of available quick action
 * types and passes each list on to a downstream collector.
 */
package de.talrato.c24.startpage.pages.quickActionSelection.useCases

import de.talrato.c24.startpage.data.personalization.StartPageQuickActionEntity
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType

import kotlinx.coroutines.flow.FlowCollector

class QuickActionFilterCollector(
    private val collector: FlowCollector<List<QuickActionType>>,
    private val filter: QuickActionAvailability,
) : FlowCollector<StartPageQuickActionEntity?> {

    /**
     * A null entity or list gives the default order alone, and null entries are dropped. For
     * stored [Cash, SendMoney] with defaults [SendMoney, Cash, Cards], the combined list [Cash,
     * SendMoney, SendMoney, Cash, Cards] goes on to be deduplicated.
     */
    override suspend fun emit(value: StartPageQuickActionEntity?) {
        // user-defined order first, then every default type not yet contained
        val userDefined: List<QuickActionType> = value?.quickActions
            ?.filterNotNull()
            ?.toMutableList()
            ?.apply { addAll(QuickActionType.defaultOrder) }
            ?: QuickActionType.defaultOrder

        // distinct keeps each type's first occurrence, so user positions win over defaults, giving
        // [Cash, SendMoney, Cards] in the example.
        val available = filter.filterAvailable(userDefined.distinct())

        // The result is emitted even when it is empty.
        collector.emit(available)
    }
}

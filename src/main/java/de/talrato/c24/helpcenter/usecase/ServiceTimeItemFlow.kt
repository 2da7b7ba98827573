package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.base.data.supportinformation.SupportInformationEntity
import de.talrato.c24.helpcenter.data.database.HelpCenterServiceTimeItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector behind FilteredFlow: passes on the service times of each support information, and
 * skips values that are not one (null before the first load).
 */
class ServiceTimeItemFlow(
    private val collector: FlowCollector<HelpCenterServiceTimeItem>,
    private val context: ServiceTimeContext,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SupportInformationEntity) {
            collector.emit(context.toServiceTimeItem(value))
        }
    }
}

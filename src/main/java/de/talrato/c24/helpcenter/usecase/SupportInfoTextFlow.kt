package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.base.data.supportinformation.SupportInformationEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector behind ArticleFlow: passes on the support phone number of each stored support
 * information.
 */
class SupportInfoTextFlow(
    private val collector: FlowCollector<String>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SupportInformationEntity) {
            collector.emit(value.phoneNumber)
        }
    }
}

package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.base.data.supportinformation.SupportInformationEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector behind CategoryFlow: passes on whether the support is currently active (null while no
 * support information is stored).
 */
class SupportInfoFlagFlow(
    private val collector: FlowCollector<Boolean?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit((value as? SupportInformationEntity)?.currentlyActive)
    }
}

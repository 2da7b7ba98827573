package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.kontomanager.KontoManagerCapabilities
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper for the [FlowCollector] to map the [KontoManagerCapabilities] to a Boolean value
 */
class KontoManagerCapabilitiesMapper(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<KontoManagerCapabilities?> {

    override suspend fun emit(value: KontoManagerCapabilities?) {
        // Missing capabilities or a null contractIdentification both map to true.
        upstream.emit(value?.contractIdentification ?: true)
    }
}

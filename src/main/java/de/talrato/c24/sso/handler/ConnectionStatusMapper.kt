/*
 * Adapts a status collector to accept SSO data entities, forwarding each entity's status and
 * passing null on for a null entity.
 */
package de.talrato.c24.sso.handler

import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.sso.data.network.SsoDataEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStatusMapper(
    private val delegate: FlowCollector<SsoConnectionStatus?>,
) : FlowCollector<SsoDataEntity?> {

    override suspend fun emit(value: SsoDataEntity?) {
        delegate.emit(value?.status)
    }
}

/*
 * Calls send on every injected StoredDataSender without stopping early, and returns true only if
 * all succeeded.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain

import javax.inject.Inject

class PerformSendingStoredDataUseCase @Inject constructor(private val senders: Set<@JvmSuppressWildcards StoredDataSender>) {

    suspend fun launch() = senders.map { sender -> sender.send() }.all { it }
}

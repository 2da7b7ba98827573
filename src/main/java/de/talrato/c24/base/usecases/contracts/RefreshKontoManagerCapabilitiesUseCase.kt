/*
 * Asks the KontoManager repository to fetch capabilities and catches only BaseResponseException,
 * logging a fixed message without the exception, so callers never see that failure; any other
 * exception still propagates to the caller.
 */
package de.talrato.c24.base.usecases.contracts

import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logError
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.exceptions.BaseResponseException

class RefreshKontoManagerCapabilitiesUseCase internal constructor(
    private val kontoManagerRepository: KontoManagerRepository,
    private val crashUtils: CrashReporter,
) {
    @Suppress("SwallowedException")
    public suspend fun refreshCapabilities() {
        try {
            kontoManagerRepository.fetchCapabilities()
        } catch (ex: BaseResponseException) {
            crashUtils.logError(ERROR_LOG_MSG)
        }
    }

    private companion object {
        const val ERROR_LOG_MSG = "[RefreshKontoManagerCapabilitiesUseCase] Error refreshing KontoManager capabilities"
    }
}

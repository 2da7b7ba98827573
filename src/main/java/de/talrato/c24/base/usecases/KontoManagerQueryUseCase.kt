package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.kontomanager.KontoManagerCapabilities
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Answers queries on the cached KontoManager capabilities of the repository.
 */
class KontoManagerQueryUseCase(
    private val kontoManagerRepository: KontoManagerRepository
) {

    /**
     * Emits whether contract recognition is active in the cached capabilities, again on each
     * change of them; no stored capabilities count as inactive.
     */
    operator fun invoke(): Flow<Boolean> = (kontoManagerRepository.getCapabilitiesFlow() as Flow<*>)
        .map { capabilities -> (capabilities as? KontoManagerCapabilities)?.contractIdentification == true }
}

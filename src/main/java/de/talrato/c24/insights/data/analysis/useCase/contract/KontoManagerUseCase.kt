package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import javax.inject.Inject

/**
 * Adds no logic; callers use the injected KontoManagerRepository directly.
 */
class KontoManagerUseCase @Inject constructor(val kontoManagerRepository: KontoManagerRepository) {
    /** The kontoManagerRepository under the name the view models read it by. */
    val repository: KontoManagerRepository get() = kontoManagerRepository
}

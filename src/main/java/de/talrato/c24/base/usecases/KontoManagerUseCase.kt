package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.kontomanager.KontoManagerRepository

/**
 * Holds the repository privately and declares no members.
 */
class KontoManagerUseCase(
    private val kontoManagerRepository: KontoManagerRepository
) {
    /** The kontoManagerRepository under the name the view models read it by. */
    val repository: KontoManagerRepository get() = kontoManagerRepository
}

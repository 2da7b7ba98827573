package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.kontomanager.KontoManagerRepository

/**
 * Holds the repository privately and declares no members.
 */
class KontoManagerQueryUseCase(
    private val kontoManagerRepository: KontoManagerRepository
)

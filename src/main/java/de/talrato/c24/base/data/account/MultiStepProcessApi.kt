package de.talrato.c24.base.data.account

/**
 * Service that runs the multi-step process (for example a renewed consent) of an external account.
 */
enum class MultiStepProcessApi {
    FinApi,
    KontoManager
}

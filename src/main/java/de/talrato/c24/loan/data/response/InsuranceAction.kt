package de.talrato.c24.loan.data.response

/**
 * What can be done with a loan's residual debt insurance: a revocable one is revoked, any other
 * cancelled. Retrofit writes the constant name into the insurance path.
 */
enum class InsuranceAction {
    REVOKE,
    CANCEL,
}

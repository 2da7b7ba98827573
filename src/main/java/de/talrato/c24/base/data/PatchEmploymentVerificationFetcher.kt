package de.talrato.c24.base.data

import de.talrato.c24.base.data.user.models.PatchEmploymentWithVerificationRequest

internal class PatchEmploymentVerificationFetcher(
    private val repository: LoginRepository,
    private val employment: AccountEmployment?,
    private val employmentYears: Int?,
    private val verified: Boolean?,
    private val verificationCode: String?,
    private val verificationReference: String?,
) {
    suspend operator fun invoke() = fetch()

    /**
     * Sends the employment with the PIN (the reference that the PIN path gives) and the biometric
     * token (the code that the token path gives); returns the response body, null when there is none.
     */
    suspend fun fetch() = repository.userService
        .patchEmploymentDataWithVerification(
            authorization = repository.tokenHolder.token,
            PatchEmploymentWithVerificationRequest(
                employment,
                employmentYears,
                verified,
                verificationReference,
                verificationCode,
            )
        ).body()
}

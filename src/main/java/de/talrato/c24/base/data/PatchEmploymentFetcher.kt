/*
 * Patches the user's employment data, sending the type as branchId and the flag as isCraftsman,
 * and reports whether the call succeeded.
 */
package de.talrato.c24.base.data

import de.talrato.c24.base.data.user.models.PatchEmploymentRequest

internal class PatchEmploymentFetcher(
    private val repository: LoginRepository,
    private val employmentType: Int?,
    private val employmentFlag: Boolean?,
) {
    suspend operator fun invoke() = fetch()

    /**
     * The response body is ignored; only the success status is returned.
     */
    suspend fun fetch() = repository.userService
        .patchEmploymentData(
            authorization = repository.tokenHolder.token,
            patchEmploymentRequest = PatchEmploymentRequest(
                branchId = employmentType,
                isCraftsman = employmentFlag
            )
        ).isSuccessful
}

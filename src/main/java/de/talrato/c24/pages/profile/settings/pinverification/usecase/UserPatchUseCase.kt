package de.talrato.c24.pages.profile.settings.pinverification.usecase

import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.user.models.PatchUserResponse

/**
 * Patches the user with the account item's data and returns the response to the viewmodel.
 * The token is tried first; without a token or without a response the PIN code is used.
 */
class UserPatchUseCase(
    private val userRepository: AccountRepository,
) {
    suspend fun patchUser(
        token: String?,
        pinCode: String?,
        accountItem: AccountItem,
    ): PatchUserResponse? {
        // Non-null only when a token exists and the token call returned a response; otherwise the
        // PIN call below runs, even when pinCode is null too.
        val biometricResult = token?.let {
            userRepository.updateEmployment(
                accountItem.employment,
                accountItem.employmentBranchId,
                accountItem.isCraftsman,
                it,
                null,
            )
        }
        // A null response to the token call triggers a second request, so one patch can reach the
        // repository twice.
        return biometricResult ?: userRepository.updateEmployment(
            accountItem.employment,
            accountItem.employmentBranchId,
            accountItem.isCraftsman,
            null,
            pinCode,
        )
    }
}

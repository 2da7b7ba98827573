package de.talrato.c24.pages.profile.settings.pinverification.usecase

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.TaxCountry
import de.talrato.c24.base.data.tax.TaxDataSource
import de.talrato.c24.base.data.user.models.PatchUserResponse

/**
 * Patches the given entries and returns the response to the viewmodel.
 * The token is tried first; without a token or without a response the PIN code is used.
 * After a successful patch the tax data is invalidated.
 */
class EmploymentTaxPatchUseCase(
    private val userRepository: AccountRepository,
    private val taxRepository: TaxDataSource,
) {
    suspend fun patchEmploymentTax(
        token: String?,
        pinCode: String?,
        entries: List<TaxCountry>,
    ): PatchUserResponse? {
        // With a token, a null response falls through to the PIN call on the next line.
        val biometricResult = token?.let { userRepository.verifyPin(entries, it, null) }
        val result = biometricResult ?: userRepository.verifyPin(entries, null, pinCode)
        // A null response or a false result leaves the tax data untouched; only a true result
        // invalidates it.
        if (result?.result == true) {
            taxRepository.clearState()
        }
        return result
    }
}

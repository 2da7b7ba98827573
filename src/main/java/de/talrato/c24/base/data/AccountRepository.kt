package de.talrato.c24.base.data

import androidx.lifecycle.LiveData
import de.talrato.c24.base.data.user.models.PatchUserResponse
import de.talrato.c24.base.database.user.UserAccountEntity
import de.talrato.c24.base.database.user.UserTaxInformationEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Observers of the settings and user flows and of the LiveData must handle null, which these types
 * allow.
 */
interface AccountRepository {
    fun getToken(): String?
    fun isLoggedIn(): Boolean
    fun hasPinSet(): Boolean
    fun saveToken(token: String)

    fun getSettingsFlow(): Flow<UserAccountEntity?>

    /**
     * The stored user account, as getSettingsFlow emits it.
     */
    fun userDataFlow(): Flow<UserAccountEntity?> = getSettingsFlow()

    suspend fun updateSettings(colorTaxId: Int?, colorChurchTax: Boolean?): Boolean

    fun getUserFlow(): Flow<UserTaxInformationEntity?>

    /** The user's stored tax information, updated on every change. */
    fun getTaxInformationFlow(): Flow<UserTaxInformationEntity?> = getUserFlow()
    fun getUserLiveData(): LiveData<UserAccountEntity?>
    suspend fun fetchProfile()
    suspend fun refreshUser(): UserAccountEntity?
    suspend fun loadUser(): UserTaxInformationEntity?

    /**
     * saveAddress and updateAddress have the same signature, and both require the logout PIN code
     * alongside the new address.
     */
    suspend fun saveAddress(
        newAddress: AccountAddress,
        logoutPincode: CharSequence,
    ): PatchUserResponse?

    suspend fun updateAddress(
        newAddress: AccountAddress,
        logoutPincode: CharSequence,
    ): PatchUserResponse?

    suspend fun updateEmployment(
        employment: AccountEmployment?,
        workDaysPerWeek: Int?,
        shiftWork: Boolean?,
        logoutPinCode: String?,
        website: String?,
    ): PatchUserResponse?

    suspend fun clearUser(): Boolean

    suspend fun sendPinCode(phoneNumber: String)
    suspend fun unlockDevice(): String?
    suspend fun logout(): Boolean
    suspend fun verifyPin(paymentInfos: List<TaxCountry>?, website: String?, type: String?): PatchUserResponse?
    suspend fun confirmPhoneNumber(numberKey: String): String

    /** Reloads the bank accounts in the application scope; join the job to wait for it. */
    fun loadLiveAccounts(): Job?

    /** Reloads the cards in the application scope; join the job to wait for it. */
    fun loadCardAccounts(): Job?

    /** Reloads the transactions in the application scope; join the job to wait for it. */
    fun updateTransactions(): Job?
}

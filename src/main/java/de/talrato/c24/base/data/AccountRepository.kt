package de.talrato.c24.base.data

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

/**
 * Observers of the settings and user flows and of the LiveData must handle null, which these types
 * allow.
 */
interface AccountRepository {
    fun getToken(): String
    fun isLoggedIn(): Boolean
    fun hasPinSet(): Boolean
    fun saveToken(token: String)

    fun getSettingsFlow(): Flow<AccountSettings?>
    suspend fun updateSettings(colorTaxId: Int?, colorChurchTax: Boolean?): Result<AccountSettings>

    fun getUserFlow(): Flow<AccountInfo?>
    fun getUserLiveData(): LiveData<AccountInfo?>
    suspend fun fetchProfile(): Result<AccountInfo>
    suspend fun refreshUser(): Result<AccountInfo>
    suspend fun loadUser(): Result<AccountInfo>

    /**
     * saveAddress and updateAddress have the same signature, and both require the logout PIN code
     * alongside the new address.
     */
    suspend fun saveAddress(
        newAddress: AccountAddress,
        logoutPincode: CharSequence,
    ): Result<AccountAddress>

    suspend fun updateAddress(
        newAddress: AccountAddress,
        logoutPincode: CharSequence,
    ): Result<AccountAddress>

    suspend fun updateEmployment(
        employment: AccountEmployment,
        workDaysPerWeek: Int?,
        shiftWork: Boolean?,
        logoutPinCode: String,
        website: String,
    ): Result<Unit>

    suspend fun clearUser(): Result<Unit>

    suspend fun sendPinCode(phoneNumber: String): Result<String>
    suspend fun unlockDevice(): Result<String>
    suspend fun logout(): Result<Unit>
    suspend fun verifyPin(paymentInfos: List<PaymentInfo>, website: String, type: String): Result<Unit>
    suspend fun confirmPhoneNumber(numberKey: String): Result<Unit>
}

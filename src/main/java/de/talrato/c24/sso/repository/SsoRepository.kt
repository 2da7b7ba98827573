package de.talrato.c24.sso.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.ssoprefilling.SsoPrefillingDataResponse
import de.talrato.c24.sso.data.network.SsoUserStatusResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface SsoRepository {

    suspend fun checkSsoUser(
        phoneNumber: String?,
        email: String?,
        silent: Boolean,
    ): SsoUserStatusResponse?

    suspend fun connectToSsoAccount(
        phoneNumber: String?,
        email: String?
    ): Response<*>

    suspend fun fetchSsoUserData(): Any?

    suspend fun loadPrefillingData(): SsoPrefillingDataResponse

    suspend fun activatePoints(): Any?

    suspend fun unlinkFromSsoAccount(): Response<*>

    /**
     * Nullable because the flow mirrors a LiveData value.
     */
    fun getSsoExistsFlow(): Flow<SsoExists?>

    /**
     * Returned as mutable, so callers can overwrite what checkSsoUser writes.
     */
    fun getSsoExistsState(): MutableLiveData<SsoExists>

    fun getLeadState(): LiveData<Boolean?>

    suspend fun clearSsoState()

    suspend fun clearSsoSession()
}

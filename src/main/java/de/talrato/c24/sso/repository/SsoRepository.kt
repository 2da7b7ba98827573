/*
 * Declares the SSO operations. Callers can check whether a phone number or email belongs to an SSO
 * user and observe that result as LiveData or a Flow. They can also link to or unlink from an SSO
 * account, activate points and load user or prefilling data. Local SSO state and the stored
 * session are cleared by separate calls.
 */
package de.talrato.c24.sso.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.ssoprefilling.SsoPrefillingDataResponse
import de.talrato.c24.sso.data.network.SsoDataEntity
import de.talrato.c24.sso.data.network.SsoUserStatusResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface SsoRepository {

    val ssoExistsState: LiveData<SsoDataEntity?>

    val ssoExistsFlow: Flow<SsoDataEntity?>

    /**
     * Exposed as MutableLiveData, so holders of the repository can write lead state as well as
     * observe it.
     */
    val leadState: MutableLiveData<SsoExists>

    suspend fun loadPrefillingData(): SsoDataEntity?

    suspend fun checkSsoUser(
        phoneNumber: String?,
        email: String?,
        withLead: Boolean,
    ): SsoUserStatusResponse?

    suspend fun clearSsoSession()

    suspend fun activatePoints()

    /**
     * Resets only in-memory SSO state; clearSsoSession is the call that clears the stored session.
     */
    suspend fun clearSsoState(): Response<*>

    suspend fun connectToSsoAccount(
        accountNumber: String,
        password: String
    ): Response<*>

    suspend fun fetchSsoUserData(): Response<*>

    suspend fun unlinkFromSsoAccount(): Boolean

    /**
     * The data SSO offers for prefilling the sign-up; null when the call gives no body.
     */
    suspend fun fetchSsoPrefillingData(): SsoPrefillingDataResponse?
}

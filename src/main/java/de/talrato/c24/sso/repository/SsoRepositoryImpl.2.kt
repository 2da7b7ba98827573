/*
 * Keeps a locally stored SSO record in step with the SSO backend. Each network call runs on the
 * default dispatcher with the current token, and its outcome is written to the DAO as a single
 * entity with id 1. That entity's status becomes Connected, NotConnected, IdNowError or Error.
 * Observers read the record through ssoExistsState and ssoExistsFlow, while leadState holds the
 * latest successful user check. handleUserDataResponse is the shared path that turns a user-data
 * or connect response into a stored status, and then either returns the response or throws
 * SsoException with the backend error code.
 */
package de.talrato.c24.sso.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.sso.unlink.SsoUnlinkHandler
import de.talrato.c24.base.data.sso.unlink.SsoUnlinkManager
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.SsoException
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.sso.data.SsoDao
import de.talrato.c24.sso.data.network.GetSsoUserDataResponse
import de.talrato.c24.sso.data.network.SsoDataEntity
import de.talrato.c24.sso.data.network.SsoErrorResponse
import de.talrato.c24.sso.data.network.ConnectToSsoAccountRequest
import de.talrato.c24.sso.data.network.SsoUserStatusRequest
import de.talrato.c24.sso.data.network.SsoUserStatusResponse
import de.talrato.c24.sso.service.SsoService

import java.io.IOException

import kotlinx.coroutines.withContext

import retrofit2.Response

import timber.log.Timber

/**
 * Repository for SSO related operations, delegating to the SsoDao and the SsoService.
 */
class SsoRepositoryImpl(
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
    private val ssoService: SsoService,
    private val ssoDataDao: SsoDao,
    private val crashUtils: CrashReporter,
    ssoUnlinkHandlerManager: SsoUnlinkManager
) : SsoRepository, SsoUnlinkHandler {

    init {
        // Registering in init lets the manager call handleUnlink on this instance, which deletes
        // the stored SSO record.
        ssoUnlinkHandlerManager.addListener(this)
    }

    /**
     * Both this LiveData and ssoExistsFlow expose the DAO record that the methods below overwrite
     * with id 1 or delete.
     */
    override val ssoExistsState: LiveData<SsoDataEntity?> = ssoDataDao.observeSsoData()

    override val ssoExistsFlow = ssoDataDao.ssoDataFlow()

    /**
     * Result of the latest SSO user check.
     */
    override val leadState = MutableLiveData(SsoExists(null, null, false))

    /**
     * Returns the stored record when one exists. Otherwise it refreshes through clearSsoState and
     * reads the DAO again. An SsoException from the refresh is only logged, so the re-read returns
     * whatever the failed refresh stored, such as an Error record.
     */
    override suspend fun loadPrefillingData() = ssoDataDao.getSsoData() ?: run {
        var ssoDataEntity: SsoDataEntity?
        try {
            clearSsoState()
        } catch (e: SsoException) {
            crashUtils.logWithDefaults(message = e.safeLog)
        }
        ssoDataEntity = ssoDataDao.getSsoData()
        ssoDataEntity
    }

    /**
     * withLead chooses between the normal and the silent status request, which send the same phone
     * and email body. A network IOException becomes SsoException. Only a 2xx response updates
     * leadState. Codes 400, 403 and 404 throw, and any other failure code falls through to return
     * body(), which Retrofit leaves null for unsuccessful responses.
     */
    override suspend fun checkSsoUser(phoneNumber: String?, email: String?, withLead: Boolean) = withContext(schedulerProvider.defaultDispatcher) {
        var ssoUserCheckResponse :  Response<out SsoUserStatusResponse?>
        try {
            ssoUserCheckResponse = if (withLead) {
                ssoService.requestSsoUserStatus(tokenReceiver.token,
                    SsoUserStatusRequest(phoneNumber, email)
                )
            } else {
                ssoService.silentRequestSsoUserStatus(tokenReceiver.token,
                    SsoUserStatusRequest(phoneNumber, email)
                )
            }
        } catch (exception: IOException) {
            throw SsoException()
        }

        when {
            ssoUserCheckResponse.isSuccessful -> {
                // A successful response must carry a body, or the !! throws before leadState is
                // updated.
                val response = ssoUserCheckResponse.body()!!
                // postValue is used because this runs on the default dispatcher rather than the
                // main thread.
                leadState.postValue(SsoExists(phoneNumber, email, true))
            }
            ssoUserCheckResponse.code() == BAD_REQUEST -> {
                throw SsoException()
            }
            ssoUserCheckResponse.code() == FORBIDDEN  -> {
                throw SsoForbiddenException()
            }
            ssoUserCheckResponse.code() == INTERNAL_SERVICE_ERROR -> {
                throw SsoException()
            }
        }
        ssoUserCheckResponse.body()
    }

    override suspend fun clearSsoSession() = withContext(schedulerProvider.defaultDispatcher) {
        var ssoUserLogoutResponse : Response<Unit>
        try {
            ssoUserLogoutResponse = ssoService.requestUnlinkFromSsoAccount(tokenReceiver.token)
        } catch (e: IOException) {
            throw SsoException()
        }
        // A 401 still counts as unlinked, so the local record is deleted even when the token is no
        // longer accepted. Any other failure code throws and leaves the record in place.
        if (!ssoUserLogoutResponse.isSuccessful && ssoUserLogoutResponse.code() != 401) {
            throw SsoException()
        }

        ssoDataDao.deleteAll()
        Unit
    }

    /**
     * IOExceptions are not caught here and reach the caller as they are. Only an unsuccessful HTTP
     * status becomes SsoException.
     */
    override suspend fun activatePoints() = withContext(schedulerProvider.defaultDispatcher) {
        val activatePointsResponse = ssoService.requestActivatePoints(tokenReceiver.token)
        if (!activatePointsResponse.isSuccessful){
            throw SsoException()
        }
    }

    /**
     * On a network failure it stores an Error record before throwing, so observers see Error
     * rather than the previous status.
     */
    override suspend fun clearSsoState() = withContext(schedulerProvider.defaultDispatcher) {
        try {
            val userDataResponse: Response<*> = ssoService.getSsoUserData(tokenReceiver.token)
            return@withContext handleUserDataResponse(userDataResponse)
        } catch (e: IOException) {
            crashUtils.logWithDefaults(message = "Sso exception")
            ssoDataDao.insertOne(
                SsoDataEntity(
                    1,
                    status = SsoConnectionStatus.Error
                )
            )
            throw SsoException()
        }
    }

    override suspend fun connectToSsoAccount(phoneNumber: String, email: String) = withContext(schedulerProvider.defaultDispatcher) {
        try {
            val connectToSsoAccountResponse = ssoService.requestConnectionToSsoAccount(tokenReceiver.token,
                ConnectToSsoAccountRequest(phoneNumber, email)
            )

            // Codes 500 and 400 store IdNowError and throw distinct messages. 403 throws without
            // touching the record. Every other code, success included, goes to
            // handleUserDataResponse. These SsoExceptions are not IOExceptions, so the catch below
            // does not overwrite IdNowError with Error.
            when (connectToSsoAccountResponse.code()) {
                INTERNAL_SERVER_ERROR -> {
                    ssoDataDao.insertOne(
                        SsoDataEntity(
                            1,
                            status = SsoConnectionStatus.IdNowError
                        )
                    )
                    throw SsoException("SSO_CONNECT_INTERNAL_ERROR")
                }

                BAD_REQUEST -> {
                    ssoDataDao.insertOne(
                        SsoDataEntity(
                            1,
                            status = SsoConnectionStatus.IdNowError
                        )
                    )
                    throw SsoException("SSO_CONNECT_BAD_REQUEST")
                }
                FORBIDDEN -> throw SsoForbiddenException()
            }

            handleUserDataResponse(connectToSsoAccountResponse)
        } catch (e: IOException) {
            crashUtils.logWithDefaults(message = "ActivatePointsException")
            ssoDataDao.insertOne(
                SsoDataEntity(
                    1,
                    status = SsoConnectionStatus.Error
                )
            )
            throw SsoException()
        }
    }

    /**
     * Only the local record is removed here; no backend call is made.
     */
    override suspend fun handleUnlink() {
        withContext(schedulerProvider.defaultDispatcher) {
            ssoDataDao.deleteAll()
        }
    }

    /**
     * Follows the same path as clearSsoState. Success stores Connected with mapped data, backend
     * errors store NotConnected or Error, and a network failure stores Error.
     */
    override suspend fun fetchSsoUserData() = withContext(schedulerProvider.defaultDispatcher) {
        try {
            return@withContext handleUserDataResponse(ssoService.getSsoUserData(tokenReceiver.token))
        } catch (e: IOException) {
            crashUtils.logWithDefaults(message = "Sso exception")
            ssoDataDao.insertOne(
                SsoDataEntity(
                    1,
                    status = SsoConnectionStatus.Error
                )
            )
            throw SsoException()
        }
    }

    /**
     * Only reports whether a stored record exists, with no network call and no change to the DAO.
     */
    override suspend fun unlinkFromSsoAccount() =
        ssoDataDao.getSsoData() != null

    override suspend fun fetchSsoPrefillingData() = withContext(schedulerProvider.defaultDispatcher) {
        // The status is not checked, so a failed response yields null, and IOExceptions propagate.
        ssoService.getSsoPreFillingData(tokenReceiver.token).body()
    }

    /**
     * On success the body is cast to GetSsoUserDataResponse, and a null body returns without
     * writing anything. Every failure path stores a status and ends in a throw.
     */
    private suspend fun handleUserDataResponse(userDataResponse: Response<*>) : Response<*> {

        if (userDataResponse.isSuccessful) {
            val ssoUserDataResponse = userDataResponse.body() as GetSsoUserDataResponse?
            if (ssoUserDataResponse != null) {
                ssoDataDao.insertOne(
                    SsoDataEntity(
                        1,
                        status = SsoConnectionStatus.Connected,
                        data = ssoUserDataResponse.toSsoData()
                    )
                )
            }
            return userDataResponse
        }

        val errorResponse: SsoErrorResponse? = try {
            val errorResponseString = BaseResponseException(userDataResponse.errorBody()).responseBody?.string() ?: ""
            GsonInstrumentation.fromJson<SsoErrorResponse>(
                Gson(),
                errorResponseString,
                SsoErrorResponseType().type
            )
        } catch (e: IOException) {
            Timber.e(e)
            null
        } catch (e: JsonSyntaxException) {
            // A plain string body instead of a JSON object is treated as a missing error response
            if (e.message?.contains(JSON_SYNTAX_EXCEPTION_STRING_SEQUENCE) == true) {
                null
            } else throw e
        }

        // A missing, unreadable or plain-string error body, or JSON without this field, all leave
        // errorCode null.
        val errorCode = errorResponse?.errors?.general
        when {

            // Without a code the stored status is Error and the thrown SsoException carries no
            // code.
            errorCode == null -> {
                ssoDataDao.insertOne(
                    SsoDataEntity(
                        1,
                        status = SsoConnectionStatus.Error
                    )
                )
                throw SsoException()
            }
            // For example, general = "USER_SSO_NOT_FOUND" stores NotConnected and still throws
            // SsoException("USER_SSO_NOT_FOUND") below, so callers learn that there is no link by
            // catching it.
            errorCode == USER_SSO_NOT_FOUND_ERROR -> {
                ssoDataDao.insertOne(
                    SsoDataEntity(
                        1,
                        status = SsoConnectionStatus.NotConnected
                    )
                )
            }
            else -> {
                ssoDataDao.insertOne(
                    SsoDataEntity(
                        1,
                        status = SsoConnectionStatus.Error
                    )
                )
            }
        }

        throw SsoException(errorCode)
    }

    companion object {
        private const val BAD_REQUEST = 400
        private const val FORBIDDEN = 403
        private const val INTERNAL_SERVER_ERROR = 500
        private const val INTERNAL_SERVICE_ERROR = 404
        private const val USER_SSO_NOT_FOUND_ERROR = "USER_SSO_NOT_FOUND"
        /**
         * This is Gson's message prefix when a JSON string appears where an object was expected,
         * and the catch above matches it with contains.
         */
        private const val JSON_SYNTAX_EXCEPTION_STRING_SEQUENCE = "Expected BEGIN_OBJECT but was STRING at line 1 column 1 path"
    }
}

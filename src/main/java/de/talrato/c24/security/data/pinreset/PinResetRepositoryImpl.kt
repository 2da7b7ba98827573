/*
 * Implements the PIN reset data source over PinResetService, building a request object from each
 * call's arguments and running the call through CoroutineUtils.executeSuspending on the default
 * dispatcher. Only completePinReset touches shared state, saving or clearing tokens in TokenHolder
 * and writing a date stamp to PreferenceStore.
 */
package de.talrato.c24.security.data.pinreset

import de.talrato.c24.base.data.accountIdent.IdentCompleteResponse
import de.talrato.c24.security.data.pinreset.responses.PinResetStartAutoIdentResponse
import de.talrato.c24.security.data.pinreset.responses.PinResetStartResponse
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.exceptions.ClientErrorException
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.security.data.pinreset.requests.PinResetCompleteIdentRequest
import de.talrato.c24.security.data.pinreset.requests.PinResetStartIdentRequest
import de.talrato.c24.security.data.pinreset.requests.PostPinResetStartRequest
import de.talrato.c24.security.data.pinreset.requests.PutPinResetCompleteRequest
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class PinResetRepositoryImpl(
    private val pinResetService: PinResetService,
    private val schedulerProvider: CoroutineDispatchers,
    private val prefsUtil: PreferenceStore,
    private val tokenHolder: TokenHolder
) : PinResetDataSource {

    @Suppress("FunctionNaming")
    override suspend fun startPinReset(email: String, identifier: String): Result<PinResetStartResponse?> {
        return CoroutineUtils.executeSuspending(schedulerProvider.defaultDispatcher) {
            // A non-2xx reply gives a null body from Retrofit, so the block's value is null rather
            // than a response.
            pinResetService.startPinReset(PostPinResetStartRequest(email, identifier)).body()
        }
    }

    override suspend fun completeIdent(
        identId: String,
        verificationSessionId: String
    ): Result<IdentCompleteResponse?> {
        return CoroutineUtils.executeSuspending(schedulerProvider.defaultDispatcher) {
            // Only identStatus is kept from the body; a null body maps to null through the safe
            // call.
            pinResetService.completeIdent(PinResetCompleteIdentRequest(identId, verificationSessionId))
                .body()?.let { IdentCompleteResponse(it.identStatus) }
        }
    }

    override suspend fun startIdent(videoIdentUuid: String): Result<PinResetStartAutoIdentResponse?> {
        return CoroutineUtils.executeSuspending(schedulerProvider.defaultDispatcher) {
            // The provider is fixed to the IdnowAutoident value and the last flag to true; only
            // videoIdentUuid comes from the caller.
            pinResetService.startIdent(
                PinResetStartIdentRequest(
                    IdentStartProvidersEnum.IdnowAutoident.value,
                    videoIdentUuid,
                    true
                )
            ).body()
        }
    }

    override suspend fun completePinReset(uuid: String): Result<Boolean> = CoroutineUtils.executeSuspending(
        schedulerProvider.defaultDispatcher
    ) {
        val result = pinResetService.completePinReset(PutPinResetCompleteRequest(uuid))

        val postLoginResponse = result.body()
        // A body with detail "PROCESS_COMPLETED" and result false throws ClientErrorException
        // before any token is stored; a null body skips this check, since the safe call makes the
        // comparison false.
        if (postLoginResponse?.detail == "PROCESS_COMPLETED" && postLoginResponse.result == false) {
            throw ClientErrorException()
        }

        // Tokens are stored only when the HTTP call succeeded and a body exists; otherwise tokens
        // are cleared and false is returned, so a 401 reply, with its null body, ends in clear and
        // false.
        return@executeSuspending if (result.isSuccessful && postLoginResponse != null) {
            tokenHolder.storeToken(
                tokenType = postLoginResponse.tokenType,
                accessToken = postLoginResponse.accessToken,
                refreshToken = postLoginResponse.refreshToken,
                expiresIn = postLoginResponse.accessTokenExpiresAt,
                expiresRefreshIn = postLoginResponse.tokenExpiry
            )

            // Records today's start-of-day millis under "last_pin_log_in_key" after the tokens are
            // saved.
            prefsUtil.putLong(
                "last_pin_log_in_key",
                NavigationUtils.currentStartOfDayMillis()
            )

            true
        } else {
            tokenHolder.clear()
            false
        }
    }
}

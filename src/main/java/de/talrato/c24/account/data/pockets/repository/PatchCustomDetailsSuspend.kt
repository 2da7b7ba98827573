/*
 * Sends a new icon, colour and name for one pocket to the pocket service, then caches the returned
 * pocket in the local DAO. A failed response is parsed as a PocketErrorResponse. A
 * sanitize-validation error becomes a PocketErrorException, and every other failure returns false.
 */
package de.talrato.c24.account.data.pockets.repository

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import de.talrato.c24.account.data.pockets.data.PatchCustomDetailsRequest
import de.talrato.c24.account.data.pockets.data.PocketErrorResponse
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.pockets.data.LimitCheckResult
import de.talrato.c24.base.pockets.data.PocketCustomDetails
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.exceptions.PocketErrorException
import java.io.IOException
import timber.log.Timber

internal class PatchCustomDetailsSuspend(
    private val repository: PocketRepositoryImpl,
    private val pocketUuid: String,
    private val iconData: PocketIconData,
    private val customName: String,
) {

    suspend operator fun invoke(): Boolean {
        // The token is read from the repository at call time, and the icon data is split into code
        // and colour inside the request body.
        val response = repository.pocketService.patchPocketCustomDetails(
            authorization = repository.tokenReceiver.token,
            pocketUuid = pocketUuid,
            patchBody = PatchCustomDetailsRequest(
                customDetails = PocketCustomDetails(
                    iconCode = iconData.icon,
                    iconColor = iconData.color,
                    name = customName,
                ),
            ),
        )

        // On failure the raw error body is wrapped so it can be read once as a string.
        if (!response.isSuccessful) {
            val exception =
                BaseResponseException(response.errorBody())
            val pocketErrorType = PocketErrorResponseTypeToken().type
            // A null body string is replaced by an empty string before parsing. Read failures are
            // logged and treated as having no parsed error.
            val pocketErrorResponseGson = try {
                Gson().fromJson<PocketErrorResponse>(
                    exception.responseBody?.string().orEmpty(),
                    pocketErrorType,
                )
            } catch (e: IOException) {
                Timber.e(e)
                null
            } catch (e: JsonSyntaxException) {
                // An error body that is a plain string instead of an object is ignored
                if (e.message?.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path") == true) {
                    null
                } else {
                    // Any other malformed JSON is not swallowed and propagates to the caller.
                    throw e
                }
            }

            // Only a non-null sanitizeValidate entry raises an exception. A missing errors object
            // or a failed parse falls through to false.
            if (pocketErrorResponseGson?.errors?.sanitizeValidate != null) {
                throw PocketErrorException(LimitCheckResult.SanitizeValidate)
            }
            return false
        }
        val pocketDto = response.body()
        // A success with an empty body still returns false and leaves the cache untouched.
        if (pocketDto != null) {
            repository.pocketDao.insertOne(pocketDto.toEntity())
            return true
        }
        return false
    }
}

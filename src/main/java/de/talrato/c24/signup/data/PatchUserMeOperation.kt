/*
 * Sends the given value as the source field of a user-data patch, stores any user record returned
 * in the local account table, and reports whether the request succeeded.
 */
package de.talrato.c24.signup.data

import de.talrato.c24.base.data.user.models.GetUserMeResponse
import de.talrato.c24.base.data.user.models.PatchUserMeRequest
import de.talrato.c24.base.exceptions.ForbiddenException
import retrofit2.Response

class PatchUserMeOperation (
    private val repository: SignUpRepoImpl,
    private val fieldValue : String
) {
    suspend operator fun invoke(): Boolean {
        val userMeResponse: Response<GetUserMeResponse?> =
            repository.userService.setUserData(
            authorization = repository.tokenHolder.getToken(),
            PatchUserMeRequest(source = fieldValue)
            )

        // The record is written only when a body is present, and before the status checks below.
        userMeResponse.body()?.let { userMeResponse ->
            repository.userAccountDao.insertOne(userMeResponse.toUserMeRecord())
        }

        // Only 403 throws; any other failure status returns false.
        if (userMeResponse.code() == 403) throw ForbiddenException()

        return userMeResponse.isSuccessful
    }
}

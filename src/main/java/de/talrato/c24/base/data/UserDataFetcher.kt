/*
 * Fetches the user data, stores any body as a user record, and returns whether the response
 * succeeded.
 */
package de.talrato.c24.base.data

internal class UserDataFetcher(
    private val repository: LoginRepository,
) {
    suspend operator fun invoke() = fetch()

    suspend fun fetch(): Boolean {
        val response = repository.userService
            .getUserData(repository.tokenHolder.token)
        // When there is no body, nothing is stored.
        response.body()?.let {
            repository.insertRetryStore.insertOne(it.toUserMeRecord())
        }
        return response.isSuccessful
    }
}

/*
 * Fetches the user profile and stores and returns it as an entity. A missing body yields null, and
 * nothing is stored.
 */
package de.talrato.c24.account.data.overdraft

import de.talrato.c24.base.database.userProfile.UserProfileDto
import de.talrato.c24.base.database.userProfile.UserProfileEntity

internal suspend fun OverdraftRepositoryImpl.requestUserProfile(): UserProfileEntity? {
    val backendResponse = overdraftService.requestUserProfile(tokenReceiver.token)
    val response: UserProfileDto? = backendResponse.body()
    val userProfileEntity = response?.toUserProfileEntity()?.also { userProfileDao.insertOne(it) }

    return userProfileEntity
}

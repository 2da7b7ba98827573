/*
 * Pairs a user's initials with an optional image request for their picture.
 */
package de.talrato.c24.base.usecases.user

import coil.request.ImageRequest

data class UserPictureInformation(
    val userInitials: String,
    val userPicRequest: ImageRequest?
)

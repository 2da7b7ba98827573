/*
 * Covers the profile picture's life cycle: building an image request from a path, checking
 * presence, uploading raw bytes under a file name, refreshing, deleting, and switching or clearing
 * the picture cache. Upload and delete are suspend-style with a trailing Continuation, while the
 * cache and presence calls are synchronous.
 */
package de.talrato.c24.base.data.profilepicture;

import coil.request.ImageRequest;

import de.talrato.c24.usecase.profile.ProfilePictureCheckContinuation;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

@Metadata
public interface ProfilePictureDataSource {
    ImageRequest buildImageRequest(String profilePath);

    void clearPictureCache();

    Object deleteProfilePicture(Continuation $completion);

    boolean hasProfilePicture();

    Object refreshProfilePicture(ProfilePictureCheckContinuation request);

    Unit pictureUrl(String imageUrl, String baseUrl);

    void setPictureCacheEnabled(boolean enabled);

    Object uploadProfilePicture(String fileName, byte[] imageBytes, Continuation $completion);
}

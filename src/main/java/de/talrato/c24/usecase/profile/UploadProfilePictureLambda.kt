package de.talrato.c24.usecase.profile

import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.profilepicture.ProfilePictureResponse
import de.talrato.c24.base.data.profilepicture.ProfilePictureUploadToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Uploads a profile picture taken within the app.
 * The upload only happens if both the save and the share profile picture consents are granted.
 */
class UploadProfilePictureLambda(
  private val saveConsent: Boolean,
  private val useCase: ProfilePictureUseCase,
  private val imageBytes: ByteArray
) {

  /**
   * The three requests run concurrently and are all awaited. awaitAll rethrows the first failure,
   * so an exception from any request escapes here instead of producing null.
   */
  private suspend fun uploadProfilePicture(
    scope: CoroutineScope
  ): ProfilePictureResponse? {
    // All the requests run in parallel
    val responses = listOf(
      scope.async { saveProfilePictureConsentCoroutine(saveConsent, useCase) },
      scope.async { sharedProfilePictureConsentCoroutine(saveConsent, useCase) },
      scope.async { useCase.profilePictureRepository.deleteProfilePicture() }
    ).awaitAll()

    // extract information from the responses
    val saveConsent = responses.first() as Boolean?
    val shareConsent = responses[1] as Boolean?
    val uploadToken = responses.last() as ProfilePictureUploadToken?

    if (saveConsent == null || shareConsent == null || uploadToken == null) {
      // If any response is missing, this returns null without logging and without calling the
      // upload.
      return null
    }

    // Both consents must be true. A refusal is only logged and yields null, so the upload token
    // fetched above is left unused.
    if (!saveConsent || !shareConsent) {
      logWithDefaults(
        crashReporter = useCase.crashUtils,
        errorMessage = "[UploadProfilePictureUseCase] The upload from the profile picture failed. " +
          "Save picture Consent was $saveConsent and share picture consent was $shareConsent"
      )
      return null
    }

    val uploadResponse = useCase.profilePictureRepository.uploadProfilePicture(
      prefix = uploadToken.token,
      imageBytes = imageBytes
    )

    // Cached data is cleared only after a non-null upload response, so a failed upload leaves it
    // in place.
    if (uploadResponse != null) {
      // On success, clear the cached profile picture data.
      useCase.clearProfilePictureData()
    }

    return uploadResponse
  }

  suspend operator fun invoke(scope: CoroutineScope): ProfilePictureResponse? {
    return uploadProfilePicture(scope)
  }
}

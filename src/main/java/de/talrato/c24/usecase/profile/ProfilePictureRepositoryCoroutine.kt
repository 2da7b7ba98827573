package de.talrato.c24.usecase.profile

/**
 * Adds no handling; failures of refreshProfilePicture reach the caller unchanged.
 */
internal suspend fun profilePictureRepositoryCoroutine(dependencies: ProfilePictureUseCase) =
    dependencies.profilePictureRepository.refreshProfilePicture()

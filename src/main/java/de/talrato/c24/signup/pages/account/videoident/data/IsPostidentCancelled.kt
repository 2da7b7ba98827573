/*
 * Refreshes the user and reports whether the legitimation provider is Postident and the external
 * legitimation status is exactly "cancel".
 */
package de.talrato.c24.signup.pages.account.videoident.data

import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum

class IsPostidentCancelled(
    private val repository: VideoIdentRepositoryImpl,
) {
    suspend operator fun invoke(): Boolean {
        val updatedUser = repository.userRepository.refreshUser()
        val provider = updatedUser?.user?.legitimationProvider
        val status = updatedUser?.status?.legitimationExternalStatus
        return provider == IdentStartProvidersEnum.Postident.value && status == "cancel"
    }
}

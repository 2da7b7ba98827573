/*
 * The companion defines fetchAccountIdent, which calls the repository's verifyIdentCode with a
 * null code.
 */
package de.talrato.c24.security.usecases

import de.talrato.c24.security.data.videoident.VideoIdentRepository

class VideoIdentUseCase(
    val accountIdentRepository: VideoIdentRepository
) {
    companion object {
        suspend fun VideoIdentUseCase.fetchAccountIdent() =
            accountIdentRepository.verifyIdentCode(null)
    }
}

/*
 * Logs out and refreshes the user. Only for users in state InCreationResidentPermit does it upload
 * the ident document, reporting whether the upload returned a non-null response. Every other case,
 * including a null refreshed user, returns true.
 */
package de.talrato.c24.signup.usecase

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import org.koin.core.component.KoinComponent

class InCreationResidentPermitCheck(
  private val userRepository: AccountRepository,
  private val accountIdentRepository: VideoIdentRepository
) : KoinComponent {

  suspend fun checkResidentPermit(document: String): Boolean {
    userRepository.logout()
    userRepository.refreshUser()?.run {
      if (this.status?.userStatusState == UserStatusState.InCreationResidentPermit) {
        val response = accountIdentRepository.uploadIdentDocument(document)
        return response != null
      }
    }
    return true
  }
}

/*
 * Logs the user out and refreshes the user. Only when the resident permit status is Renew or
 * Expired does it upload the ident document, log out again and return the upload result, or Error
 * if that result is null. Any other status, or a null refreshed user, yields Finished.
 */
package de.talrato.c24.signup.usecase

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.user.models.ResidentPermitStatus.ResidentPermitStatusName
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import org.koin.core.component.KoinComponent

class IdentStatusUseCase(
  private val userRepository: AccountRepository,
  private val accountIdentRepository: VideoIdentRepository
) : KoinComponent {

  suspend fun getIdentStatus(document: String): IdentStatusEnum {
    userRepository.logout()
    userRepository.refreshUser()?.run {
      if (this.status?.residentPermitStatus?.statusName == ResidentPermitStatusName.Renew || this.status?.residentPermitStatus?.statusName == ResidentPermitStatusName.Expired) {
        val identStatus = accountIdentRepository.uploadIdentDocument(document)
          ?: IdentStatusEnum.Error
        userRepository.logout()
        return identStatus
      }
    }
    return IdentStatusEnum.Finished
  }
}

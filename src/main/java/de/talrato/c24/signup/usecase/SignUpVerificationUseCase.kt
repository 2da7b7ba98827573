/*
 * Signs up a user and returns the repository's result. An AppExceptionK thrown on the way is
 * rethrown, while any other throwable becomes false.
 */
package de.talrato.c24.signup.usecase

import de.talrato.c24.base.exceptions.AppExceptionK
import de.talrato.c24.signup.data.SignUpRepository

class SignUpVerificationUseCase(
  private val signUpRepository: SignUpRepository
) {
  suspend fun verifySignUp(phoneNumber: String, token: String, password: String): Boolean {
    return try {
      signUpRepository.signUpUser(phoneNumber, token, password)
    } catch (ex: Throwable) {
      when (ex) {
        is AppExceptionK -> {
          throw ex
        }
        else -> false
      }
    }
  }
}

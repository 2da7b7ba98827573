/*
 * Sends the new PIN, its repetition and the verification code to the sign-up service. The repo
 * then handles the response as a login with the new PIN.
 */
package de.talrato.c24.signup.data

class ResetPin(
  private val userRepo: SignUpRepoImpl,
  private val pin: String,
  private val pinConfirmation: String,
  private val verificationCode: String
) {
  suspend operator fun invoke(): Boolean {
    try {
      val response = userRepo.signUpService.resetPin(
        SetPinRequest(
          password = pin,
          passwordRepeat = pinConfirmation,
          verificationCode = verificationCode,
        )
      )
      return userRepo.handlePostLoginResponse(pin, response, false)
    } catch (ex: Exception) {
      // On any failure the stored token is cleared before the original exception is rethrown.
      userRepo.tokenHolder.clear()
      throw ex
    }
  }
}

/*
 * Sets the sign-up PIN together with the device's public key as a PEM string, then hands the
 * response to the repository's post-login handling and returns its result.
 */
package de.talrato.c24.signup.data

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils

class SetPinOperation (
    private val repository: SignUpRepoImpl,
    private val token: String,
    private val pin: String,
    private val pinConfirmation: String
){
    suspend operator fun invoke(): Boolean {
        return try {
            val publicKey = repository.pairingKeyAccess.getPrivateKey().public
            val publicKeyString = AccountScreenUtils.toPemString(publicKey)
            val response = repository.signUpService.setPin(SetPinRequest(
                pinToken = token,
                pin = pin,
                pinConfirmation = pinConfirmation,
                publicKey = publicKeyString
            ))
            repository.handlePostLoginResponse(token, response, allowOnboarding = true)
        } catch (exception: Exception) {
            // Any failure, including one from handlePostLoginResponse, clears the stored token and
            // deletes the pairing key before the same exception is rethrown.
            repository.tokenHolder.clear()
            repository.pairingKeyAccess.deleteKey()
            throw exception
        }
    }
}

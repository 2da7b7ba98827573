/*
 * Sends the pay-in confirmation to InvestmentAccountService, choosing the call by authentication
 * method; uuid carries the credential as pin, sid or token.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.usecases

import de.talrato.c24.base.data.moneytransfer.AuthenticationMethod
import de.talrato.c24.investmentoffering.data.InvestmentAccountService

class ConfirmPayInUseCase(private val payInRepository: InvestmentAccountService) {

    /**
     * The when is the return value, so it must cover every AuthenticationMethod; a new method will
     * not compile without a branch.
     */
    suspend fun confirmTransfer(method: AuthenticationMethod, uuid: String, transferId: String) =
        when (method) {
            AuthenticationMethod.Pin -> payInRepository.completeOfferCreation(
                pin = uuid,
                transferId = transferId
            )

            // Sid and Password share one path, both sent as sid.
            AuthenticationMethod.Sid, AuthenticationMethod.Password -> payInRepository.patchOffer(
                sid = uuid,
                transferId = transferId
            )

            AuthenticationMethod.Biometric -> payInRepository.createOffer(
                token = uuid,
                transferId = transferId
            )
        }
}

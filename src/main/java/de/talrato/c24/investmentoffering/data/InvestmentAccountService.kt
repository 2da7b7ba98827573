package de.talrato.c24.investmentoffering.data

import de.talrato.c24.base.data.moneytransfer.ConfirmMoneyTransferResponse
import de.talrato.c24.base.data.moneytransfer.RequestMoneyTransferResponse
import de.talrato.c24.base.util.ClassFilteredFlow

/**
 * Pay-in and pay-out form data of the investment money transfer and the calls that confirm it.
 * The suspend functions reach the network; the others return immediately.
 */
interface InvestmentAccountService {
    fun resetState()

    suspend fun loadMyInvestments(): RequestMoneyTransferResponse?

    fun getOfferFlow(): MoneyTransferFormData

    fun getInvestmentFlow(): MoneyTransferFormData

    fun getDebitAccountState(): ClassFilteredFlow<MoneyTransferFormData>

    fun getIdentResult(): ClassFilteredFlow<MoneyTransferFormData>

    /**
     * Both this and updateOfferKeys take the current and the pending account together.
     */
    fun removeOfferKeys(account: AccountData, pendingAccount: AccountData)

    fun updateOfferKeys(account: AccountData, pendingAccount: AccountData)

    suspend fun payOutWithBiometric(payOutRequest: PayOutMoneyTransferBiometricRequest): ConfirmMoneyTransferResponse?

    suspend fun payOutWithPin(payOutRequest: PayOutMoneyTransferPinRequest): ConfirmMoneyTransferResponse?

    fun clearPendingOffer()

    /**
     * Confirms the transfer with the biometric token.
     */
    suspend fun createOffer(transferId: String, token: String): ConfirmMoneyTransferResponse?

    fun setSelectedOfferId(dispositionId: String)

    fun setPendingOfferId(offerId: String)

    /**
     * Confirms the transfer with the password.
     */
    suspend fun patchOffer(transferId: String, sid: String): ConfirmMoneyTransferResponse?

    /**
     * Confirms the transfer with the PIN; completion needs both the transfer id and the secret.
     */
    suspend fun completeOfferCreation(transferId: String, pin: String): ConfirmMoneyTransferResponse?
}

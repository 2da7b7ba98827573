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
    suspend fun createOffer(token: String, transferId: String): ConfirmMoneyTransferResponse?

    fun setSelectedOfferId(dispositionId: String)

    fun setPendingOfferId(offerId: String)

    /**
     * Confirms the transfer with the password.
     */
    suspend fun patchOffer(sid: String, transferId: String): ConfirmMoneyTransferResponse?

    /**
     * Confirms the transfer with the PIN; completion needs both the secret and the transfer id (the order the requests take them).
     */
    suspend fun completeOfferCreation(pin: String, transferId: String): ConfirmMoneyTransferResponse?
}

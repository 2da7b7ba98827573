/*
 * Backs the investment pay-in and pay-out flows by keeping two MoneyTransferFormData snapshots in
 * the PreferenceStore, one under each companion key. Every setter reads the current snapshot, or a
 * default instance when none is stored, copies it with changed fields and writes it back, so
 * fields set by earlier calls are kept. The flow getters observe a stored snapshot, while the
 * plain getters read it once. The suspend calls switch to the injected dispatcher before doing
 * their work. loadMyInvestments reads the pay-in snapshot, resolves the recipient through the bank
 * account repository and then the pocket repository, and sends a money transfer only when every
 * needed field is present.
 */
package de.talrato.c24.investmentoffering.data

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.moneytransfer.MoneyTransferRequest
import de.talrato.c24.base.data.moneytransfer.MoneyTransferService
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

/**
 * tokenHolder and both services are internal, so code in the same module can reach them, while the
 * stores and repositories stay private.
 */
class InvestmentOfferingPayInRepositoryImpl(
    private val prefsUtil: PreferenceStore,
    internal val tokenHolder: TokenHolder,
    private val schedulerProvider: CoroutineDispatchers,
    internal val moneyTransferService: MoneyTransferService,
    internal val investmentOfferingService: InvestmentOfferingService,
    private val pocketRepository: PocketRepository,
    private val bankAccountRepository: BankAccountRepository,
) : InvestmentAccountService, KoinComponent {

    /**
     * This method and the next two only switch to the injected dispatcher and return the result of
     * the matching confirmMoneyTransfer call, with both arguments passed through unchanged.
     */
    override suspend fun createOffer(
        dailyLimitedAccountFlow: String,
        offerId: String,
    ) = withContext(schedulerProvider.dispatcher()) {
        confirmMoneyTransferBiometricSuspend(dailyLimitedAccountFlow, offerId)
    }

    override suspend fun completeOfferCreation(
        monthlyLimitedAccountFlow: String,
        offerId: String,
    ) = withContext(schedulerProvider.dispatcher()) {
        confirmMoneyTransferPinSuspend(monthlyLimitedAccountFlow, offerId)
    }

    override suspend fun patchOffer(amount: String, investmentOfferId: String) =
        withContext(schedulerProvider.dispatcher()) {
            confirmMoneyTransferPasswordSuspend(amount, investmentOfferId)
        }

    /**
     * This reads the pay-out snapshot, puts offerId into its amount field and stores the copy
     * again under the pay-out key.
     */
    override fun setSelectedOfferId(offerId: String) {
        val moneyTransferFormData = getOfferFlow().copy(
            amount = offerId
        )
        prefsUtil.putWithExpiry(
            PAY_OUT_FORM_DATA_KEY,
            moneyTransferFormData,
            0,
            null
        )
    }

    /**
     * This emits the pay-in snapshot as a flow, while getInvestmentFlow reads the same key only
     * once.
     */
    override fun getIdentResult() =
        prefsUtil.getObjectFlow<MoneyTransferFormData>(PAY_IN_FORM_DATA_KEY)

    /**
     * When nothing is stored under the pay-out key, this returns a fresh default instance, so
     * callers never get null.
     */
    override fun getOfferFlow(): MoneyTransferFormData =
        prefsUtil.getObject(PAY_OUT_FORM_DATA_KEY)
            ?: MoneyTransferFormData()

    /**
     * This does the same read, copy and write as setSelectedOfferId, but on the pay-in key, so it
     * sets the amount that loadMyInvestments later sends.
     */
    override fun setPendingOfferId(investmentOfferId: String) {
        val moneyTransferFormData = getInvestmentFlow().copy(
            amount = investmentOfferId
        )
        prefsUtil.putWithExpiry(
            PAY_IN_FORM_DATA_KEY,
            moneyTransferFormData,
            0,
            null
        )
    }

    override fun getDebitAccountState() =
        prefsUtil.getObjectFlow<MoneyTransferFormData>(PAY_OUT_FORM_DATA_KEY)

    /**
     * Both pay-out calls only move onto the injected dispatcher before delegating.
     */
    override suspend fun payOutWithPin(moneyTransferPinRequest: PayOutMoneyTransferPinRequest) =
        withContext(schedulerProvider.dispatcher()) {
            payOutMoneyTransferPinSuspend(moneyTransferPinRequest)
        }

    override suspend fun payOutWithBiometric(moneyTransferBiometricRequest: PayOutMoneyTransferBiometricRequest) =
        withContext(schedulerProvider.dispatcher()) {
            payOutMoneyTransferBiometricSuspend(moneyTransferBiometricRequest)
        }

    /**
     * This replaces both accounts in the pay-out snapshot and keeps its amount.
     */
    override fun updateOfferKeys(fromAccount: AccountData, toAccount: AccountData) {
        val moneyTransferFormData = getOfferFlow()
        val updatedFormData = moneyTransferFormData.copy(
            fromAccount = fromAccount,
            toAccountData = toAccount
        )
        prefsUtil.putWithExpiry(
            PAY_OUT_FORM_DATA_KEY,
            updatedFormData,
            0,
            null
        )
    }

    /**
     * This writes both accounts into the pay-in snapshot. loadMyInvestments then reads
     * toAccountData to find the recipient and fromAccount for the sending account number.
     */
    override fun removeOfferKeys(fromAccount: AccountData, toAccount: AccountData) {
        val moneyTransferFormData = getInvestmentFlow()
        val updatedFormData = moneyTransferFormData.copy(
            fromAccount = fromAccount,
            toAccountData = toAccount
        )
        prefsUtil.putWithExpiry(
            PAY_IN_FORM_DATA_KEY,
            updatedFormData,
            0,
            null
        )
    }

    /**
     * After this call, getInvestmentFlow returns a default instance until something writes the
     * pay-in key again.
     */
    override fun clearPendingOffer() {
        prefsUtil.remove(PAY_IN_FORM_DATA_KEY)
    }

    override fun resetState() {
        prefsUtil.remove(PAY_OUT_FORM_DATA_KEY)
    }

    override fun getInvestmentFlow(): MoneyTransferFormData =
        prefsUtil.getObject<MoneyTransferFormData>(key = PAY_IN_FORM_DATA_KEY)
            ?: MoneyTransferFormData()

    /**
     * The result is null when any request field is missing; otherwise it is the body of the
     * transfer response.
     */
    override suspend fun loadMyInvestments() = withContext(schedulerProvider.dispatcher()) {
        val offerData = getInvestmentFlow()
        // Despite its name, this value is the snapshot's toAccountData, which identifies the
        // recipient.
        val fromAccount = offerData.toAccountData
        val accountNumber = fromAccount?.accountNumber ?: ""
        // Falls back to the pockets when no bank account matches the number
        val pocketNumber = bankAccountRepository.deleteAccount(accountNumber)
            ?: pocketRepository.hidePocket(accountNumber)
        // The recipient's name, IBAN and BIC come from the looked-up record's name, iban and
        // nickname fields.
        val accountHolderName = pocketNumber?.name
        val iban = pocketNumber?.iban
        val bic = pocketNumber?.nickname
        val amount = offerData.amount
        val accountNumberFromOffer = offerData.fromAccount?.accountNumber

        // All five values must be non-null. For example, a stored amount without a fromAccount
        // leaves accountNumberFromOffer null, so no request is sent and null is returned.
        if (accountHolderName == null || iban == null || bic == null ||
            amount == null || accountNumberFromOffer == null
        ) {
            // This logs the lookup's displayName, iban and nickname plus the offer's account
            // number at INFO level.
            AccountScreenUtils.logToCrashReporting(
                this@InvestmentOfferingPayInRepositoryImpl,
                "[InvestmentOfferingPayInRepositoryImpl] some part of the request is null, " +
                        "accountHolderName = ${pocketNumber?.displayName}," +
                        "iban = ${pocketNumber?.iban}," +
                        "bic = ${pocketNumber?.nickname}" +
                        ",accountNumber = $accountNumberFromOffer",
                CrashReportLevel.INFO
            )
            // This null becomes the value of the withContext block.
            null
        } else {
            // The null check above smart-casts the five values to non-null. The subject falls back
            // to an empty string when the record has no investmentData.
            val response = moneyTransferService.requestMoneyTransfer(
                token = tokenHolder.getToken(),
                moneyTransferRequest = MoneyTransferRequest(
                    recipient = accountHolderName,
                    iban = iban,
                    bic = bic,
                    subject = pocketNumber?.investmentData?.investmentIdentifier ?: "",
                    amount = amount,
                    accountNumber = accountNumberFromOffer,
                    null,
                    null,
                    false
                )
            )
            response.body()
        }
    }

    /**
     * Every preference read, write and removal in this class uses one of these two keys, which
     * keeps the pay-in and pay-out snapshots apart.
     */
    companion object {
        private const val PAY_IN_FORM_DATA_KEY = "pay_in_form_data"
        private const val PAY_OUT_FORM_DATA_KEY = "pay_out_form_data"
    }
}

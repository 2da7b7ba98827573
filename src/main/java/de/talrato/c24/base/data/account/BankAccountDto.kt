package de.talrato.c24.base.data.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm
import de.talrato.c24.base.data.account.consent.AccountConsent
import de.talrato.c24.base.data.account.contract.AccountContract
import de.talrato.c24.base.data.account.shared.SharedAccountData
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankAccountDto(

    @SerializedName("id") val id: String?,
    @SerializedName("key") val key: String?,

    @SerializedName("account_number")
    val accountNumber: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("bankConnectionId")
    val bankConnectionId: String?,
    @SerializedName("accountplan_key")
    val accountPlanKey: AccountPlanEnum?,
    @SerializedName("bankname")
    private val bankName: String,
    @SerializedName("account_holder_name")
    val accountHolderName: String?,
    @SerializedName("available_balance")
    val availableBalance: String?,
    @SerializedName("hold_balance")
    val holdBalance: String?,
    @SerializedName("total_balance")
    val totalBalance: String,
    @SerializedName("iban")
    val iban: String,
    @SerializedName("bic")
    val bic: String,
    @SerializedName("credit_transfer_allowed")
    val moneyTransferAllowed: Boolean,
    @SerializedName("icon_key")
    val iconKey: String,
    @SerializedName("state")
    val state: AccountState?,
    @SerializedName("lock_reason")
    val lockReason: AccountLockReason?,
    @SerializedName("usage_state")
    val usageState: Boolean?,
    @SerializedName("internal")
    val internal: Boolean,
    @SerializedName("is_main")
    private val isMain: Boolean,
    @SerializedName("daily_payment_order_limit")
    val dailyPaymentOrderLimit: DailyPaymentOrderLimit?,
    @SerializedName("consentAction")
    val consentAction: ConsentAction?,
    @SerializedName("consent_action_process_api")
    val consentActionProcessApi: MultiStepProcessApi?,
    @SerializedName("required_automatic_process")
    val requiredAutomaticProcess: String?,
    @SerializedName("required_automatic_process_api")
    val requiredAutomaticProcessApi: String?,
    @SerializedName("intraday") val intraday: Intraday?,
    @SerializedName("account_type") private val accountType: BankAccountType?,
    @SerializedName("free_withdrawals_current") val freeWithdrawalsCurrent: Int?,
    @SerializedName("free_withdrawals_max") val freeWithdrawalsMax: Int?,
    @SerializedName("free_withdrawals_until") val freeWithdrawalsUntil: String?,
    @SerializedName("upcoming_tx_sufficient_account_balance") val upcomingSufficientAccountBalance: Boolean?,
    @SerializedName("free_withdrawals_monthly_extra") val freeWithdrawalsMonthlyExtra: Int?,
    @SerializedName("is_card_assignable") private val isCardAssignable: Boolean?,
    @SerializedName("shared") val sharedAccountData: SharedAccountData?,
    @SerializedName("interest") val interest: AccountInterestData?,
    @SerializedName("investment_data") val investmentData: AccountInvestmentData?,
    @SerializedName("balance_alarm") val balanceAlarm: BalanceAlarm? = null,
    @SerializedName("contract") val contract: AccountContract? = null,
    @SerializedName("account_consent") val accountConsent: AccountConsent? = null,
    @SerializedName("seizure_exists") val seizureExists: Boolean? = null
) : SafeLoggable, Parcelable {
    // Lists only a chosen subset of fields. It leaves out accountNumber, name, accountHolderName,
    // all three balances, iban, key, bankConnectionId, contract and
    // upcomingSufficientAccountBalance. Nested objects that offer safeLog are logged through it,
    // so each applies its own filtering, and a null nested object prints as null through the safe
    // call.
    override fun getSafeLog(): String =
        buildString {
            append("BankAccountDto(")
            append("accountPlanKey=").append(accountPlanKey)
            // The quotes are added around whatever append produces, so a null id prints as 'null'
            // and cannot be told apart from the literal text null.
            append(", id='").append(id).append('\'')
            append(", bankName='").append(bankName).append('\'')
            append(", bic='").append(bic).append('\'')
            append(", moneyTransferAllowed=").append(moneyTransferAllowed)
            append(", iconKey='").append(iconKey).append('\'')
            append(", state=").append(state)
            append(", lockReason=").append(lockReason)
            append(", usageState=").append(usageState)
            append(", internal=").append(internal)
            append(", isMain=").append(isMain)
            append(", dailyPaymentOrderLimit=").append(dailyPaymentOrderLimit?.safeLog)
            // consentAction, consentActionProcessApi and intraday are appended through their own
            // toString rather than a safeLog, so whatever those types print reaches the log as is.
            append(", consentAction=").append(consentAction)
            append(", consentActionProcessApi=").append(consentActionProcessApi)
            append(", requiredAutomaticProcess=").append(requiredAutomaticProcess)
            append(", requiredAutomaticProcessApi=").append(requiredAutomaticProcessApi)
            append(", intraday=").append(intraday)
            append(", accountType=").append(accountType)
            append(", freeWithdrawalsCurrent=").append(freeWithdrawalsCurrent)
            append(", freeWithdrawalsMax=").append(freeWithdrawalsMax)
            append(", freeWithdrawalsUntil=").append(freeWithdrawalsUntil)
            append(", freeWithdrawalsMonthlyExtra=").append(freeWithdrawalsMonthlyExtra)
            append(", isCardAssignable=").append(isCardAssignable)
            append(", interest=").append(interest?.safeLog)
            append(", sharedAccountData=").append(sharedAccountData?.safeLog)
            append(", balanceAlarm=").append(balanceAlarm?.safeLog)
            append(", investmentData=").append(investmentData?.safeLog)
            // seizureExists has a default of null, so a value built in Kotlin without it, or
            // parsed from JSON without the key, logs seizureExists=null.
            append(", seizureExists=").append(seizureExists)
            append(", accountConsent=").append(accountConsent?.safeLog)
            append(')')
        }

    val isMainAccount: Boolean
        get() = isMain

    // Copies the fields into BankAccount, renaming accountPlanKey to plan, internal to isInternal
    // and accountConsent to consentType, and it fills gaps as it goes. A null accountType becomes
    // BankAccountType.Other. A null freeWithdrawalsCurrent or freeWithdrawalsMax becomes 0, so
    // JSON without free_withdrawals_max yields freeWithdrawalsMax = 0. freeWithdrawalsMonthlyExtra
    // has no such default and stays nullable. freeWithdrawalsUntil is turned into a date by
    // parseDateLenient only when it is non-null. Every other field is passed through unchanged.
    fun toDomain(): BankAccount {
        return BankAccount(
            accountNumber = accountNumber,
            id = id,
            name = name,
            bankName = bankName,
            accountHolderName = accountHolderName,
            bankConnectionId = bankConnectionId,
            plan = accountPlanKey,
            availableBalance = availableBalance,
            holdBalance = holdBalance,
            totalBalance = totalBalance,
            iban = iban,
            bic = bic,
            moneyTransferAllowed = moneyTransferAllowed,
            iconKey = iconKey,
            state = state,
            lockReason = lockReason,
            usageState = usageState,
            isInternal = internal,
            isMain = isMain,
            dailyPaymentOrderLimit = dailyPaymentOrderLimit,
            consentAction = consentAction,
            consentActionProcessApi = consentActionProcessApi,
            requiredAutomaticProcess = requiredAutomaticProcess,
            requiredAutomaticProcessApi = requiredAutomaticProcessApi,
            intraday = intraday,
            bankAccountType = accountType ?: BankAccountType.Other,
            freeWithdrawalsCurrent = freeWithdrawalsCurrent ?: 0,
            freeWithdrawalsMax = freeWithdrawalsMax ?: 0,
            freeWithdrawalsUntil = freeWithdrawalsUntil?.parseDateLenient(),
            upcomingSufficientAccountBalance = upcomingSufficientAccountBalance,
            freeWithdrawalsMonthlyExtra = freeWithdrawalsMonthlyExtra,
            isCardAssignable = isCardAssignable,
            sharedAccountData = sharedAccountData,
            interest = interest,
            investmentData = investmentData,
            balanceAlarm = balanceAlarm,
            contract = contract,
            consentType = accountConsent,
            seizureExists = seizureExists
        )
    }
}

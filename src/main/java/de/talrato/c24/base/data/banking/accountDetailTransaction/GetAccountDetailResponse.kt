/*
 * Holds one account-detail response, read from JSON by the names in its SerializedName
 * annotations, and can be passed between Android components as a Parcelable. Almost every field is
 * private, so callers reach the data only through accountNumber, the two accessors, or
 * toAccountDetail. toAccountDetail converts the response into a BankAccount and fills defaults for
 * some missing values. getSafeLog builds log text from a chosen subset of fields, and renders
 * nested objects through their own safeLog.
 */
package de.talrato.c24.base.data.banking.accountDetailTransaction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.data.account.AccountInterestData
import de.talrato.c24.base.data.account.AccountInvestmentData
import de.talrato.c24.base.data.account.AccountLockReason
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.account.ConsentAction
import de.talrato.c24.base.data.account.Intraday
import de.talrato.c24.base.data.account.MultiStepProcessApi
import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm
import de.talrato.c24.base.data.account.contract.AccountContract
import de.talrato.c24.base.data.account.shared.SharedAccountData
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.transaction.TransactionDto
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Nullable properties may be missing from the response. When the class is built directly in
 * Kotlin, transactions falls back to an empty list and the last four properties fall back to null
 * if left out.
 */
@Parcelize
data class GetAccountDetailResponse(
    @SerializedName("id") private val id: String?,
    @SerializedName("key") private val key: String?,
    @SerializedName("account_number") val accountNumber: String,
    @SerializedName("name") private val name: String,
    @SerializedName("bankConnectionId") private val bankConnectionId: String?,
    @SerializedName("accountplan_key") private val accountPlanKey: AccountPlanEnum?,
    @SerializedName("bankname") private val bankName: String,
    @SerializedName("account_holder_name") private val accountHolderName: String?,
    @SerializedName("available_balance") private val availableBalance: String?,
    @SerializedName("hold_balance") private val holdBalance: String?,
    @SerializedName("total_balance") private val totalBalance: String,
    @SerializedName("iban") private val iban: String,
    @SerializedName("bic") private val bic: String,
    @SerializedName("credit_transfer_allowed") private val moneyTransferAllowed: Boolean,
    @SerializedName("icon_key") private val iconKey: String,
    @SerializedName("state") private val state: AccountState?,
    @SerializedName("lock_reason") private val lockReason: AccountLockReason?,
    @SerializedName("usage_state") private val usageState: Boolean?,
    @SerializedName("internal") private val internal: Boolean,
    @SerializedName("is_main") private val isMain: Boolean,
    @SerializedName("daily_payment_order_limit") private val dailyPaymentOrderLimit: DailyPaymentOrderLimit,
    @SerializedName("consentAction") private val consentAction: ConsentAction?,
    @SerializedName("consent_action_process_api") private val consentActionProcessApi: MultiStepProcessApi?,
    @SerializedName("required_automatic_process") private val requiredAutomaticProcess: String?,
    @SerializedName("required_automatic_process_api") private val requiredAutomaticProcessApi: String?,
    @SerializedName("intraday") private val intraday: Intraday?,
    @SerializedName("account_type") private val accountType: BankAccountType?,
    @SerializedName("free_withdrawals_current") private val freeWithdrawalsCurrent: Int?,
    @SerializedName("free_withdrawals_max") private val freeWithdrawalsMax: Int?,
    @SerializedName("free_withdrawals_until") private val freeWithdrawalsUntil: String?,
    @SerializedName("upcoming_tx_sufficient_account_balance") private val upcomingSufficientAccountBalance: Boolean?,
    @SerializedName("free_withdrawals_monthly_extra") private val freeWithdrawalsMonthlyExtra: Int?,
    @SerializedName("is_card_assignable") private val isCardAssignable: Boolean?,
    @SerializedName("shared") private val sharedAccountData: SharedAccountData?,
    @SerializedName("transactions") private val transactions: List<TransactionDto> = emptyList(),
    @SerializedName("interest") private val interest: AccountInterestData?,
    @SerializedName("investment_data") private val investmentData: AccountInvestmentData?,
    @SerializedName("balance_alarm") private val balanceAlarm: BalanceAlarm? = null,
    @SerializedName("contract") private val contract: AccountContract? = null,
    @SerializedName("seizure_exists") private val seizureExists: Boolean? = null,
) : Parcelable, SafeLoggable {

    // Returns the private total balance string as it is. It is the only balance with a public
    // getter, because availableBalance and holdBalance have none.
    fun totalBalance(): String = totalBalance

    // Returns the transaction list as held. toAccountDetail does not pass transactions on to
    // BankAccount, so this accessor is the only way callers can read them.
    fun transactions(): List<TransactionDto> = transactions

    // Copies every field except transactions into a BankAccount, one to one, apart from a few
    // null-handling rules. A missing account type becomes BankAccountType.Other. Missing
    // free-withdrawal counts become 0, so current=null and max=5 give 0 and 5.
    // freeWithdrawalsUntil goes through parseDateLenient only when it is present and otherwise
    // stays null. freeWithdrawalsMonthlyExtra keeps its null because it gets no default.
    fun toAccountDetail(): BankAccount =
        BankAccount(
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
            seizureExists = seizureExists,
        )

    // Leaves out the account number, name, holder name, the three balances, IBAN, investment data
    // and contract. Any field added to the constructor will not show up here unless it is appended
    // by hand.
    override fun getSafeLog(): String =
        buildString {
            append("GetAccountDetailResponse(")
            append("accountPlanKey=$accountPlanKey, ")
            append("bankName='$bankName', ")
            append("id='$id', ")
            append("bic='$bic', ")
            append("moneyTransferAllowed=$moneyTransferAllowed, ")
            append("iconKey='$iconKey', ")
            append("state=$state, ")
            append("lockReason=$lockReason, ")
            append("usageState=$usageState, ")
            append("internal=$internal, ")
            append("isMain=$isMain, ")
            // dailyPaymentOrderLimit is non-null, so its safeLog is read directly. The nullable
            // nested objects below use a safe call instead.
            append("dailyPaymentOrderLimit=${dailyPaymentOrderLimit.safeLog}, ")
            append("consentAction=$consentAction, ")
            append("consentActionProcessApi=$consentActionProcessApi, ")
            append("requiredAutomaticProcess=$requiredAutomaticProcess, ")
            append("requiredAutomaticProcessApi=$requiredAutomaticProcessApi, ")
            append("intraday=$intraday, ")
            append("accountType=$accountType, ")
            append("freeWithdrawalsCurrent=$freeWithdrawalsCurrent, ")
            append("freeWithdrawalsMax=$freeWithdrawalsMax, ")
            append("freeWithdrawalsUntil=$freeWithdrawalsUntil, ")
            append("freeWithdrawalsMonthlyExtra=$freeWithdrawalsMonthlyExtra, ")
            append("isCardAssignable=$isCardAssignable, ")
            // If sharedAccountData is absent, the safe call yields null and the text reads
            // sharedAccountData=null.
            append("sharedAccountData=${sharedAccountData?.safeLog}, ")
            append("balanceAlarm=${balanceAlarm?.safeLog}")
            append(", ")
            // joinToString uses its default ", " separator. An empty transaction list therefore
            // renders as transactions=).
            append("transactions=${transactions.joinToString { it.safeLog }})")
            append(",seizureExists=$seizureExists, ")
            // interest is rendered through its own safeLog. A missing interest value prints as
            // null.
            append("interest=${interest?.safeLog}")
        }
}

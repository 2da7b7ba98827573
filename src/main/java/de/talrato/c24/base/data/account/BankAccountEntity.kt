/*
 * Holds one bank account record as a parcelable data class that also serves as an Account and can
 * describe itself for logs. Every Account property is computed on read from the constructor
 * fields, so nothing is cached and no call order matters. The bankAccountType enum drives two
 * separate mappings: a fine-grained integer index taken from the private constants at the end of
 * the file, and a coarser AccountType in which several bank types share one category. Two helpers
 * build an investment display name and combine the consent flags, and getSafeLog joins a chosen
 * subset of fields into one string.
 */
package de.talrato.c24.base.data.account

import de.talrato.c24.base.data.Entity
import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm
import de.talrato.c24.base.data.account.consent.AccountConsent
import de.talrato.c24.base.data.account.contract.AccountContract
import de.talrato.c24.base.data.account.contract.AccountContractType
import de.talrato.c24.base.data.account.shared.SharedAccountData
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.data.PocketSavingsTarget
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import java.util.Date

//region Data
@Parcelize
data class BankAccount(
    override val accountNumber: String,
    override val id: String?,
    override val name: String,
    @JvmField
    val bankName: String,
    @JvmField
    val accountHolderName: String?,
    @JvmField
    val bankConnectionId: String?,
    @JvmField
    val plan: AccountPlanEnum? = null,
    override val availableBalance: String?,
    override val holdBalance: String?,
    override val totalBalance: String,
    override val iban: String,
    override val bic: String,
    @JvmField
    val moneyTransferAllowed: Boolean,
    @JvmField
    val iconKey: String,
    @JvmField
    val state: AccountState?,
    @JvmField
    val lockReason: AccountLockReason?,
    @JvmField
    val usageState: Boolean?,
    @JvmField
    val isInternal: Boolean,
    @JvmField
    val isMain: Boolean,
    @JvmField
    val dailyPaymentOrderLimit: DailyPaymentOrderLimit?,
    @JvmField
    val consentAction: ConsentAction?,
    @JvmField
    val consentActionProcessApi: MultiStepProcessApi?,
    @JvmField
    val requiredAutomaticProcess: String?,
    @JvmField
    val requiredAutomaticProcessApi: String?,
    @JvmField
    val intraday: Intraday?,
    @JvmField
    val bankAccountType: BankAccountType,
    @JvmField
    val freeWithdrawalsCurrent: Int,
    @JvmField
    val freeWithdrawalsMax: Int,
    @JvmField
    val freeWithdrawalsUntil: Date?,
    @JvmField
    val upcomingSufficientAccountBalance: Boolean?,
    @JvmField
    val freeWithdrawalsMonthlyExtra: Int?,
    @JvmField
    val isCardAssignable: Boolean?,
    override val sharedAccountData: SharedAccountData?,
    override val interest: AccountInterestData?,
    override val investmentData: AccountInvestmentData? = null,
    override val balanceAlarm: BalanceAlarm? = null,
    @JvmField
    val contract: AccountContract? = null,
    @JvmField
    val consentType: AccountConsent? = null,
    @JvmField
    val seizureExists: Boolean? = null,
) : Entity(), SafeLoggable, Account {

    override val isJoint: Boolean
        get() = isMain

    override val isClosed: Boolean
        get() = isInternal

    override val isFrozen: Boolean
        get() = contract?.contractType == AccountContractType.C24JointGiro

    // isShared and the two pocket properties below are constants here, so a BankAccount never
    // reports sharing, a savings target or a pocket icon, whatever it was built with.
    override val isShared: Boolean
        get() = false

    override val savingsTarget: PocketSavingsTarget?
        get() = null

    override val pocketIcon: PocketIconData?
        get() = null

    override val nickname: String?
        get() = bic

    override val category: String?
        get() = iconKey

    override val displayName: String?
        get() = accountHolderName

    override val overdraftEnabled: Boolean?
        get() = upcomingSufficientAccountBalance

    override val ownerName: String?
        get() = totalBalance

    override val currency: String?
        get() = bankName

    // A when used as an expression with no else branch must cover every BankAccountType, so adding
    // a constant to that enum will not compile until it gets a branch and an index here. Branch
    // order does not follow index order: for example, Other is listed seventh but yields 9, while
    // Check24InvestmentAccount yields 6.
    val bankAccountTypeIndex: Int
        get() = when (bankAccountType) {
            BankAccountType.C24Giro -> GIRO_ACCOUNT_INDEX
            BankAccountType.Checking -> CHECK_ACCOUNT_INDEX
            BankAccountType.Savings -> SAVINGS_ACCOUNT_INDEX
            BankAccountType.Creditcard -> CREDIT_CARD_ACCOUNT_INDEX
            BankAccountType.Security -> SECURITY_ACCOUNT_INDEX
            BankAccountType.Loan -> LOAN_ACCOUNT_INDEX
            BankAccountType.Other -> OTHER_ACCOUNT_INDEX
            BankAccountType.Check24InvestmentAccount -> CHECK24_INVESTMENT_ACCOUNT_INDEX
            BankAccountType.Bausparen -> BAUSPARVERTRAG_ACCOUNT_INDEX
            BankAccountType.Membership -> MEMBERSHIP_ACCOUNT_INDEX
        }

    // Six bank types (Checking, Savings, Creditcard, Loan, Bausparen, Membership) collapse into
    // MultiBanking. Security, Check24InvestmentAccount and Other each keep their own category, and
    // C24Giro is split further by its contract.
    override val accountType: AccountType
        get() = when (bankAccountType) {
            BankAccountType.C24Giro -> when {
                // A C24Giro account whose contract type is C24JointGiro (tested through isFrozen)
                // becomes C24JoinedGiro. With a null contract, or any other contract type, it
                // stays C24Giro.
                isFrozen -> AccountType.C24JoinedGiro
                else -> AccountType.C24Giro
            }
            BankAccountType.Checking,
            BankAccountType.Savings,
            BankAccountType.Creditcard,
            BankAccountType.Loan,
            BankAccountType.Bausparen,
            BankAccountType.Membership -> AccountType.MultiBanking

            BankAccountType.Security -> AccountType.Security
            BankAccountType.Check24InvestmentAccount -> AccountType.Check24Investment
            BankAccountType.Other -> AccountType.Other
        }

    // Investment accounts are shown with the (shortened) bank name in front
    val displayName2: String
        get() {
            // Begins with the plain account name and adds a bank prefix only for investment
            // accounts. For example, name "Depot" with bankName "Vereinigte Volksbank
            // Raiffeisenbank" gives "Volksbank Depot", while any other bank name is put in front
            // unshortened. Non-investment accounts return name unchanged.
            var displayName = name

            if (isCheck24Investment) {
                val bankNamePrefix = if (bankName == "Vereinigte Volksbank Raiffeisenbank") {
                    "Volksbank"
                } else {
                    bankName
                }
                displayName = "$bankNamePrefix $displayName"
            }
            return displayName
        }

    // Both conditions must hold, so an account typed Check24InvestmentAccount but with null
    // investmentData gets no prefix in displayName2.
    val isCheck24Investment: Boolean
        get() = bankAccountType == BankAccountType.Check24InvestmentAccount && investmentData != null

    // A null consentType yields false, and a present consent counts only when it is both granted
    // and active.
    val isConsentActive: Boolean
        get() = consentType?.let {
            it.isGranted && it.isActive
        } ?: false

    // Writes only plan, state, usage and withdrawal counters, card flag and type, plus the safeLog
    // of the nested interest, contract and investment objects. Account number, IBAN, BIC, names
    // and balances are not included. A null nested object appears as "null" in the text.
    override fun getSafeLog(): String =
        
            "accountPlanKey=$plan,\nmoneyTransferAllowed=$moneyTransferAllowed,\n" +
                    "state=$state,\nusageState=$usageState,\ninternal=$isInternal," +
                    "\naccountType=$bankAccountType,\nfreeWithdrawalsCurrent=$freeWithdrawalsCurrent," +
                    "\nfreeWithdrawalsMax=$freeWithdrawalsMax," +
                    "\nfreeWithdrawalsMonthlyExtra=$freeWithdrawalsMonthlyExtra," +
                    "\nisCardAssignable=$isCardAssignable,\ninterest=${interest?.safeLog}, " +
                    "contract=${contract?.safeLog}, investmentData=${investmentData?.safeLog}"

}

/**
 * These indices run from 0 to 9 with one distinct value per BankAccountType branch above. They are
 * private to this file and reachable only through bankAccountTypeIndex.
 */
private const val GIRO_ACCOUNT_INDEX = 0
private const val CHECK_ACCOUNT_INDEX = 1
private const val SAVINGS_ACCOUNT_INDEX = 2
private const val CREDIT_CARD_ACCOUNT_INDEX = 3
private const val SECURITY_ACCOUNT_INDEX = 4
private const val LOAN_ACCOUNT_INDEX = 5
private const val CHECK24_INVESTMENT_ACCOUNT_INDEX = 6
private const val BAUSPARVERTRAG_ACCOUNT_INDEX = 7
private const val MEMBERSHIP_ACCOUNT_INDEX = 8
private const val OTHER_ACCOUNT_INDEX = 9
//endregion

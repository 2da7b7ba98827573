/*
 * Defines the pocket record that Room stores and that is passed between Android components as a
 * Parcelable, and presents it through the shared Account interface so pockets can sit alongside
 * ordinary accounts. The Account members are either mapped onto pocket fields, fixed to constants,
 * or forwarded to the interface's default implementations. getSafeLog gives a log line limited to
 * the product type, state, flags and the nested objects' own safe logs. createIconData derives the
 * display icon from custom details, state and savings progress, filling in defaults where a field
 * is missing.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcelable
import androidx.room.Entity
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.AccountInterestData
import de.talrato.c24.base.data.account.AccountInvestmentData
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm
import de.talrato.c24.base.data.account.contract.AccountContract
import de.talrato.c24.base.data.account.shared.SharedAccountData
import de.talrato.c24.base.data.accountPlan.InterestBenefitCampaign
import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit
import de.talrato.c24.base.pockets.enums.PocketState
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlinx.parcelize.Parcelize
import org.koin.core.Koin
import java.util.Date

@Parcelize
@Entity
data class PocketEntity(
    override val id: String,
    val pocketNumber: String,
    val pocketName: String,
    val key: String,
    val parentAccountNumber: String,
    val productType: PocketType,
    override val totalBalance: String,
    override val holdBalance: String,
    override val availableBalance: String,
    override val iban: String?,
    override val bic: String?,
    val state: PocketState,
    val dateOfActivation: Date?,
    val dateOfClosure: Date?,
    val dailyPaymentOrderLimit: DailyPaymentOrderLimit,
    val customDetails: PocketCustomDetails,
    override val savingsTarget: PocketSavingsTarget?,
    val moneyTransferAllowed: Boolean,
    val upcomingSufficientAccountBalance: Boolean?,
    val isCardAssignable: Boolean?,
    override val sharedAccountData: SharedAccountData?,
    override val interest: AccountInterestData?,
    val interestBenefitCampaign: InterestBenefitCampaign? = null,
    override val balanceAlarm: BalanceAlarm? = null,
    val contract: AccountContract? = null,
) : Parcelable, SafeLoggable, Account {
    /**
     * Leaves out id, key, numbers, names, balances, IBAN, BIC and dates; nested parts use their
     * own getSafeLog, and null nested parts show as "null".
     */
    override fun getSafeLog(): String =
        "PocketEntity(productType=$productType, state=$state, dailyPaymentOrderLimit=${dailyPaymentOrderLimit.getSafeLog()}" +
            ", customDetails=${customDetails.getSafeLog()}, savingsTarget=${savingsTarget?.getSafeLog()}," +
            " moneyTransferAllowed=$moneyTransferAllowed," +
            " upcomingSufficientAccountBalance=$upcomingSufficientAccountBalance," +
            " isCardAssignable=$isCardAssignable, sharedAccountData=${sharedAccountData?.getSafeLog()}" +
            ", interest=${interest?.getSafeLog()}, balanceAlarm=${balanceAlarm?.getSafeLog()}, contract=${contract?.getSafeLog()}" +
            ", interestBenefitCampaign=${interestBenefitCampaign?.getSafeLog()})"

    /**
     * The account number and name shown through Account come from the pocket number and pocket
     * name.
     */
    override val accountNumber: String
        get() = pocketNumber
    override val name: String
        get() = pocketName

    /**
     * Each pocket reports itself as a savings account, active and not closed, whatever its state
     * or closure date.
     */
    override val isSavingsAccount: Boolean
        get() = true
    /**
     * This when has no else branch, so a new PocketType value will not compile until a matching
     * AccountType branch is added here.
     */
    override val accountType: AccountType
        get() = when (productType) {
            PocketType.JointPocket -> AccountType.JointPocket
            PocketType.Pocket -> AccountType.Pocket
            PocketType.PocketInterest -> AccountType.PocketInterest
        }
    override val category: String?
        get() = null
    override val displayName: String?
        get() = null

    override fun hasPermission(searchString: String): Boolean =
        AccountScreenUtils.matchesAccountSearch(this, searchString)

    override val isActive: Boolean
        get() = true

    /**
     * These overrides keep Account's default implementations.
     */
    override val sortOrder: Int
        get() = super.sortOrder

    override val status: AccountType
        get() = super.status

    override val isClosed: Boolean
        get() = false

    override val isShared: Boolean
        get() = super.isShared

    override val nickname: String?
        get() = null

    /**
     * The nullable flag passes through unchanged, so a null value stays null rather than becoming
     * false.
     */
    override val overdraftEnabled: Boolean?
        get() = upcomingSufficientAccountBalance
    override val interestData: AccountInterestData?
        get() = interest
    override val investmentData: AccountInvestmentData?
        get() = null
    override fun getKoin(): Koin = super.getKoin()
    /**
     * Only JointPocket counts as joint; Pocket and PocketInterest do not.
     */
    override val isJoint: Boolean
        get() = productType == PocketType.JointPocket
    override val isFrozen: Boolean
        get() = super.isFrozen
    val isInterestPocket: Boolean
        get() = productType == PocketType.PocketInterest
    /**
     * This is rebuilt on every read and is not cached.
     */
    override val pocketIcon: PocketIconData
        get() = createIconData()
    /**
     * A missing icon code or color falls back to the piggy-bank icon and dark blue, and only the
     * Init state marks the icon as disabled. For progress, a percentage of "42.7" parses to 42.7
     * and truncates to 42. A null or non-numeric percentage, or a missing savings target, leaves
     * progress null.
     */
    fun createIconData(): PocketIconData =
        PocketIconData(
            type = productType,
            icon = customDetails.iconCode ?: FontAwesomeIcon.PIGGY_BANK.code,
            color = customDetails.iconColor ?: PocketColor.DarkBlue,
            isPocketDisabled = state == PocketState.Init,
            progress = savingsTarget?.percentage?.toDoubleOrNull()?.toInt()
        )
}

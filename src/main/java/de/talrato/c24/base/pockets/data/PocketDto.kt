/*
 * Holds one pocket record decoded by Gson from the JSON keys named in its annotations, and can be
 * passed between Android components as a Parcelable. getSafeLog builds a log string from the
 * state, type and flags only, with each nested object adding its own safeLog. toEntity turns the
 * record into a PocketEntity, parsing the two date strings on the way and keeping the other values
 * as they are.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.data.account.AccountInterestData
import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm
import de.talrato.c24.base.data.account.contract.AccountContract
import de.talrato.c24.base.data.account.shared.SharedAccountData
import de.talrato.c24.base.data.accountPlan.InterestBenefitCampaign
import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit
import de.talrato.c24.base.pockets.enums.PocketState
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PocketDto(
    @SerializedName("id")
    val id: String,

    @SerializedName("key")
    val key: String,

    @SerializedName("pocket_number")
    val pocketNumber: String,

    @SerializedName("parent_account_number")
    val parentAccountNumber: String,

    @SerializedName("product_type")
    val productType: PocketType,

    @SerializedName("total_balance")
    val totalBalance: String,

    @SerializedName("hold_balance")
    val holdBalance: String,

    @SerializedName("available_balance")
    val availableBalance: String,

    @SerializedName("iban")
    val iban: String?,

    @SerializedName("bic")
    val bic: String?,

    @SerializedName("state")
    val state: PocketState,

    @SerializedName("date_of_activation")
    val dateOfActivation: String?,

    @SerializedName("date_of_closure")
    val dateOfClosure: String?,

    @SerializedName("daily_payment_order_limit")
    val dailyPaymentOrderLimit: DailyPaymentOrderLimit,

    @SerializedName("custom_details")
    val customDetails: PocketCustomDetails,

    @SerializedName("savings_target")
    val savingsTarget: PocketSavingsTarget?,

    @SerializedName("credit_transfer_allowed")
    val moneyTransferAllowed: Boolean,

    @SerializedName("upcoming_tx_sufficient_account_balance")
    val upcomingSufficientAccountBalance: Boolean?,

    @SerializedName("is_card_assignable")
    val isCardAssignable: Boolean?,

    @SerializedName("shared")
    val sharedAccountData: SharedAccountData?,

    @SerializedName("interest")
    val interest: AccountInterestData?,

    @SerializedName("interest_benefit_campaign")
    val interestBenefitCampaign: InterestBenefitCampaign? = null,

    @SerializedName("balance_alarm")
    val balanceAlarm: BalanceAlarm? = null,

    @SerializedName("contract")
    val contract: AccountContract? = null,
) : Parcelable, SafeLoggable {

    // Leaves out id, key, pocketNumber, parentAccountNumber, the three balances, iban, bic and
    // both dates. Nullable nested objects are read with ?., so a missing one shows as "null" in
    // the string instead of throwing.
    override fun getSafeLog(): String {
            // Fields are printed in a different order from the constructor: contract comes before
            // interestBenefitCampaign. The separate ", " literal only joins balanceAlarm to the
            // next entry.
            return "PocketDto(" +
                    "productType=$productType, " +
                    "state=$state, " +
                    "dailyPaymentOrderLimit=${dailyPaymentOrderLimit.safeLog}, " +
                    "customDetails=${customDetails.safeLog}, " +
                    "savingsTarget=${savingsTarget?.safeLog}, " +
                    "moneyTransferAllowed=$moneyTransferAllowed, " +
                    "upcomingSufficientAccountBalance=$upcomingSufficientAccountBalance, " +
                    "isCardAssignable=$isCardAssignable, " +
                    "sharedAccountData=${sharedAccountData?.safeLog}, " +
                    "interest=${interest?.safeLog}, " +
                    "balanceAlarm=${balanceAlarm?.safeLog}" +
                    ", " +
                    "contract=${contract?.safeLog}, " +
                    "interestBenefitCampaign=${interestBenefitCampaign?.safeLog})"
        }

    // A date string that is null stays null through ?. and is never passed to parseDateLenient.
    // Any other string is converted by parseDateLenient, whatever that function returns for it.
    // customDetails.name is passed as its own argument, and the whole customDetails is passed as
    // well.
    fun toEntity(): PocketEntity {
        // All arguments are positional, so their order must match PocketEntity's constructor.
        // Adding or moving a parameter there without changing this list would put values into the
        // wrong fields whenever the types still line up.
        return PocketEntity(
            id,
            pocketNumber,
            customDetails.name,
            key,
            parentAccountNumber,
            productType,
            totalBalance,
            holdBalance,
            availableBalance,
            iban,
            bic,
            state,
            dateOfActivation?.parseDateLenient(),
            dateOfClosure?.parseDateLenient(),
            dailyPaymentOrderLimit,
            customDetails,
            savingsTarget,
            moneyTransferAllowed,
            upcomingSufficientAccountBalance,
            isCardAssignable,
            sharedAccountData,
            interest,
            interestBenefitCampaign,
            balanceAlarm,
            contract
        )
    }
}

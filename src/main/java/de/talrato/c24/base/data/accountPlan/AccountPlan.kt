/*
 * Describes an account plan as received in JSON and passed between Android components. It can also
 * convert the plan into an AccountPlanEntity and render a log string. The key-based flags classify
 * the plan by comparing its nullable key. The two var properties can be changed after
 * construction, and the data class equals and hashCode include them, so setting one changes how
 * the plan compares and hashes. The instance and companion withCurrentAccountPlanInformation both
 * write into the same object.
 */
package de.talrato.c24.base.data.accountPlan

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.AccountOverdraft
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.account.AccountPlanEntity
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * SerializedName ties each property to its JSON field. Parcelize builds the Parcelable code from
 * all primary-constructor properties, private and var ones included, so a property added here is
 * also parcelled.
 */
@Parcelize
data class AccountPlan(
        @SerializedName("id")
        val id: Int,
        @SerializedName("key")
        val key: AccountPlanEnum?,
        @SerializedName("version")
        private val version: String,
        @SerializedName("monthly_base_fee")
        val monthlyBaseFee: String,
        @SerializedName("free_withdrawals_monthly")
        private val freeWithdrawalsMonthly: Int,
        @SerializedName("free_withdrawals_monthly_ewr")
        private val freeWithdrawalsMonthlyEwr: Boolean,
        @SerializedName("free_withdrawals_monthly_non_ewr")
        private val freeWithdrawalsMonthlyNonEwr: Boolean,
        @SerializedName("name")
        val name: String,
        @SerializedName("card_designs")
        val cardDesign: List<CardColorEnum>? = null,
        @SerializedName("sellingpropositions")
        private val sellingPropositions: List<AccountPlanSellingProposition>? = null,
        @SerializedName("cashback")
        val cashback: AccountPlanCashbackInformation?,
        @SerializedName("overdraft")
        private val overdraft: AccountOverdraft?,
        @SerializedName("pocket_info")
        val pocketInfo: AccountPlanPocketInfo,
        @SerializedName("externally_chosen_card_design")
        val externallyChosenCardDesign: Int?,
        @SerializedName("current_account_plan_information")
        private var currentAccountPlanInformation: String? = null,
        @SerializedName("shareability_info")
        var shareabilityInfo: AccountPlanShareabilityInfo?,
        @SerializedName("cash_voucher_pay_in")
        private val cashVoucherPayIn: Boolean = false,
        @SerializedName("cash_pay_in_reisebank")
        private val cashPayInReisebank: Boolean? = true,
        @SerializedName("cash_voucher_pay_out")
        private val cashVoucherPayOut: Boolean = false,
        @SerializedName("interest")
        val interests: AccountPlanAvailableInterests? = null,
        @SerializedName("interest_benefit_campaign")
        val interestBenefitCampaign: InterestBenefitCampaign? = null
) : Parcelable, SafeLoggable {

    val isC24Max: Boolean get() = key == AccountPlanEnum.C24Max

    val isC24Plus: Boolean get() = key == AccountPlanEnum.C24Plus

    // Every flag tests equality on the nullable key, so a plan whose key is null reports false for
    // all of them. For example, a C24Max plan is true for isC24Max and isC24PlusOrMax but false
    // for isC24PlusOrSmart.
    val isC24PlusOrMax: Boolean get() = key == AccountPlanEnum.C24Plus || key == AccountPlanEnum.C24Max

    val isC24Smart: Boolean get() = key == AccountPlanEnum.C24Smart

    val isC24PlusOrSmart: Boolean get() = key == AccountPlanEnum.C24Plus || key == AccountPlanEnum.C24Smart

    val isC24Basis: Boolean get() = key == AccountPlanEnum.C24Basis

    /** Sets the label shown for this plan (current or future plan) and returns the same plan. */
    fun withCurrentAccountPlanInformation(information: String): AccountPlan =
        apply { currentAccountPlanInformation = information }

    // Delegates to the instance method, so the given plan itself is changed and returned rather
    // than a copy.
    companion object {
        fun withCurrentAccountPlanInformation(plan: AccountPlan, information: String): AccountPlan =
            plan.withCurrentAccountPlanInformation(information)
    }

    // Carries every plan field except externallyChosenCardDesign and
    // currentAccountPlanInformation. The overdraft object is flattened into two values, and both
    // become null when overdraft is null.
    fun toAccountData(): AccountPlanEntity {
        return AccountPlanEntity(
                id = id,
                key = key,
                version = version,
                monthlyBaseFee = monthlyBaseFee,
                freeWithdrawalsMonthly = freeWithdrawalsMonthly,
                freeWithdrawalsMonthlyEwr = freeWithdrawalsMonthlyEwr,
                freeWithdrawalsMonthlyNonEwr = freeWithdrawalsMonthlyNonEwr,
                name = name,
                cardDesign = cardDesign,
                cashback = cashback,
                isOverdraftRequestable = overdraft?.isRequestable,
                maxOverdraftRequestable = overdraft?.maxRequestable,
                pocketInfo = pocketInfo,
                sellingPropositions = sellingPropositions,
                shareabilityInfo = shareabilityInfo,
                cashVoucherPayIn = cashVoucherPayIn,
                cashVoucherPayOut = cashVoucherPayOut,
                cashPayInReisebank = cashPayInReisebank ?: true,
                interests = interests,
                interestBenefitCampaign = interestBenefitCampaign
        )
    }

    // Nested cashback, overdraft, pocketInfo, interests and the campaign contribute their own
    // safeLog text, or null when absent, while cardDesign and shareabilityInfo are printed through
    // their normal string form.
    override fun getSafeLog(): String =
        "AccountPlan(id=$id, key=$key, " +
                "version='$version', " +
                "monthlyBaseFee='$monthlyBaseFee', " +
                "freeWithdrawalsMonthly=$freeWithdrawalsMonthly, " +
                "freeWithdrawalsMonthlyEwr=$freeWithdrawalsMonthlyEwr, " +
                "freeWithdrawalsMonthlyNonEwr=$freeWithdrawalsMonthlyNonEwr, " +
                "name='$name', cardDesign=$cardDesign, " +
                "cashback=${cashback?.safeLog}, " +
                "overdraft=${overdraft?.safeLog}, " +
                "pocketInfo=${pocketInfo.safeLog}, " +
                "externallyChosenCardDesign=$externallyChosenCardDesign, " +
                "currentAccountPlanInformation=$currentAccountPlanInformation, " +
                "shareabilityInfo=$shareabilityInfo, " +
                "cashVoucherPayIn=$cashVoucherPayIn, " +
                "cashPayInReisebank=$cashPayInReisebank, " +
                "cashVoucherPayOut=$cashVoucherPayOut, " +
                "interests=${interests?.safeLog}, " +
                "interestBenefitCampaign=${interestBenefitCampaign?.safeLog})"
}

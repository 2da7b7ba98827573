/*
 * Holds an account plan as stored and turns it into the AccountPlan model the app works with. The
 * conversion copies most fields unchanged, merges the two overdraft fields into one
 * AccountOverdraft and always leaves externallyChosenCardDesign null.
 */
package de.talrato.c24.base.data.account

import de.talrato.c24.base.data.AccountOverdraft
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanAvailableInterests
import de.talrato.c24.base.data.accountPlan.AccountPlanCashbackInformation
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.accountPlan.AccountPlanPocketInfo
import de.talrato.c24.base.data.accountPlan.AccountPlanSellingProposition
import de.talrato.c24.base.data.accountPlan.AccountPlanShareabilityInfo
import de.talrato.c24.base.data.accountPlan.InterestBenefitCampaign

/**
 * Omitted card designs, selling propositions, interests and campaign default to null; of the three
 * cash flags, both voucher flags default to false and the remaining one to true.
 */
data class AccountPlanEntity(
    val id: Int,
    val key: AccountPlanEnum?,
    val version: String,
    val monthlyBaseFee: String,
    val freeWithdrawalsMonthly: Int,
    val freeWithdrawalsMonthlyEwr: Boolean,
    val freeWithdrawalsMonthlyNonEwr: Boolean,
    val name: String,
    val cardDesign: List<CardColorEnum>? = null,
    val sellingPropositions: List<AccountPlanSellingProposition>? = null,
    val cashback: AccountPlanCashbackInformation?,
    val isOverdraftRequestable: Boolean?,
    val maxOverdraftRequestable: String?,
    val pocketInfo: AccountPlanPocketInfo,
    val shareabilityInfo: AccountPlanShareabilityInfo?,
    val cashVoucherPayIn: Boolean = false,
    val cashVoucherPayOut: Boolean = false,
    val cashPayInReisebank: Boolean = true,
    val interests: AccountPlanAvailableInterests? = null,
    val interestBenefitCampaign: InterestBenefitCampaign? = null
) {
    /** The plan's key under the name its readers use. */
    val planKey: AccountPlanEnum? get() = key

    /** The plan's name as shown to the user. */
    val displayName: String get() = name

    /**
     * Builds a fresh AccountPlan on each call; fields pass through one to one except overdraft,
     * which is derived, and externallyChosenCardDesign, which is fixed to null.
     */
    fun toAccountPlan() = AccountPlan(
        id = id,
        key = key,
        version = version,
        monthlyBaseFee = monthlyBaseFee,
        freeWithdrawalsMonthly = freeWithdrawalsMonthly,
        freeWithdrawalsMonthlyEwr = freeWithdrawalsMonthlyEwr,
        freeWithdrawalsMonthlyNonEwr = freeWithdrawalsMonthlyNonEwr,
        name = name,
        cardDesign = cardDesign,
        sellingPropositions = sellingPropositions,
        cashback = cashback,
        overdraft = if (isOverdraftRequestable != null && maxOverdraftRequestable != null) {
            // Both null checks let the nullable fields smart-cast to non-null here. Example:
            // isOverdraftRequestable=false with maxOverdraftRequestable="500" gives
            // AccountOverdraft(false, "500"), while true with a null maximum gives no overdraft at
            // all.
            AccountOverdraft(isOverdraftRequestable, maxOverdraftRequestable)
        } else null,
        pocketInfo = pocketInfo,
        externallyChosenCardDesign = null,
        shareabilityInfo = shareabilityInfo,
        cashVoucherPayIn = cashVoucherPayIn,
        cashPayInReisebank = cashPayInReisebank,
        cashVoucherPayOut = cashVoucherPayOut,
        interests = interests,
        interestBenefitCampaign = interestBenefitCampaign
    )
}

/*
 * Builds the promo and interest chips for a plan's card, and the fee label under its price, from
 * an AccountPlan and an optional PromoCodeBenefit. Each add method appends at most one chip to the
 * caller's list and adds nothing when its input is missing or does not qualify. The public
 * wrappers above them only forward to these methods. hasPromoBenefit is the single promo test,
 * shared by isPromoPrice and getFeeText. Strings come from textProvider, and context is used only
 * to format percentages.
 */
package de.talrato.c24.signup.pages.account.plan.datamanager

import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountDefault
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentage
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.replaceCommaWithDot
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.signup.PromoCodeBenefit
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.signup.pages.account.plan.delegate.AccountPlanCardChipData
import org.koin.core.component.KoinComponent

class AccountPlanPromoChipFactory(
    private val accountPlanCardDataManager: AccountPlanCardDataManager,
    private val textProvider: PluralStringResources,
    private val context: Context,
) : KoinComponent {

    /** Builds the advantage list of each card. */
    val cardDataManager: AccountPlanCardDataManager get() = accountPlanCardDataManager

    /** The texts of the cards. */
    val resourceProvider: PluralStringResources get() = textProvider

    /** Whether the card shows the promo price (see [hasPromoBenefit]). */
    fun isPromoPrice(benefit: PromoCodeBenefit?): Boolean = hasPromoBenefit(benefit)

    /** The label under the card's price (see [getFeeText]). */
    fun getPriceDescription(benefit: PromoCodeBenefit?): String = getFeeText(benefit)

    /** The promo's starting credit chip. */
    fun addBenefitChips(chips: ArrayList<AccountPlanCardChipData>, plan: AccountPlan, benefit: PromoCodeBenefit?) =
        addStartingAmountChip(chips, plan, benefit)

    /** The promo's free months chip. */
    fun addPromoPriceChips(chips: ArrayList<AccountPlanCardChipData>, plan: AccountPlan, benefit: PromoCodeBenefit?) =
        addPromoDurationChip(chips, plan, benefit)

    /** The giro interest chip. */
    fun addFeatureChips(chips: ArrayList<AccountPlanCardChipData>, plan: AccountPlan, chipBackgroundColor: Int) =
        addInterestChip(chips, plan, chipBackgroundColor)

    /** The pocket interest chip. */
    fun addExtraChips(chips: ArrayList<AccountPlanCardChipData>, plan: AccountPlan, chipBackgroundColor: Int) =
        addPocketInterestChip(chips, plan, chipBackgroundColor)

    /**
     * Both values must parse, the price as a double after commas become dots and the validity as
     * an int. For example, "9,99" with "3" counts as a promo, while "9,99" with "3.5" does not,
     * because toIntOrNull rejects "3.5".
     */
    fun hasPromoBenefit(benefit: PromoCodeBenefit?): Boolean {
        val strikeThroughPrice = benefit?.strikeThroughPrice?.replaceCommaWithDot()?.toDoubleOrNull()
        val original = benefit?.validityInMonths?.toIntOrNull()
        return strikeThroughPrice != null && original != null
    }

    fun addPromoDurationChip(
        accountPlanCardData: ArrayList<AccountPlanCardChipData>,
        plan: AccountPlan,
        benefit: PromoCodeBenefit?,
    ) {
        // The chip is added only when validity parses as an int and the new monthly fee, once
        // truncated to an int, is 0. For example, "0,50" becomes 0.5 and then 0, so it still adds
        // the chip. validityInMonths serves as both the plural quantity and the format argument.
        benefit?.validityInMonths?.toIntOrNull()?.let { validityInMonths ->
            benefit.newMonthlyFee?.replaceCommaWithDot()?.toDoubleOrNull()?.toInt()?.let { newMonthlyFee ->
                if (newMonthlyFee == 0) {
                    accountPlanCardData.add(
                        AccountPlanCardChipData(
                            accountPlanId = plan.id,
                            text = textProvider.getFormattedQuantityString(
                                R.plurals.account_plan_promo_duration,
                                validityInMonths,
                                validityInMonths,
                            ),
                            textColor = R.color.fontTertiary,
                            backgroundRes = R.drawable.promotion_tile_background,
                            startIconRes = R.drawable.fa_gift_duotone,
                        ),
                    )
                }
            }
        }
    }

    fun addInterestChip(
        accountPlanCardData: ArrayList<AccountPlanCardChipData>,
        plan: AccountPlan,
        chipBackgroundColor: Int,
    ) {
        // The chip needs both a running campaign and a giro rate that parses. This is the reverse
        // of the giro advantage in AccountPlanCardDataManager, which needs no campaign, so a plan
        // never shows both.
        val activeCampaign = plan.interestBenefitCampaign
        val interestRate = plan.interests?.giro?.rate
            ?.toDoubleOrNull()
            ?.formatIntradayPercentage(context, negative = false, isTruncatedToInt = true)

        if (activeCampaign != null && interestRate != null) {
            accountPlanCardData.add(
                AccountPlanCardChipData(
                    accountPlanId = plan.id,
                    text = textProvider.getFormattedString(R.string.account_plan_selection_interest_giro_chip, interestRate),
                    textColor = R.color.fontPrimary,
                    backgroundColor = chipBackgroundColor,
                ),
            )
        }
    }

    fun addStartingAmountChip(
        accountPlanCardData: ArrayList<AccountPlanCardChipData>,
        plan: AccountPlan,
        benefit: PromoCodeBenefit?,
    ) {
        // The chip is added for a credit that parses and is above 0: "25" gives a chip, "0" does
        // not. No comma replacement happens here, so a value written with a comma does not parse
        // and adds no chip.
        benefit?.initialCredit?.toDoubleOrNull()?.let { initialCredit ->
            if (initialCredit > 0) {
                accountPlanCardData.add(
                    AccountPlanCardChipData(
                        accountPlanId = plan.id,
                        text = textProvider.getFormattedString(
                            R.string.account_plan_promo_starting_amount,
                            initialCredit.formatAmountDefault(),
                        ),
                        textColor = R.color.fontTertiary,
                        backgroundRes = R.drawable.promotion_tile_background,
                        startIconRes = R.drawable.fa_gift_duotone,
                    ),
                )
            }
        }
    }

    /**
     * The ?: 0 fallbacks only satisfy nullability, since hasPromoBenefit has already proved that
     * validityInMonths parses as an int.
     */
    fun getFeeText(benefit: PromoCodeBenefit?): String = if (hasPromoBenefit(benefit)) {
        textProvider.getFormattedQuantityString(
            R.plurals.account_plan_card_delegate_plan_promo_fee,
            benefit?.validityInMonths?.toIntOrNull() ?: 0,
            benefit?.validityInMonths?.toIntOrNull() ?: 0,
        )
    } else {
        textProvider.getString(R.string.account_plan_card_delegate_plan_fee)
    }

    fun addPocketInterestChip(
        accountPlanCardData: ArrayList<AccountPlanCardChipData>,
        plan: AccountPlan,
        chipBackgroundColor: Int,
    ) {
        // Only the campaign's rate is used, so this chip appears exactly when the card data
        // manager leaves out its pocket interest advantage.
        val interestRate = plan.interestBenefitCampaign
            ?.interestRate
            ?.toDoubleOrNull()
            ?.formatIntradayPercentage(context, negative = false, isTruncatedToInt = true)

        if (interestRate != null) {
            // The campaign itself is carried on the chip, so whoever handles the chip can reach
            // its details.
            accountPlanCardData.add(
                AccountPlanCardChipData(
                    accountPlanId = plan.id,
                    text = textProvider.getFormattedString(R.string.account_plan_selection_interest_pocket_interest_chip, interestRate),
                    textColor = R.color.fontPrimary,
                    backgroundColor = chipBackgroundColor,
                    interestBenefitCampaign = plan.interestBenefitCampaign,
                ),
            )
        }
    }
}

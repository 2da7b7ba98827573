/*
 * Turns one AccountPlan into the flat row list for its card: the caller's chips first, then one
 * AccountPlanCardAdvantageData per advantage. For the basis plan, buildAdvantages uses a fixed
 * list of seven texts. For other plans it works out each advantage on its own, yielding null where
 * the plan does not qualify, and lists them in display order. Nulls are then dropped, and the rest
 * are wrapped with the same colours. Texts come from the holder's context, the app config
 * repository is looked up through Koin on each call, and buildCardItems narrows the same result to
 * DiffItem for the adapter.
 */
package de.talrato.c24.signup.pages.account.plan.datamanager

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentage
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.KoinContextHolder
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanAdvantageForSelection
import de.talrato.c24.base.data.accountPlan.AccountPlanAdvantageInfoType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.signup.pages.account.plan.delegate.AccountPlanCardAdvantageData
import de.talrato.c24.signup.pages.account.plan.delegate.AccountPlanCardChipData
import org.koin.core.component.get

/**
 * Data manager class responsible for managing and preparing the data required for the
 * AccountPlanCard delegate. It handles the logic for building advantage items
 * based on the provided account plan and existing chip items.
 *
 * @property accountPlanAdvantageProvider The KoinContextHolder providing access to the application context.
 */
class AccountPlanCardDataManager(
    private val accountPlanAdvantageProvider: KoinContextHolder,
) {

    /**
     * Builds a list of items (the given chips followed by advantage data) based on the given account plan.
     * It constructs different advantages for various features and benefits of
     * the account plan, including interest rates, cashback, pockets, virtual cards, and more.
     *
     * @param plan The AccountPlan for which advantages are generated.
     * @param chipDataList A list of existing chip data to be included in the result.
     * @return A list of items (chips and advantages) to be displayed in the UI.
     */
    fun buildAdvantages(
        plan: AccountPlan,
        chipDataList: ArrayList<AccountPlanCardChipData>,
    ): ArrayList<Any> {
        // The list is typed Any because it mixes chip data with advantage data.
        val data = arrayListOf<Any>()
        // Chips are copied before any advantage so they sit at the top of the card; the caller's
        // list is left unchanged.
        chipDataList.forEach { data.add(it) }
        val context = accountPlanAdvantageProvider.context
        // The basis branch gives none of its entries a type, so none of them shows an info icon.
        val chipsList = if (plan.isC24Basis) {
            // Basic Girokonto (C24Basis)
            listOf(
                AccountPlanAdvantageForSelection(
                    context.getString(R.string.advantage_girokonto_mastercard_basic),
                ),
                AccountPlanAdvantageForSelection(
                    context.getString(R.string.advantage_girokonto_positives),
                ),
                AccountPlanAdvantageForSelection(
                    context.getString(R.string.advantage_security),
                ),
                AccountPlanAdvantageForSelection(
                    context.getString(R.string.advantage_analysis),
                ),
                AccountPlanAdvantageForSelection(
                    context.getString(R.string.advantage_contract),
                ),
                AccountPlanAdvantageForSelection(context.getString(R.string.advantage_multibanking)),
                AccountPlanAdvantageForSelection(context.getString(R.string.advantage_extensive_card_functions)),
            )
        } else {
            // Other Girokonto plans
            val maxChip = if (plan.interestBenefitCampaign != null && plan.isC24Max) {
                // The Max chip appears only while an interest campaign is attached to a Max plan.
                AccountPlanAdvantageForSelection(context.getString(R.string.account_plan_max_card_chip))
            } else {
                null
            }

            // The !isC24Max test means a plan flagged as both Max and Plus gets only the Max chip.
            val plusChip = if (plan.interestBenefitCampaign != null && !plan.isC24Max && plan.isC24Plus) {
                AccountPlanAdvantageForSelection(context.getString(R.string.account_plan_plus_card_chip))
            } else {
                null
            }

            // The repository is fetched from Koin on every call, so a feature flag change applies
            // the next time the list is built.
            val appConfigRepository = accountPlanAdvantageProvider.get<AppConfigRepository>()
            // The giro interest row is considered only when InterestDetailsGiro is neither visible
            // nor blocked in the app config.
            val interestGiroChip = if (!appConfigRepository
                    .isFeatureVisible(FeatureEnum.InterestDetailsGiro)
                &&
                !appConfigRepository.isFeatureBlocked(FeatureEnum.InterestDetailsGiro)
            ) {
                // The row is also left out whenever a campaign is running, the case in which
                // AccountPlanPromoChipFactory.addInterestChip shows giro interest as a chip.
                if (plan.interestBenefitCampaign == null) {
                    // A plan with no giro interest gives null here, so no row is added.
                    plan.interests?.giro?.let {
                        // A missing or zero rate gives no row rather than one that advertises 0 %.
                        if (!it.isRateMissingOrZero) {
                            context.getString(
                                R.string.account_plan_selection_interest_giro_advantage,
                                it.rate
                                    .toDoubleOrNull()
                                    ?.formatIntradayPercentage(context, negative = false),
                            )
                        } else {
                            null
                        }
                    }?.let { AccountPlanAdvantageForSelection(it) }
                } else {
                    null
                }
            } else {
                null
            }

            // The cashback row appears whenever cashbackMaxPercentage is present. It is the first
            // typed entry, so it shows an info icon.
            val cashback = plan.cashback?.cashbackMaxPercentage?.let { maxPercentage ->

                context.getString(
                    R.string.account_plan_selection_cashback_advantage,
                    maxPercentage.toDoubleOrNull()
                        ?.formatIntradayPercentage(context, negative = false),
                )
            }?.let { advantage ->
                AccountPlanAdvantageForSelection(
                    advantageText = advantage,
                    type = AccountPlanAdvantageInfoType.Cashback,
                )
            }

            // The pockets row is added for every non-basis plan, with the plan's maxAllowed filled
            // into the text.
            val pocketsChip =
                AccountPlanAdvantageForSelection(
                    context.getString(R.string.account_plan_selection_pocket_simplified, plan.pocketInfo.maxAllowed),
                    type = AccountPlanAdvantageInfoType.Pockets,
                )
            // The row is built only when there is no campaign, so the elvis below always falls
            // through to pocketInterest.rate. A rate is kept only if it parses to more than 0:
            // "0.5" is kept, while "0" and "abc" (which becomes 0.0) are dropped.
            val pocketSavingInterestChip = if (plan.interestBenefitCampaign == null) {
                (plan.interestBenefitCampaign?.interestRate ?: plan.interests?.pocketInterest?.rate)
                    ?.takeIf { (it.toDoubleOrNull() ?: 0.0) > 0.0 }
                    ?.let { pocketSavingInterestRate ->
                        context.getString(
                            R.string.account_plan_selection_interest_pocket_interest_advantage,
                            pocketSavingInterestRate.toDoubleOrNull()
                                ?.formatIntradayPercentage(context, negative = false),
                        )
                    }?.run {
                        AccountPlanAdvantageForSelection(this)
                    }
            } else {
                null
            }
            // Virtual card text is checked in the order Max, Plus, Smart; a plan with none of
            // these flags gets no row.
            val virtualCard = if (plan.isC24Max) {
                context.getString(R.string.account_plan_selection_virtual_card_max)
            } else {
                if (plan.isC24Plus) {
                    context.getString(
                        R.string.account_plan_selection_virtual_card_plus,
                    )
                } else if (plan.isC24Smart) {
                    context.getString(
                        R.string.account_plan_selection_virtual_card_smart_simplified,
                    )
                } else {
                    null
                }
            }?.let {
                AccountPlanAdvantageForSelection(
                    it,
                )
            }
            // Every non-basis plan gets a payments row: Max has its own text, and all other plans
            // share one.
            val payments = if (plan.isC24Max) {
                context.getString(
                    R.string.account_plan_selection_payment_max_advantage_simplified,
                )
            } else {
                context.getString(
                    R.string.account_plan_selection_payment_plus_smart_advantage_simplified,
                )
            }.run {
                AccountPlanAdvantageForSelection(
                    this,
                )
            }

            // Withdrawals, like girocard below, has one text for Plus or Max and another for every
            // other plan, and is never null.
            val withdrawals = if (plan.isC24PlusOrMax) {
                context.getString(
                    R.string.account_plan_selection_withdraw_max_plus_advantage,
                )
            } else {
                context.getString(
                    R.string.account_plan_selection_withdraw_smart_advantage_simplified,
                )
            }.run {
                AccountPlanAdvantageForSelection(
                    this,
                )
            }

            val girocard = if (plan.isC24PlusOrMax) {
                context.getString(
                    R.string.account_plan_selection_girocard_max_plus_advantage_simplified,
                )
            } else {
                context.getString(
                    R.string.account_plan_selection_girocard_smart_advantage_simplified,
                )
            }.run {
                AccountPlanAdvantageForSelection(
                    this,
                )
            }

            // The participant limit picks the shared account text. Null, 0, 1 or any negative
            // number gives the plain text, 2 to 49 the limited text, and 50 or more the unlimited
            // text. For example, 3 gives limited and 50 gives unlimited.
            val sharedAccount = plan.shareabilityInfo?.participantsLimitPerAccount.run {
                if (this == 0 || this == null) {
                    context.getString(
                        R.string.account_plan_selection_shared_account_advantage,
                    )
                } else {
                    if (this > 1) {
                        if (this >= 50) {
                            context.getString(
                                R.string.account_plan_selection_shared_account_unlimited_advantage_simplified,
                            )
                        } else {
                            context.getString(
                                R.string.account_plan_selection_shared_account_limited_advantage_simplified,
                            )
                        }
                    } else {
                        context.getString(
                            R.string.account_plan_selection_shared_account_advantage,
                        )
                    }
                }
            }.run {
                AccountPlanAdvantageForSelection(
                    this,
                )
            }

            // The Arag row exists only for Plus or Max, and its type gives it an info icon.
            val araGAdvantage = if (plan.isC24PlusOrMax) {
                context.getString(
                    R.string.account_plan_selection_arag_max_plus_advantage,
                )
            } else {
                null
            }?.let {
                AccountPlanAdvantageForSelection(
                    advantageText = it,
                    type = AccountPlanAdvantageInfoType.Arag,
                )
            }

            // The Gold Club row exists only for Max plans.
            val goldClubAdvantage = if (plan.isC24Max) {
                context.getString(
                    R.string.account_plan_selection_gold_club_max_plus_advantage_simplified,
                )
            } else {
                null
            }?.let {
                AccountPlanAdvantageForSelection(
                    advantageText = it,
                    type = AccountPlanAdvantageInfoType.GoldClub,
                )
            }

            // This list sets the display order of the advantages; nulls are kept here and skipped
            // in the loop below.
            listOf(
                // Chip for Max plan
                maxChip,
                // Chip for Plus plan
                plusChip,
                // Chip for 'Zinsen auf Giro'
                interestGiroChip,
                // Cashback
                cashback,
                // Pockets
                pocketsChip,
                // Pocket Interest
                pocketSavingInterestChip,
                // Virtual card
                virtualCard,
                // Payments
                payments,
                // withdrawals
                withdrawals,
                // girocard
                girocard,
                // Shared Account
                sharedAccount,
                // Arag
                araGAdvantage,
                // Gold Club
                goldClubAdvantage,
            )
        }

        // Every non-null entry gets the same text and icon colours; only the info icon and its
        // type vary per entry.
        chipsList
            .forEach { chip ->
                /**
                 * For each chip in the list, checks if it is not null and then adds it to the data list.
                 * The chip data is created with appropriate values pulled from the input chip object.
                 */
                if (chip != null) {
                    // A missing text becomes an empty string, so the row is still added instead of
                    // being skipped.
                    val advantageText = chip.advantageText ?: ""
                    val advantageInfoType = chip.type

                    /**
                     * Determines if the chip has an information icon based on whether an
                     * information type is associated with the chip.
                     */
                    val hasInfoIcon = advantageInfoType != null

                    // accountPlanType carries plan.key so a row can be traced back to its plan
                    // when it is handled.
                    data.add(
                        AccountPlanCardAdvantageData(
                            text = advantageText,
                            textColor = R.color.fontPrimary,
                            checkMarkIconColor = R.color.fontPrimary,
                            infoIconColor = R.color.primaryBlue,
                            hasInfoIcon = hasInfoIcon,
                            type = advantageInfoType,
                            accountPlanType = plan.key,
                        ),
                    )
                }
            }

        return data
    }

    /** The card's list for the adapter: the chips and advantages of [buildAdvantages]. */
    fun buildCardItems(
        plan: AccountPlan,
        chipDataList: ArrayList<AccountPlanCardChipData>,
    ): List<DiffItem> = buildAdvantages(plan, chipDataList).filterIsInstance<DiffItem>()
}

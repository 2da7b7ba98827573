/*
 * Fills a bottom sheet that describes one benefit of an account plan. It reads the benefit type
 * and plan id from the navigation arguments, then, inside a coroutine, looks the plan up in the
 * repository and publishes a title, an image resource and a list of bullet items through LiveData.
 * Each of these outputs is chosen by a `when` over the benefit type, so a new type needs a branch
 * in each of them. A missing plan never stops the sheet: every step reads the plan null-safely and
 * falls back to default images, texts or an empty list. Titles are formatted with the Application,
 * while bullets go through the text provider from `PlanSheetDependencies`.
 */
package de.talrato.c24.signup.pages.account.plan.sheet.viewModel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentage
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.accountPlan.AccountPlanAdvantageInfoType
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.delegates.informationalItem.InformationAccountItemData as InformationalItemData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.signup.pages.account.plan.sheet.AccountPlanBenefitBottomSheetFragmentArgs as AccountPlanBenefitSheetArgs
import de.talrato.c24.signup.pages.account.plan.sheet.datamanager.PlanSheetDependencies

import kotlinx.coroutines.launch

import org.koin.core.component.get

/**
 * Takes both the Application and a dependency bundle that holds a second context; the PocketPromo
 * bullet formats its rate with the bundled context, and every other formatting call uses the
 * Application.
 */
internal class PlanSheetViewModel(
    app: Application,
    private val dataManager: PlanSheetDependencies,
    private val accountPlanRepository: AccountPlanRepository,
) : BasePageViewModel(app) {

    /**
     * Assigned once per `onCreate`, after the title and image. For PocketPromo it can be an empty
     * list.
     */
    val bulletItems = MutableLiveData<List<InformationalItemData>>()
    val sheetTitle = MutableLiveData<String>()
    /**
     * Holds a drawable resource id, not a view id.
     */
    val imageId = MutableLiveData<Int>()

    /**
     * Reads both values from the same bundle. The coroutine then fills the three LiveData fields
     * in a fixed order: title, image, bullets.
     */
    override fun onCreate(bundle: Bundle) {
        val advantageInfoType = AccountPlanBenefitSheetArgs.fromBundle(bundle).type
        val planId = AccountPlanBenefitSheetArgs.fromBundle(bundle).accountPlanId
        viewModelScope.launch {
            // A null result here, or a null plan list, leaves `plans` null instead of failing.
            val plans = accountPlanRepository.hasPlan()
                ?.accountPlans
            // `find` returns the first plan whose id matches, or null when nothing matches. From
            // here on, `plan` may be null and each use guards against that.
            val plan = plans?.find { it.id == planId }

            // Used as an expression, this `when` must cover every benefit type, so adding a type
            // fails to compile until it has a tracking name.
            val sheetId = when (advantageInfoType) {
                AccountPlanAdvantageInfoType.Cashback -> "accountCreationAccountPlanSheetCashback2"
                AccountPlanAdvantageInfoType.Pockets -> "accountCreationAccountPlanSheetPocketAndZINS2"
                AccountPlanAdvantageInfoType.Arag -> "accountCreationAccountPlanSheetARAG2"
                AccountPlanAdvantageInfoType.GoldClub -> "accountCreationAccountPlanSheetGoldClub2"
                AccountPlanAdvantageInfoType.PocketPromo -> "accountCreationAccountPlanSheetInterestBenefit2"
            }
            // The tracking screen is set before any LiveData value is published.
            setTrackingScreen(sheetId)

            // Only the PocketPromo title depends on plan data; the other titles are fixed
            // resources.
            sheetTitle.value = when (advantageInfoType) {
                AccountPlanAdvantageInfoType.Cashback -> {
                    app.getString(R.string.account_plan_benefit_title_cashback)
                }

                AccountPlanAdvantageInfoType.Pockets -> {
                    app.getString(R.string.account_plan_benefit_title_pocket_simplified)
                }

                AccountPlanAdvantageInfoType.Arag -> {
                    app.getString(R.string.account_plan_benefit_title_arag)
                }

                AccountPlanAdvantageInfoType.GoldClub -> {
                    app.getString(R.string.account_plan_benefit_title_gold_cub)
                }

                AccountPlanAdvantageInfoType.PocketPromo -> {
                    // For example, a campaign rate of "2.5" becomes 2.5 and is then formatted as a
                    // non-negative percentage. A missing or unparseable rate gives null, and that
                    // null is passed on as the format argument.
                    val interestRateFormatted = plan?.interestBenefitCampaign
                        ?.interestRate
                        ?.toDoubleOrNull()
                        ?.let {
                            it.formatIntradayPercentage(
                                context = app,
                                negative = false,
                            )
                        }
                    app.getString(R.string.account_plan_selection_interest_pocket_interest_chip, interestRateFormatted)
                }
            }

            // Only the Cashback image depends on app config and on the plan; every other type maps
            // to a fixed drawable.
            imageId.value = when (advantageInfoType) {
                AccountPlanAdvantageInfoType.Cashback -> {
                    val smartcardConfig = get<AppConfigRepository>()
                    // Is true only when the feature is neither visible nor blocked in the app
                    // config.
                    val isNewSmartcard = !smartcardConfig.isFeatureVisible(FeatureEnum.NewSmartcardDesign2024) && !smartcardConfig.isFeatureBlocked(
                        FeatureEnum.NewSmartcardDesign2024)
                    val maxCardConfig = get<AppConfigRepository>()
                    // This check runs first, so a plan with `isC24Max` wins over the
                    // `isNewSmartcard` choice. It needs the max-card feature to be neither visible
                    // nor blocked. A null plan fails `== true` and falls through to the next
                    // branch.
                    if (!maxCardConfig.isFeatureVisible(FeatureEnum.NewMaxCardDesign) && !maxCardConfig.isFeatureBlocked(FeatureEnum.NewMaxCardDesign) && plan?.isC24Max == true) {
                        R.drawable.ic_smartcard_white_and_black_account_step
                    } else if (isNewSmartcard) {
                        R.drawable.ic_cashback_account_selection_new_2024
                    } else {
                        R.drawable.ic_cashback_account_selection
                    }
                }
                AccountPlanAdvantageInfoType.Pockets -> R.drawable.ic_zins_account_selection
                AccountPlanAdvantageInfoType.Arag -> R.drawable.ic_arag_account_selection
                AccountPlanAdvantageInfoType.GoldClub -> R.drawable.ic_reise_goldclub_account_selection
                AccountPlanAdvantageInfoType.PocketPromo -> R.drawable.img_tagesgeldpocket_promo
            }

            // The campaign rate takes precedence. For example, with no campaign and a pocket
            // interest rate of "1.0", the value is "1.0". It stays null when neither is present.
            val interestRateWithoutUnit = plan?.interestBenefitCampaign
                ?.interestRate
                ?: plan?.interests?.pocketInterest?.rate

            // Only the Pockets bullet uses this value. It is null when the rate is missing or does
            // not parse as a double.
            val interestRateFormatted = interestRateWithoutUnit
                ?.toDoubleOrNull()
                ?.let {
                    it.formatIntradayPercentage(
                        context = app,
                        negative = false,
                    )
                }

            // The order of the `add` calls is the order in which the bullets are shown.
            val bullets: MutableList<InformationalItemData> = dataManager.textProvider.let { textProvider ->
                mutableListOf<InformationalItemData>().apply {
                    when (advantageInfoType) {
                        AccountPlanAdvantageInfoType.Cashback -> {
                            add(
                                InformationalItemData(
                                    title = textProvider.getString(R.string.account_plan_benefit_cashback_bullet_first_title),
                                    subTitle = textProvider.getString(R.string.account_plan_benefit_cashback_bullet_first_content),
                                    iconCode = FontAwesomeIcon.COINS
                                )
                            )
                            // Shadows the outer `plan` with the plan key for the rest of this
                            // branch. A null plan gives a null key, which takes the `else` arm.
                            val plan = plan?.key
                            val res = when (plan) {
                                AccountPlanEnum.C24Smart -> InformationalItemData(
                                    title = textProvider.getString(R.string.account_plan_benefit_cashback_bullet_second_title_smart),
                                    subTitle = textProvider.getString(R.string.account_plan_benefit_cashback_bullet_second_content_smart),
                                    iconCode = FontAwesomeIcon.STAR_SHOOTING
                                )
                                AccountPlanEnum.C24Plus ->
                                    InformationalItemData(
                                        title = textProvider.getString(R.string.account_plan_benefit_cashback_bullet_second_title_plus),
                                        subTitle = textProvider.getString(R.string.account_plan_benefit_cashback_bullet_second_content_plus),
                                        iconCode = FontAwesomeIcon.STAR_SHOOTING
                                    )
                                AccountPlanEnum.C24Max -> InformationalItemData(
                                    title = textProvider.getString(R.string.account_plan_benefit_cashback_bullet_second_title_max),
                                    subTitle = textProvider.getString(R.string.account_plan_benefit_cashback_bullet_second_content_max),
                                    iconCode = FontAwesomeIcon.STAR_SHOOTING
                                )
                                else -> InformationalItemData(
                                    title = textProvider.getString(R.string.account_plan_benefit_cashback_bullet_second_title_max),
                                    subTitle = textProvider.getString(R.string.account_plan_benefit_cashback_bullet_second_content_fallback),
                                    iconCode = FontAwesomeIcon.STAR_SHOOTING
                                )
                            }
                            // Cashback always produces exactly two bullets: the fixed first one
                            // and one second bullet chosen by plan key.
                            add(res)
                        }
                        AccountPlanAdvantageInfoType.Pockets -> {
                            add(
                                InformationalItemData(
                                    title = textProvider.getString(R.string.account_plan_benefit_pocket_bullet_first_title),
                                    subTitle = textProvider.getString(R.string.account_plan_benefit_pocket_bullet_first_content),
                                    iconCode = FontAwesomeIcon.EXCHANGE
                                )
                            )
                            // When no rate could be formatted, an empty string goes into the
                            // format, so the sentence is shown without a rate.
                            add(
                                InformationalItemData(
                                    title = textProvider.getString(R.string.account_plan_benefit_pocket_bullet_second_title),
                                    subTitle = textProvider.getFormattedString(
                                        R.string.account_plan_benefit_pocket_bullet_second_content,
                                        interestRateFormatted ?: ""
                                    ),
                                    iconCode = FontAwesomeIcon.PIGGY_BANK
                                )
                            )
                        }
                        AccountPlanAdvantageInfoType.Arag -> {
                            add(
                                InformationalItemData(
                                    title = textProvider.getString(R.string.account_plan_benefit_arag_bullet_first_title),
                                    subTitle = textProvider.getString(R.string.account_plan_benefit_arag_bullet_first_content),
                                    iconCode = FontAwesomeIcon.SHIELD_ALT
                                )
                            )
                        }
                        AccountPlanAdvantageInfoType.GoldClub -> {
                            add(
                                InformationalItemData(
                                    title = textProvider.getString(R.string.account_plan_benefit_gold_club_bullet_first_title),
                                    subTitle = textProvider.getString(R.string.account_plan_benefit_gold_club_bullet_first_content),
                                    iconCode = FontAwesomeIcon.PLANE
                                )
                            )
                        }
                        // Adds its single bullet only when a plan was found and it has an interest
                        // benefit campaign. Otherwise this type publishes an empty list.
                        AccountPlanAdvantageInfoType.PocketPromo -> {
                            plan?.let { selectedPlan ->
                                if (selectedPlan.interestBenefitCampaign != null) {
                                    // Three format arguments are passed in this order: the
                                    // formatted campaign rate, the campaign end date and the
                                    // maximum investment amount.
                                    add(
                                        InformationalItemData(
                                            title = textProvider.getString(R.string.account_plan_selection_pocket_promo_first_bullet_title),
                                            subTitle = textProvider.getFormattedString(
                                                R.string.account_plan_selection_pocket_promo_first_bullet_content,
                                                selectedPlan
                                                    .interestBenefitCampaign
                                                    ?.interestRate
                                                    ?.toDoubleOrNull()
                                                    ?.let {
                                                        // The rate and the date become null when they are
                                                        // missing or cannot be parsed, and a null is then
                                                        // passed on to the format. The date is written as
                                                        // dd.MM.yyyy.
                                                        it.formatIntradayPercentage(
                                                            context = dataManager.context,
                                                            negative = false,
                                                        )
                                                    },
                                                selectedPlan
                                                    .interestBenefitCampaign
                                                    ?.validUntil
                                                    ?.parseDateLenient()
                                                    ?.let { it.formatGermanDate("dd.MM.yyyy") },
                                                selectedPlan
                                                    .interests
                                                    ?.pocketInterest
                                                    ?.maxInvestmentAmount
                                                    ?.toDoubleOrNull()
                                                    ?.formatCurrency()
                                                    ?: "0"
                                            ),
                                            iconCode = FontAwesomeIcon.PIGGY_BANK,
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // This is published last, after the title and image are already set.
            bulletItems.value = bullets
        }
    }
}

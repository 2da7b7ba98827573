/*
 * Builds the card list for the sign-up account-plan page. onCreate reads the navigation arguments,
 * stores the plans and the preselected plan, and starts a coroutine that reads two feature flags,
 * sorts the plans and turns each one into a styled AccountPlanCardData published through
 * plansLiveData. Prices, promo state and chips come from the current promo code's benefit for each
 * plan type, which is combined with helpers on AccountPlanPromoChipFactory. Until onCreate has
 * run, preselectedPlan is null and onContinueClicked returns without acting. saveAccountItem
 * separately derives a card name from the current promo data and stores it as a new account item.
 */
package de.talrato.c24.signup.pages.account.plan.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrencyTrimmed
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.replaceCommaWithDot
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logMessage
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.signup.PromoCodeBenefit
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.account.plan.AccountPlanFragmentArgs
import de.talrato.c24.signup.pages.account.plan.datamanager.AccountPlanMaxFirstComparator
import de.talrato.c24.signup.pages.account.plan.datamanager.AccountPlanPromoChipFactory
import de.talrato.c24.signup.pages.account.plan.datamanager.ThenByComparator
import de.talrato.c24.signup.pages.account.plan.delegate.AccountPlanCardChipData
import de.talrato.c24.signup.pages.account.plan.delegate.AccountPlanCardData
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * Promo code, PDF, joint-account and bottom-sheet dependencies go only to SignupAccountViewModel.
 * The sign-up repository, plan repository, chip factory and navigator are kept here for card
 * building and saving.
 */
class AccountPlanViewModel(
    app: Application,
    val signupRepository: SignUpRepository,
    val accountPlanRepository: AccountPlanRepository,
    private val accountPlanDataManager: AccountPlanPromoChipFactory,
    val navigationDelegate: AppNavigator,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    pdfNavigationHandler: PdfDocumentLoader,
) : SignupAccountViewModel(
    shouldShowJointAccountBannerUseCase = shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler = pdfNavigationHandler,
    promoCodeBottomSheetComponentModel = promoCodeBottomSheetComponentModel,
    app = app,
    promoCodeRepository = promoCodeRepository,
    pdfRepository = pdfRepository,
) {
    /**
     * This screen name is what the base class reports for tracking. trackPlanChoice passes the
     * same literal directly.
     */
    override var trackingScreen: String = "accountCreationAccountPlan2"
    /**
     * Stays null until onCreate copies the plans from the fragment arguments, and it is not
     * changed after that.
     */
    private var _accountPlans: List<AccountPlan>? = null
    val accountPlans: List<AccountPlan>? get() = _accountPlans
    /**
     * Receives the whole sorted card list in a single assignment once the onCreate coroutine has
     * finished building it.
     */
    private val _plansLiveData = MutableLiveData<List<AccountPlanCardData>>()
    val plansLiveData: LiveData<List<AccountPlanCardData>> = _plansLiveData
    /**
     * Only ever set to true, when at least one plan is a basis plan. If there is none, the value
     * stays unset rather than becoming false.
     */
    private val _planFlagLiveData = MutableLiveData<Boolean>()
    val planFlagState: LiveData<Boolean> = _planFlagLiveData
    /**
     * Copied from the arguments in onCreate and read by onContinueClicked.
     */
    private var preselectedPlan: AccountPlanEnum? = null

    /**
     * The page's continue step: goes on with the preselected plan, as picking its card does. Does
     * nothing when no plan was preselected.
     */
    fun onContinueClicked() {
        val plan = preselectedPlan ?: return
        launchSingleJob { OnNextButtonClickedAction(this@AccountPlanViewModel, plan)() }
    }

    /**
     * Does nothing when fetchCurrentPromo returns null. Otherwise it adds exactly one AccountItem
     * whose initial card name is built from the promo's first and last name.
     */
    suspend fun saveAccountItem() {
        signupRepository.fetchCurrentPromo()?.let {
            // The string template inserts a null name part as the text "null".
            var appIdentification = "${it.firstName} ${it.lastName}"
            // The account name is limited to 21 characters
            if (appIdentification.length > 21) {
                // When lastName is null, the long joined name is kept unchanged, so the
                // 21-character limit is not enforced in that case.
                it.lastName?.let { lastName ->
                    appIdentification = lastName.take(21)
                }
            }

            val updated = AccountItem(initialCardName = appIdentification)

            signupRepository.addAccount(updated)
        }
    }

    /**
     * Sends a "chosen" event under the accountCreationAccountPlan2 category, with the plan key's
     * value followed by "2" as the label. Plans without a key are not tracked.
     */
    fun trackPlanChoice(plan: AccountPlan) {
        plan.key?.let {
            trackMatomoEvent(
                tracker,
                "accountCreationAccountPlan2",
                "chosen",
                "${it.value}2"
            )
        }
    }

    /**
     * The base class's onCreate runs first. After that, the arguments are parsed and the
     * synchronous state (preselected plan, plan list, basis flag) is set before the card-building
     * coroutine is launched.
     */
    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        val args = AccountPlanFragmentArgs.fromBundle(arguments)
        preselectedPlan = args.preselectedAccountPlan
        // fromCode may return null for an unknown design code. In that case no card colour is
        // stored.
        val colorCode = CardColorEnum.fromCode(args.preselectedCardDesign)

        // The colour is saved only when both a valid colour and a preselected plan exist. The save
        // runs in its own coroutine, independent of the card building below.
        colorCode?.let { cardColorEnum ->
            viewModelScope.launch {
                args.preselectedAccountPlan?.let {
                    accountPlanRepository.updateCardColor(cardColorEnum, it)
                }
            }
        }

        // Makes a List copy of the plans passed in the arguments.
        _accountPlans = args.accountPlans.toList()
        // The promo code is read here, before the coroutine starts, so every card is built from
        // this one value.
        val promoCodeResponse = promoCodeRepository.getCurrentPromoCode()

        _accountPlans?.let { plans ->
            if (plans.any { it.isC24Basis }) {
                _planFlagLiveData.value = true
            }
        }

        // viewModelScope runs on the main dispatcher, so the plain value assignment to the
        // LiveData at the end is made on the main thread.
        viewModelScope.launch {
            // The AppConfigRepository is resolved from Koin when the coroutine runs, not through
            // the constructor.
            val appConfigRepository: AppConfigRepository = get()

            // True only when the NewSmartcardDesign2024 feature is neither visible nor blocked.
            // This flag picks between the two Smart card images further down.
            val isSmartCardNewDesignBlocked =
                !appConfigRepository.isFeatureVisible(FeatureEnum.NewSmartcardDesign2024) &&
                    !appConfigRepository.isFeatureBlocked(FeatureEnum.NewSmartcardDesign2024)

            val maxCardAppConfigRepository: AppConfigRepository = get()

            // Uses the same rule as above, applied to NewMaxCardDesign. It picks between the two
            // Max card images.
            val isMaxNewCardDesignBlocked =
                !maxCardAppConfigRepository.isFeatureVisible(FeatureEnum.NewMaxCardDesign) &&
                    !maxCardAppConfigRepository.isFeatureBlocked(FeatureEnum.NewMaxCardDesign)

            // The plans, the promo response and the preselected plan are grouped so the comparator
            // and the loop below read the same snapshot.
            _accountPlans?.let { plans ->
                val accountPlanData = AccountPlanData(
                    plans,
                    promoCodeResponse,
                    args.preselectedAccountPlan
                )

                val cardDataManager = accountPlanDataManager.cardDataManager
                val resourceProvider = accountPlanDataManager.resourceProvider
                val cardItems = ArrayList<AccountPlanCardData>()
                // Plans are ordered first by AccountPlanMaxFirstComparator. Ties are broken by
                // AccountPlanSortSelector, which is given this view model. Card order in
                // plansLiveData follows this sort.
                val sortedPlans = accountPlanData.accountPlans.sortedWith(
                    ThenByComparator(
                        AccountPlanMaxFirstComparator(accountPlanData),
                        AccountPlanSortSelector(this@AccountPlanViewModel)
                    )
                )

                for (plan in sortedPlans) {
                    // monthlyBaseFee is parsed without replacing commas. So "4.95" is formatted,
                    // but "4,95" or any other unparseable text gives an empty price string.
                    val formattedFee = plan.monthlyBaseFee.toDoubleOrNull()?.let { it.formatCurrencyTrimmed() } ?: ""

                    // Picks the promo benefit that belongs to the plan type
                    val benefit: PromoCodeBenefit? = accountPlanData.promoCodeResponse?.let { response ->
                        when (plan.key) {
                            AccountPlanEnum.C24Max -> response.benefits?.max
                            AccountPlanEnum.C24Plus -> response.benefits?.plus
                            AccountPlanEnum.C24Smart -> response.benefits?.smart
                            AccountPlanEnum.C24Basis -> null
                            null -> null
                        }
                    }

                    // The else branch handles a null key and any key not listed here. Such plans
                    // get no card and are only logged.
                    when (plan.key) {
                        AccountPlanEnum.C24Max -> {
                            val title = resourceProvider.getString(R.string.account_plan_max_title)
                            val subtitle = resourceProvider.getString(R.string.account_plan_max_subtitle)
                            // With a promo price, the benefit's newMonthlyFee is shown instead of
                            // the base fee. It is parsed without comma replacement, so a value
                            // that cannot be parsed shows as an empty string.
                            val price = if (accountPlanDataManager.isPromoPrice(benefit)) {
                                benefit?.newMonthlyFee?.toDoubleOrNull()?.let { it.formatCurrencyTrimmed() } ?: ""
                            } else {
                                formattedFee
                            }
                            val priceDescription = accountPlanDataManager.getPriceDescription(benefit)
                            val isPromoPrice = accountPlanDataManager.isPromoPrice(benefit)
                            // The strike-through price has commas changed to dots before parsing.
                            // For example, "9,90" becomes "9.90", then 9.9, and is then formatted.
                            // When there is no benefit or the text cannot be parsed, originalPrice
                            // stays null.
                            val originalPrice = benefit?.strikeThroughPrice
                                ?.let { it.replaceCommaWithDot().toDoubleOrNull() }
                                ?.let { it.formatCurrencyTrimmed() }
                            // One of two fixed image ids, chosen by the Max design flag computed
                            // above. It is passed as the card's image.
                            val cardImage = if (isMaxNewCardDesignBlocked) 2131231589 else 2131231590
                            // Chips are appended in this order: benefit chips, promo-price chips,
                            // the default card chip, feature chips, extra chips. This list order
                            // is what buildCardItems receives.
                            val chips = ArrayList<AccountPlanCardChipData>()
                            accountPlanDataManager.addBenefitChips(chips, plan, benefit)
                            accountPlanDataManager.addPromoPriceChips(chips, plan, benefit)
                            // A default credit-card chip is added only when the plan has no
                            // cardChip of its own.
                            if (plan.cardChip == null) {
                                chips.add(
                                    AccountPlanCardChipData(
                                        plan.id,
                                        resourceProvider.getString(R.string.account_plan_max_card_chip),
                                        R.color.fontPrimary,
                                        R.color.blue40,
                                        startIconFA = FontAwesomeIcon.CREDIT_CARD
                                    )
                                )
                            }
                            accountPlanDataManager.addFeatureChips(chips, plan, R.color.blue40)
                            accountPlanDataManager.addExtraChips(chips, plan, R.color.blue40)
                            resourceProvider.getString(R.string.account_plan_promo_downgrade)
                            cardItems.add(
                                AccountPlanCardData(
                                    AccountPlanEnum.C24Max,
                                    title,
                                    R.color.fontPrimary,
                                    subtitle,
                                    R.color.fontPrimary,
                                    price,
                                    priceDescription,
                                    isPromoPrice,
                                    originalPrice,
                                    R.color.background,
                                    R.color.blue40,
                                    R.color.fontPrimary,
                                    cardImage,
                                    R.color.blue40,
                                    R.dimen.account_plan_max_card_border_size,
                                    cardDataManager.buildCardItems(plan, chips)
                                )
                            )
                        }

                        // Built the same way as the Max card, except for the Plus texts, the
                        // blue70 colours and a single fixed image id that does not depend on a
                        // feature flag.
                        AccountPlanEnum.C24Plus -> {
                            val title = resourceProvider.getString(R.string.account_plan_plus_title)
                            val subtitle = resourceProvider.getString(R.string.account_plan_plus_subtitle)
                            // Uses the same promo-price choice as the Max card: the parsed
                            // newMonthlyFee when isPromoPrice is true, otherwise the base fee.
                            val price = if (accountPlanDataManager.isPromoPrice(benefit)) {
                                benefit?.newMonthlyFee?.toDoubleOrNull()?.let { it.formatCurrencyTrimmed() } ?: ""
                            } else {
                                formattedFee
                            }
                            val priceDescription = accountPlanDataManager.getPriceDescription(benefit)
                            val isPromoPrice = accountPlanDataManager.isPromoPrice(benefit)
                            val originalPrice = benefit?.strikeThroughPrice
                                ?.let { it.replaceCommaWithDot().toDoubleOrNull() }
                                ?.let { it.formatCurrencyTrimmed() }
                            val chips = ArrayList<AccountPlanCardChipData>()
                            accountPlanDataManager.addBenefitChips(chips, plan, benefit)
                            accountPlanDataManager.addPromoPriceChips(chips, plan, benefit)
                            // As with Max, the default chip is added only when the plan has no
                            // cardChip of its own.
                            if (plan.cardChip == null) {
                                chips.add(
                                    AccountPlanCardChipData(
                                        plan.id,
                                        resourceProvider.getString(R.string.account_plan_plus_card_chip),
                                        R.color.fontPrimary,
                                        R.color.blue70,
                                        startIconFA = FontAwesomeIcon.CREDIT_CARD
                                    )
                                )
                            }
                            accountPlanDataManager.addFeatureChips(chips, plan, R.color.blue70)
                            accountPlanDataManager.addExtraChips(chips, plan, R.color.blue70)
                            resourceProvider.getString(R.string.account_plan_promo_downgrade)
                            cardItems.add(
                                AccountPlanCardData(
                                    AccountPlanEnum.C24Plus,
                                    title,
                                    R.color.fontPrimary,
                                    subtitle,
                                    R.color.fontPrimary,
                                    price,
                                    priceDescription,
                                    isPromoPrice,
                                    originalPrice,
                                    R.color.background,
                                    R.color.blue70,
                                    R.color.fontPrimary,
                                    2131231591,
                                    R.color.blue70,
                                    R.dimen.account_plan_plus_card_border_size,
                                    cardDataManager.buildCardItems(plan, chips)
                                )
                            )
                        }

                        // Smart cards always show the base fee with the plain fee label and pass
                        // false for the promo-price state. No promo-price chips are added, but the
                        // Smart benefit can still produce benefit chips.
                        AccountPlanEnum.C24Smart -> {
                            val title = resourceProvider.getString(R.string.account_plan_smart_title)
                            val subtitle = resourceProvider.getString(R.string.account_plan_smart_subtitle)
                            val feeLabel = resourceProvider.getString(R.string.account_plan_card_delegate_plan_fee)
                            // One of two fixed image ids, chosen by the Smart design flag.
                            val cardImage = if (isSmartCardNewDesignBlocked) 2131231593 else 2131231592
                            val chips = ArrayList<AccountPlanCardChipData>()
                            accountPlanDataManager.addBenefitChips(chips, plan, benefit)
                            accountPlanDataManager.addFeatureChips(chips, plan, R.color.blue80)
                            accountPlanDataManager.addExtraChips(chips, plan, R.color.blue80)
                            cardItems.add(
                                AccountPlanCardData(
                                    AccountPlanEnum.C24Smart,
                                    title,
                                    R.color.fontPrimary,
                                    subtitle,
                                    R.color.fontPrimary,
                                    formattedFee,
                                    feeLabel,
                                    false,
                                    backgroundColorId = R.color.background,
                                    borderColorId = R.color.blue80,
                                    chipTextColorId = R.color.fontPrimary,
                                    bottomImageId = cardImage,
                                    chipColorId = R.color.blue80,
                                    borderWidthResId = R.dimen.account_plan_smart_card_border_size,
                                    adapterList = cardDataManager.buildCardItems(plan, chips)
                                )
                            )
                        }

                        // Basis cards have no subtitle and always show the base fee. Because the
                        // benefit for C24Basis is always null, addBenefitChips is called here with
                        // a null benefit.
                        AccountPlanEnum.C24Basis -> {
                            val title = resourceProvider.getString(R.string.account_plan_basis_title)
                            val feeLabel = resourceProvider.getString(R.string.account_plan_card_delegate_plan_fee)
                            val chips = ArrayList<AccountPlanCardChipData>()
                            accountPlanDataManager.addBenefitChips(chips, plan, benefit)
                            accountPlanDataManager.addFeatureChips(chips, plan, R.color.blue80)
                            accountPlanDataManager.addExtraChips(chips, plan, R.color.blue80)
                            cardItems.add(
                                AccountPlanCardData(
                                    AccountPlanEnum.C24Basis,
                                    title,
                                    R.color.fontPrimary,
                                    null,
                                    R.color.fontPrimary,
                                    formattedFee,
                                    feeLabel,
                                    false,
                                    backgroundColorId = R.color.background,
                                    borderColorId = R.color.blue80,
                                    chipTextColorId = R.color.fontPrimary,
                                    bottomImageId = 2131231592,
                                    chipColorId = R.color.blue80,
                                    borderWidthResId = R.dimen.account_plan_basis_card_border_size,
                                    adapterList = cardDataManager.buildCardItems(plan, chips)
                                )
                            )
                        }

                        else -> logMessage(
                            accountPlanDataManager,
                            "[AccountPlanV2DataManager] buildAdapterList unsupported ${plan.key}"
                        )
                    }
                }

                // The list is published only after every plan has been processed. Plans that
                // reached the else branch are missing from it, so it can be shorter than
                // accountPlans.
                _plansLiveData.value = cardItems
            } ?: logToCrashReporting(
                this@AccountPlanViewModel,
                "[AccountPlanV2ViewModel] onCreate accountPlan list is empty",
                CrashReportLevel.INFO
            )
        }
    }
}

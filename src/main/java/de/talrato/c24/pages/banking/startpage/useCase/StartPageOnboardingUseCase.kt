/*
 * Builds the start-page onboarding entries for tax exemption, pockets and Google Pay, and keeps
 * the stored entries in step with the data each one depends on. Every source in onboardingItems
 * sends its result through fetchAndHandleOnboarding, which reads the saved entry for a type, skips
 * it once handled, and otherwise updates it or builds a new one before saving it to
 * startPageRepository. onboardingEntities then reads the stored entries back, either hiding them
 * all or moving the pocket entry to the front. The time values are taken once at construction and
 * shared by every build and update method for expiry checks.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import android.app.Application
import de.c24.bankapp.R
import de.talrato.c24.account.pages.cashback.overview.useCase.CashbackOverviewFlow
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.addMonths
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.account.AccountPlanEntity
import de.talrato.c24.base.data.banking.StartPageOnboardingRepository
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.payment.cardsettings.googlepay.GooglePayCardProvisioner
import de.talrato.c24.signup.composables.promocodeBottomSheet.combineAll
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Date

class StartPageOnboardingUseCase(
    private val app: Application,
    internal val startPageRepository: StartPageOnboardingRepository,
    private val cardRepository: CardRepository,
    private val googlePayProxy: GooglePayCardProvisioner,
    private val exemptionOrderRepository: ExemptionOrderRepository,
    timeSynchronizer: TimeProvider,
    getCashbackOverviewDataUseCase: CashbackOverviewFlow,
    pocketRepository: PocketRepository,
    accountPlanRepository: AccountPlanRepository
) : KoinComponent {
    private val accountPlanRepository: AccountPlanRepository = accountPlanRepository

    /** The application the onboarding builders read their strings from. */
    internal val application: Application get() = app

    /**
     * Taken once when the use case is created, so every later expiry check compares against this
     * same moment rather than the time of the check.
     */
    internal val currentTime: Date = timeSynchronizer.now().time
    /**
     * The current time plus one month, formatted as yyyy-MM-dd; every newly built entry gets this
     * as its expiry, so it is marked handled about a month later.
     */
    internal val todayString =
        formatGermanDate("yyyy-MM-dd", timeSynchronizer.now().time.addMonths(1)).toString()

    var uiState = StartPageOnboardingData()

    // Keeps the stored onboarding entries in sync with the current state of each feature
    val onboardingItems = combineAll(
        flow {
            fetchAndHandleOnboarding(
                StartPageOnboardingEntityType.TaxExemption,
                { updateTaxExemptionItem(it) },
                { buildTaxExemptionItem() }
            )
            emit(Unit)
        },
        StartPageFlowFilter(getCashbackOverviewDataUseCase.observeOverview(), this),
        combine(
            pocketRepository.pocketUpdatesFlow(),
            accountPlanRepository.getPlanFlow()
        ) { pockets, plans ->
            Pair(pockets, plans)
        }.onEach { (pockets, plans) ->
            fetchAndHandleOnboarding(
                StartPageOnboardingEntityType.Pocket,
                { buildPocketsItem(pockets, it, plans) },
                {
                    // With no saved pocket entry, a blank, unhandled placeholder that expires at
                    // todayString is passed in, so buildPocketsItem fills in the title and
                    // subtitle the same way it does for a saved entry.
                    buildPocketsItem(
                        pockets,
                        StartPageOnboardingEntity(
                            type = StartPageOnboardingEntityType.Pocket,
                            title = "",
                            subtitle = "",
                            hasBeenHandled = false,
                            expiryDate = todayString
                        ),
                        plans
                    )
                }
            )
        }.map { },
        cardRepository.observeCards().onEach { cards ->
            fetchAndHandleOnboarding(
                StartPageOnboardingEntityType.GooglePay,
                { updateGooglePayItem(cards, it) },
                { buildGooglePayItem(cards) }
            )
        }.map { },
        StartPageFlowTransform(cardRepository.observeCards(), this),
        flow(OnboardingFlowCollector(this)::collect)
    )

    /**
     * The page index value is ignored; a change to it only forces the list to be worked out again.
     */
    val onboardingEntities = combine(
        startPageRepository.getOnboardingEventsFlow(),
        startPageRepository.getPageIndexFlow()
    ) { onboarding, _ ->
        if (shouldHideOnboarding()) {
            emptyList<StartPageOnboardingEntity>()
        } else {
            // Copied into a new ArrayList because prioritizePocketItem reorders the list in place.
            prioritizePocketItem(ArrayList(onboarding))
        }
    }

    /**
     * Onboarding is hidden only when both conditions hold: the OnBoardingSection feature is not
     * visible and the repository reports onboarding as completed.
     */
    internal fun shouldHideOnboarding(): Boolean {
        return !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.OnBoardingSection) &&
            startPageRepository.isOnboardingCompleted()
    }

    /**
     * With no saved entry, handleNewEntry decides; a saved entry that is already handled is left
     * alone; otherwise handleSavedEntry decides. A null result saves nothing, so the stored entry
     * stays as it was.
     */
    internal suspend fun fetchAndHandleOnboarding(
        type: StartPageOnboardingEntityType,
        handleSavedEntry: suspend (StartPageOnboardingEntity) -> StartPageOnboardingEntity?,
        handleNewEntry: suspend () -> StartPageOnboardingEntity?
    ) {
        val savedEntry = startPageRepository.shouldShowOnboarding(type)
        val entryToShow =
            if (savedEntry != null) {
                if (savedEntry.hasBeenHandled) null else handleSavedEntry(savedEntry)
            } else {
                handleNewEntry()
            }

        entryToShow?.let {
            startPageRepository.saveOnboardingPage(it)
        }
    }

    internal suspend fun prioritizePocketItem(list: ArrayList<StartPageOnboardingEntity>): List<StartPageOnboardingEntity> {
        // The plan returned here only decides whether the pocket entry is moved to the front.
        val plan = accountPlanRepository.clearPlans()
        // takeIf turns the -1 that indexOfFirst returns when nothing matches into null.
        val pocketIndex = list.indexOfFirst { it.type == StartPageOnboardingEntityType.Pocket }.takeIf { it >= 0 }
        val pocketItem = pocketIndex?.let { list.getOrNull(it) }

        // Only moved when an interest benefit campaign exists; for example [TaxExemption,
        // GooglePay, Pocket] becomes [Pocket, TaxExemption, GooglePay], and without a campaign the
        // order is kept.
        if (pocketIndex != null && plan?.interestBenefitCampaign != null && pocketItem != null) {
            list.remove(pocketItem)
            list.add(0, pocketItem)
        }

        return list
    }

    internal suspend fun buildGooglePayItem(cards: List<PhysicalCardDataEntity>): StartPageOnboardingEntity? {
        // Only the first DebitMasterCard counts; without one, no entry is built and nothing is
        // saved.
        val logicalCardId = cards.firstOrNull { it.cardType == CardType.DebitMasterCard }?.logicalCardId ?: return null
        val logicalCard = cardRepository.unblockCard(logicalCardId) ?: return null

        val title = app.getString(R.string.startpage_onboarding_gpay_title)
        val subtitle = app.getString(R.string.startpage_onboarding_gpay_subtitle)
        // The result of provisionCard becomes hasBeenHandled, so a new entry can be saved as
        // already handled.
        val hasBeenHandled = googlePayProxy.provisionCard(logicalCard)

        return StartPageOnboardingEntity(
            type = StartPageOnboardingEntityType.GooglePay,
            title = title,
            subtitle = subtitle,
            hasBeenHandled = hasBeenHandled,
            expiryDate = todayString
        )
    }

    internal suspend fun buildTaxExemptionItem(): StartPageOnboardingEntity? {
        // If either DisplayTaxExemption or WebViewEtl is visible, no tax exemption entry is built.
        val isFeatureFlagDisabled =
            listOf(FeatureEnum.DisplayTaxExemption, FeatureEnum.WebViewEtl).any {
                get<AppConfigRepository>().isFeatureVisible(it)
            }
        if (isFeatureFlagDisabled) return null

        val title = app.getString(R.string.startpage_onboarding_tax_exemption_service_title)
        val subtitle = app.getString(R.string.startpage_onboarding_tax_exemption_service_subtitle)
        val isOrdered = exemptionOrderRepository.loadExemptionOrder()
        // Handled only when an exemption order exists and its amount is not blank; a missing order
        // or a blank amount leaves the entry open.
        val hasBeenHandled = isOrdered?.amount?.isNotBlank() == true

        return StartPageOnboardingEntity(
            type = StartPageOnboardingEntityType.TaxExemption,
            title = title,
            subtitle = subtitle,
            hasBeenHandled = hasBeenHandled,
            expiryDate = todayString
        )
    }

    // A saved Google Pay entry is marked as handled once it expired or the card was provisioned
    internal suspend fun updateGooglePayItem(
        cards: List<PhysicalCardDataEntity>,
        savedItem: StartPageOnboardingEntity?
    ): StartPageOnboardingEntity? {
        val logicalCardId = cards.firstOrNull { it.cardType == CardType.DebitMasterCard }?.logicalCardId ?: return null
        val logicalCard = cardRepository.unblockCard(logicalCardId)

        // Parsed with the same pattern that todayString is written in.
        val expiryDate = savedItem?.expiryDate?.let {
            parseDateWithPattern(
                it,
                "yyyy-MM-dd"
            )
        }
        // The expiry check comes before the card check, so an expired entry is still marked
        // handled when the card lookup returns nothing.
        if (expiryDate != null && currentTime.after(expiryDate)) return savedItem?.copy(hasBeenHandled = true)
        if (logicalCard == null) return null

        val isProvisioned = googlePayProxy.provisionCard(logicalCard)
        // If the card is not provisioned, null is returned and the saved entry stays open.
        return if (isProvisioned && savedItem != null) savedItem.copy(hasBeenHandled = true) else null
    }

    // A saved tax exemption entry is marked as handled once an exemption order exists
    internal suspend fun updateTaxExemptionItem(savedItem: StartPageOnboardingEntity?): StartPageOnboardingEntity? {
        val exemptionOrder = exemptionOrderRepository.loadExemptionOrder()
        // A missing order, a blank amount or a null saved item all return null, so nothing is
        // written.
        return if (exemptionOrder?.amount?.isNotBlank() == true && savedItem != null) {
            savedItem.copy(hasBeenHandled = true)
        } else {
            null
        }
    }

    fun buildPocketsItem(
        pockets: List<PocketEntity>,
        item: StartPageOnboardingEntity?,
        plan: AccountPlanEntity?
    ): StartPageOnboardingEntity? {
        val hasExistingPocket = pockets.isNotEmpty()
        // Whether any pocket is a PocketInterest pocket; the count only matters as more than zero.
        val hasPocketInterest = pockets.count { it.productType == PocketType.PocketInterest } > 0

        val pocketNotification =
            item?.let { baseItem ->
                val interestRate = plan?.interestBenefitCampaign?.formatInterestRate(app)
                val maxInvestAmount = plan?.interests?.pocketInterest?.formattedMaxInvestmentAmount

                // The promo text is used only when both the campaign interest rate and the maximum
                // investment amount are present; otherwise the plain pocket text is shown.
                if (interestRate != null && maxInvestAmount != null) {
                    baseItem.copy(
                        title =
                            app.getString(
                                R.string.startpage_onboarding_pockets_promo_title
                            ),
                        subtitle =
                            app.getString(
                                R.string.startpage_onboarding_pockets_promo_subtitle,
                                interestRate,
                                maxInvestAmount
                            )
                    )
                } else {
                    baseItem.copy(
                        title = app.getString(R.string.startpage_onboarding_pockets_title),
                        subtitle =
                            app
                                .getString(R.string.startpage_onboarding_pockets_subtitle)
                    )
                }
            }

        val expiryDate = item?.expiryDate?.let {
            parseDateWithPattern(
                it,
                "yyyy-MM-dd"
            )
        }

        // When item is null, pocketNotification is null, so every branch returns null. The checks
        // run in order: an expired entry is handled; otherwise the entry stays open when there are
        // no pockets at all, or when a campaign runs and no PocketInterest pocket exists, because
        // && binds tighter than ||. For example, with a campaign and only non-interest pockets the
        // entry stays open, while with a PocketInterest pocket it is marked handled.
        return when {
            expiryDate != null && currentTime.after(expiryDate) -> pocketNotification?.copy(hasBeenHandled = true)
            plan?.interestBenefitCampaign != null && !hasPocketInterest || !hasExistingPocket -> pocketNotification
            else -> pocketNotification?.copy(hasBeenHandled = true)
        }
    }
}

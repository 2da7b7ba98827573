/*
 * Builds the list shown in a cards bottom sheet and routes taps on its entries. onCreate joins
 * four repository flows (cards, account plan, SSO state and account states) through
 * CreditCardsLoader. On every combined emission it rebuilds the whole list: one entry per physical
 * card that has matching personalized card information, plus an optional gold club entry, and then
 * publishes it through cards. Each entry carries a CardData that onItemClicked later receives to
 * choose tracking and a destination. Labels come from the data manager's string resource provider,
 * and events gets the sheet title once per onCreate.
 */
package de.talrato.c24.pages.banking.startpage.sheets.creditCards.viewModel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.asFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.groupDigitsByFour
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logMessage
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.LinkedAccountData
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.data.banking.card.LogicalCardStatus
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardStatus
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.pages.banking.startpage.data.CardData
import de.talrato.c24.pages.banking.startpage.delegates.BankCardItem
import de.talrato.c24.pages.banking.startpage.sheets.creditCards.dataManager.CreditCardsDataManager
import de.talrato.c24.pages.banking.startpage.useCase.CreditCardsLoader
import de.talrato.c24.pages.banking.startpage.useCase.StartPageFlowDistinct
import de.talrato.c24.pages.banking.startpage.useCase.StartPageRepositories

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.koin.core.component.get

class CreditCardsBottomSheetViewModel(
    app: Application,
    private val dataManager: CreditCardsDataManager,
    private val navigationDelegate: AppNavigator,
    private val getBankCardsListUseCase: StartPageRepositories
) : BasePageViewModel(app) {

    /**
     * Only this class writes the list; observers read it through cards, and each publish replaces
     * the previous list completely.
     */
    private val cardsListMutable = MutableLiveData<List<BankCardItem>>()
    val cards: LiveData<List<BankCardItem>> = cardsListMutable

    /**
     * Holds the sheet title string, which is set at the start of onCreate before any card data
     * arrives.
     */
    private val eventsMutable = MutableLiveData<String>()
    val events: LiveData<String> = eventsMutable

    override fun onCreate(savedInstanceState: Bundle) {
        eventsMutable.value = app.getString(R.string.my_cards_title)
        viewModelScope.launch {
            // Created once per onCreate and reused for every combination of the four flows.
            val cardListLoader = CreditCardsLoader(getBankCardsListUseCase)
            // combine waits until each of the four flows has emitted at least once, then re-runs
            // the loader whenever any one of them emits, using the latest value of the others.
            val combinedFlows = combine(
                    getBankCardsListUseCase.cardRepository.observeCards(),
                    getBankCardsListUseCase.accountPlanRepository.getPlanFlow(),
                    getBankCardsListUseCase.ssoRepository.ssoExistsFlow,
                    getBankCardsListUseCase.bankAccountRepository.observeAccountStates()
            ) { cards, plan, sso, accounts -> cardListLoader(cards, plan, sso, accounts) }

            // launchIn ties this collection to viewModelScope, so it stops when the view model is
            // cleared.
            combinedFlows
                .onEach { cardListState ->
                    val cardsItems = mutableListOf<BankCardItem>()
                    // Comes from the first account flagged as main; if there is none, this is null
                    // and the gold club entry below is never added.
                    val accountPlan = cardListState.accountList.firstOrNull { it.isMain }?.plan
                    val resourceProvider = dataManager.resProvider

                    // Card order in the result follows physicalCardData.
                    cardListState.physicalCardData.forEach { physicalCard: PhysicalCardDataEntity ->
                        val linkedAccountData: LinkedAccountData? =
                            cardListState.linkedAccountDataList.find { linkedAccountData ->
                                linkedAccountData.accountNumber == physicalCard.accountNumber
                            }
                        // Matched by card design against cardColor; a card with no match is
                        // skipped entirely and gets no entry.
                        val personalizedCardInformation: PersonalizedCardInformation? =
                            cardListState.personalizedCardInformation.find { personalizedCardInformation ->
                                physicalCard.design == personalizedCardInformation.cardColor
                            }

                        if (personalizedCardInformation != null) {
                            // The same ACTIVATION feature also selects the shipping status below,
                            // unless a lock takes priority.
                            val isLinkedAccount = physicalCard.features.contains(CardFeatureEnum.ACTIVATION)

                            // Only logical ids -101 and -102 set this flag, and the flag only
                            // controls the add icon.
                            val isVirtualCard = physicalCard.logicalCardId == -101L || physicalCard.logicalCardId == -102L

                            val accountState = cardListState.accountList.firstOrNull { it.isMain }?.state
                            // Branches are tried in order, so the first match wins. For example, a
                            // main account in SOFTLOCK shows locked even for an Active card, and
                            // an Active parent whose card is Ordered shows production.
                            val status = when {
                                accountState == AccountState.HARDLOCK || accountState == AccountState.SOFTLOCK -> {
                                    resourceProvider.getString(R.string.card_status_locked)
                                }

                                physicalCard.features.contains(CardFeatureEnum.ACTIVATION) -> {
                                    resourceProvider.getString(R.string.card_status_shipping)
                                }

                                // This is checked before the Active branch, so production status
                                // overrides the active labels.
                                physicalCard.parentStatus == LogicalCardStatus.InitialCreation || physicalCard.cardStatus == PhysicalCardStatus.ReadyForOrder || physicalCard.cardStatus == PhysicalCardStatus.Ordered -> {
                                    resourceProvider.getString(R.string.card_status_production)
                                }

                                // For an active card, a linked account with a name gives the
                                // formatted linked-account text. Otherwise a giro card shows
                                // active, and any other card shows its number grouped in fours. A
                                // card with no number shows no subtitle.
                                physicalCard.parentStatus == LogicalCardStatus.Active -> {
                                    val bankName = linkedAccountData?.linkedAccountName
                                    if (linkedAccountData != null && bankName != null) {
                                        resourceProvider.getFormattedString(
                                            R.string.banking_overview_linked_account,
                                            bankName
                                        )
                                    } else if (physicalCard.isGiroCard) {
                                        resourceProvider.getString(R.string.card_status_active)
                                    } else {
                                        physicalCard.cardNumber?.let {
                                            it.groupDigitsByFour()
                                        } ?: run {
                                            null
                                        }
                                    }
                                }

                                // Locked states of the card itself are only reached when the main
                                // account is not locked and none of the earlier card states
                                // matched.
                                physicalCard.parentStatus == LogicalCardStatus.Replaced || physicalCard.parentStatus == LogicalCardStatus.DeactivatedByCustomer || physicalCard.parentStatus == LogicalCardStatus.Disabled || physicalCard.parentStatus == LogicalCardStatus.HardLock -> {
                                    resourceProvider.getString(R.string.card_status_locked)
                                }

                                // Paid or free depends only on whether the physical card id also
                                // equals -101.
                                physicalCard.logicalCardId == -101L -> {
                                    if (physicalCard.id != -101L) {
                                        resourceProvider.getString(R.string.order_card_paid)
                                    } else {
                                        resourceProvider.getString(R.string.order_card_free)
                                    }
                                }

                                physicalCard.logicalCardId == -102L -> {
                                    // Taken from the loader's state, not from the card itself.
                                    if (cardListState.isVirtualCardOrderFree) {
                                        resourceProvider.getString(R.string.order_card_free)
                                    } else {
                                        resourceProvider.getString(R.string.order_card_paid)
                                    }
                                }

                                else -> {
                                    // Card states that no branch covers get a null subtitle.
                                    null
                                }
                            }
                            // showActionItem follows the ACTIVATION feature; CardData keeps the
                            // id, type and subtype so onItemClicked can track and navigate without
                            // searching the list again.
                            cardsItems.add(
                                BankCardItem(
                                    title = physicalCard.resolveName(resourceProvider),
                                    subTitle = status,
                                    goldClubCardVisibility = false,
                                    addIconVisibility = isVirtualCard,
                                    showActionItem = isLinkedAccount,
                                    cardInformation = personalizedCardInformation,
                                    cardData = CardData(
                                        physicalCardId = physicalCard.id,
                                        cardType = physicalCard.cardType,
                                        cardSubType = physicalCard.cardSubType,
                                        isGoldClubCard = false
                                    )
                                )
                            )
                        }
                    }
                    // The dependency is fetched through the data manager as a KoinComponent. The
                    // check uses physicalCardData, not cardsItems, so the entry can appear even
                    // when every card was skipped for lacking personalized information.
                    if (!dataManager.get<AppConfigRepository>().isFeatureDisabled(FeatureEnum.ReiseGoldClub)
                        && accountPlan == AccountPlanEnum.C24Max
                        && cardListState.physicalCardData.isNotEmpty()
                    ) {
                        cardsItems.add(
                            BankCardItem(
                                title = resourceProvider.getString(R.string.travel_goldclub_card),
                                subTitle = if (cardListState.ssoConnectionStatus == SsoConnectionStatus.Connected) {
                                    resourceProvider.getString(R.string.card_status_active)
                                } else {
                                    resourceProvider.getString(R.string.card_status_shipping)
                                },
                                goldClubCardVisibility = true,
                                addIconVisibility = false,
                                cardInformation = null,
                                cardData = CardData(
                                    physicalCardId = null,
                                    cardType = null,
                                    isGoldClubCard = true
                                )
                            )
                        )
                    }

                    // Called after every entry, including the gold club one, has been added, so it
                    // works on the final list order.
                    cardsItems.applyCornerTypes()

                    // Publishes a fresh list on each emission of the combined flow.
                    cardsListMutable.setValueOnMainThread(cardsItems)
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Uses only the data in the tapped entry's CardData; the current list is not consulted.
     */
    fun onItemClicked(item: CardData) {
        viewModelScope.launch {
            // When the feature is blocked, a gold club tap opens a web view with a fixed address
            // and the gold club title. The list itself uses a separate disabled check to decide
            // whether the entry appears at all.
            if (item.isGoldClubCard && get<AppConfigRepository>().isFeatureBlocked(FeatureEnum.ReiseGoldClub)) {
                this@CreditCardsBottomSheetViewModel.logMessage("CreditCardsBottomSheetViewModel: onItemClicked with goldclub and webview")
                trackCardClick("buttonGoldclub")
                val title = app.getString(R.string.account_overview_gold_club)
                navigationDelegate.navigateToWebView("https://www.travel.example/reisegoldclub", title, false)
            } else if (item.isGoldClubCard) {
                this@CreditCardsBottomSheetViewModel.logMessage("CreditCardsBottomSheetViewModel: onItemClicked with goldclub")
                trackCardClick("buttonGoldclub")
                navigationDelegate.navigateToGoldClubInformationFromStartpage()
            } else {
                // A regular card needs a non-null id. Without one, the tap only logs an INFO entry
                // to crash reporting and does not navigate.
                item.physicalCardId?.let { physicalCardId ->
                    this@CreditCardsBottomSheetViewModel.logMessage("CreditCardsBottomSheetViewModel: onItemClicked with else")
                    val cardType = item.cardType
                    val cardSubType = item.cardSubType

                    // The three type checks are independent, so one tap can send more than one
                    // tracking event if several of them are true.
                    if (cardType?.isGiroCard() == true) {
                        trackCardClick("buttonGirocard")
                    }

                    if (cardType?.isMasterCard(cardSubType) == true) {
                        trackCardClick("buttonMastercard")
                    }

                    if (cardType?.isVirtualCard(cardSubType) == true) {
                        trackCardClick("buttonVirtualCard")
                    }

                    // Opens card settings with the tapped card preselected, whatever tracking was
                    // sent.
                    navigationDelegate.navigateToCardSettings(preselectedCardId = physicalCardId)
                } ?: this@CreditCardsBottomSheetViewModel.logToCrashReporting("CreditCardsBottomSheetViewModel: onItemClicked with else but id null", CrashReportLevel.INFO)
            }
        }
    }

    /**
     * All card taps are sent under category homeTab and action click; only the name varies.
     */
    private fun trackCardClick(name: String) {
        tracker.trackMatomoEvent("homeTab", "click", name)
    }
}

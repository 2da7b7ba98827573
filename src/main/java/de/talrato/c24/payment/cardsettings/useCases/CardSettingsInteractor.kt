/*
 * Combines repository flows into the two data objects the card settings code reads, and turns a
 * card on or off. settingsFlow joins the account plan, the first main account, the card
 * assignments and the support information into a CardSettingsUseCaseData. cardStateFlow joins
 * pockets, logical cards and active cards into a CardSettingsUseCaseCardsData, with a name-on-card
 * entry for each card. Both are combine flows: they emit nothing until every source has emitted
 * once, and they rebuild their result whenever any source emits. The three card state flows are
 * passed on from the injected holders without change.
 */
package de.talrato.c24.payment.cardsettings.useCases

import android.app.Application
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatWithdrawalInfo
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.cardassignment.CardAssignmentDao
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.payment.cardsettings.data.CardSettingsUseCaseCardsData
import de.talrato.c24.payment.cardsettings.data.CardSettingsUseCaseData
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Implements KoinComponent so that get() can fetch AppConfigRepository inside cardStateFlow,
 * instead of taking it through the constructor.
 */
class CardSettingsInteractor(
    private val application: Application,
    bankAccountRepository: BankAccountRepository,
    val cardRepository: CardRepository,
    nameOnCardRepository: NameOnCardFactory,
    val securityLockRepository: SecurityLockDataSource,
    val giroCardStateUseCase: CardSettingsStateHolder,
    val virtualCardStateUseCase: CardSettingsViewModel,
    val masterCardStateUseCase: CardSettingsChannelStateHolder,
    accountPlanRepository: AccountPlanRepository,
    supportInformationRepository: SupportInformationDataSource,
    cardAssignmentRepository: CardAssignmentDao,
    pocketRepository: PocketRepository
) : KoinComponent {
    /**
     * first() takes the current assignments and stops observing, so each collector gets exactly
     * one snapshot and no later changes.
     */
    private val assignableAccountsFlow = flow {
        emit(cardAssignmentRepository.observeAssignments().first())
    }

    /** Emits on every change of the bank accounts; the card settings only refresh on it. */
    val bankAccountFlow = bankAccountRepository.observeAccounts()

    // Flow fuer CardSettingsUseCaseData
    val settingsFlow = combine(
        accountPlanRepository.getPlanFlow(),
        bankAccountRepository.observeAccountStates().map { accounts -> accounts.firstOrNull { it.isMain } },
        cardAssignmentRepository.observeAssignments(),
        supportInformationRepository.observeData()
    ) { it1, it2, it3, it4 ->
        val hasCrossBankAccountAssignment = it1 != null && (it1.key == AccountPlanEnum.C24Smart || it1.key == AccountPlanEnum.C24Plus)
        // it2 is the first account with isMain set, or null if there is none; in that case
        // cashWithdrawText is null as well.
        val withdrawalInfo = if (it2 != null) it2.formatWithdrawalInfo(application = application) else null
        // isSmartOrPlusAccount is true only when the plan is not null and its key is C24Smart or
        // C24Plus; any other plan, or no plan, gives false.
        CardSettingsUseCaseData(
            isSmartOrPlusAccount = hasCrossBankAccountAssignment,
            cashWithdrawText = withdrawalInfo,
            assignableAccounts = it3,
            supportInformation = it4
        )
    }

    // Flow fuer CardSettingsUseCaseCardsData
    val cardStateFlow = combine(
        pocketRepository.pocketUpdatesFlow(),
        cardRepository.observeLogicalCards(),
        cardRepository.observeActiveCards(),
    ) { pockets, activePhysicalCardDataEntityList, physicalCardDataEntityList ->
        val loadedCards = physicalCardDataEntityList
        // This lookup runs again on every emission of the three sources, so feature flag changes
        // apply at the next card or pocket update.
        val appConfigRepository = get<AppConfigRepository>()
        // Virtuelle Karten werden ausgeblendet, wenn das Feature eingeschraenkt ist
        val cardsData = if (appConfigRepository.isFeatureVisible(FeatureEnum.VirtualCardActiveScreen) ||
            appConfigRepository.isFeatureBlocked(FeatureEnum.VirtualCardActiveScreen)
        ) {
            // Example: if VirtualCardActiveScreen is visible or blocked, the cards [giro, virtual]
            // become [giro]; if it is neither, both cards are kept.
            loadedCards.filter { it.isNotVirtualCard }
        } else {
            loadedCards
        }
        // logicalCards gets the second source (observeLogicalCards), and physicalCards gets the
        // filtered third source (observeActiveCards).
        CardSettingsUseCaseCardsData(
            pockets = pockets,
            logicalCards = activePhysicalCardDataEntityList,
            physicalCards = cardsData,
            personalizedCardInformation = cardsData.map {
                // This maps the filtered list, so personalizedCardInformation has exactly one
                // entry for each physicalCards element, in the same order.
                nameOnCardRepository.forPhysicalCard(it)
            },
        )
    }

    // State-Flows der Karten-UseCases
    val masterCardStateFlow = masterCardStateUseCase.events
    val giroCardStateFlow = giroCardStateUseCase.events
    /**
     * Unlike the two flows above, this reads the holder's settingsFlow property, not its events.
     */
    val virtualCardStateFlow = virtualCardStateUseCase.settingsFlow

    /**
     * Setzt den Status der Karte; bei Erfolg wird die Karte zusaetzlich neu geladen ([CardRepository.refreshCard]).
     */
    suspend fun updateCardState(cardId: Long, enabled: Boolean): Boolean {
        // The returned value reflects only setCardEnabled. The outcome of the reload is not
        // reported.
        val cardStartSuccess = cardRepository.setCardEnabled(cardId, enabled)
        if (cardStartSuccess) {
            // This runs only after setCardEnabled has returned true, in the same coroutine, so a
            // failed state change triggers no reload.
            cardRepository.refreshCard(cardId)
        }
        return cardStartSuccess
    }
}

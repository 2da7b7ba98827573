/*
 * Holds the state for the screen that lists cards and assigns one to a bank account. onCreate
 * reads the account number and the showAllCards flag from the navigation arguments, builds the
 * selection message and then loads the list. loadCardItems fetches cards from the repository using
 * the feature flags, keeps only the assignable ones, and pushes the selection data into cardItems.
 * The assignCard extension reads accountNumber, loadingState and the navigation members, and calls
 * loadCardItems again after a successful assignment.
 */
package de.talrato.c24.account.pages.accountcardassignment.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.accountcardassignment.AccountCardAssignmentFragmentArgs
import de.talrato.c24.account.pages.accountcardassignment.datamanager.CardAssignmentDataManager
import de.talrato.c24.account.pages.accountcardassignment.delegates.CardSelectionData
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.cardassignment.CardAssignmentDao
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.get

class CardAssignmentViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val cardAssignmentRepository: CardAssignmentDao,
    private val nameOnCardRepository: NameOnCardFactory,
    private val bankAccountRepository: BankAccountRepository,
    private val accountCardAssignmentDataManager: CardAssignmentDataManager
) : BasePageViewModel(app) {

    val uiState = MutableLiveData<String>()
    val selectionMessage = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()
    val navigationLiveEvents = MutableLiveData<ConsumableValue<Unit>>()

    private val cardItems: MutableLiveData<List<CardSelectionData>> = MutableLiveData<List<CardSelectionData>>()
    /**
     * Observers get a new value only when the list differs, by equals, from the previous one, so a
     * reload that produces an equal list does not re-emit.
     */
    val cardSelectionItems: LiveData<List<CardSelectionData>> = cardItems.distinctUntilChanged()

    /**
     * Stays empty until onCreate sets it. Only this class can write it, but assignCard reads it.
     */
    var accountNumber: String = ""
        private set
    /**
     * Stays true until onCreate replaces it with the navigation argument.
     */
    private var showAllCards = true

    override fun onCreate(arguments: Bundle) {
        viewModelScope.launch {
            val navigationArguments = AccountCardAssignmentFragmentArgs.fromBundle(arguments)
            accountNumber = navigationArguments.accountNumber
            showAllCards = navigationArguments.showAllCards
            // The account name comes from bankAccountRepository.deleteAccount(accountNumber). If
            // that call returns null, null is passed as the format argument.
            selectionMessage.value = app.getString(
                R.string.account_overview_assign_card_selection_message,
                bankAccountRepository.deleteAccount(accountNumber)?.name
            )

            loadCardItems(accountNumber)
        }
    }

    /**
     * If no assignable cards remain, cardItems is not written at all, so observers keep whatever
     * list they had before.
     */
    suspend fun loadCardItems(currentAccountId: String) {
        val isGiroCardFeatureEnabled =
            get<AppConfigRepository>().isFeatureEnabled(FeatureEnum.GiroCardAssignment)
        val isVirtualCardFeatureEnabled =
            get<AppConfigRepository>().isFeatureEnabled(FeatureEnum.VirtualCardAssignment)

        // Both feature flags are read fresh on every call, so a reload picks up any change in the
        // app config.
        val physicalCardEntities = cardAssignmentRepository.updatePreferences(
            isGiroCardFeatureEnabled,
            isVirtualCardFeatureEnabled
        )
            .filter { entity -> entity.hasAssignableFeature() }

        if (physicalCardEntities.isNotEmpty()) {
            // The names are built from every assignable card, before the account filter below is
            // applied.
            val cardNames = physicalCardEntities.mapTo(ArrayList()) { entity ->
                nameOnCardRepository.forPhysicalCard(entity)
            }

            // For example, with showAllCards false, account "A" and cards on accounts "A" and "B",
            // only the "B" card is passed on. The flatMap wraps each card in a list and flattens
            // it again, so the contents do not change.
            cardItems.value = if (!showAllCards) {
                // keep only cards that are not assigned to the current account
                val entities = physicalCardEntities
                    .filter { card ->
                        card.accountNumber != currentAccountId
                    }.flatMap { card ->
                        arrayListOf(card)
                    }
                accountCardAssignmentDataManager.buildCardSelectionData(
                    cards = ArrayList(entities),
                    personalizedInfos = cardNames,
                    accountNumber = currentAccountId
                )
            } else {
                // create a list of available cards for account
                accountCardAssignmentDataManager.buildCardSelectionData(
                    cards = ArrayList(physicalCardEntities),
                    personalizedInfos = cardNames,
                    accountNumber = currentAccountId
                )
            }
        }
    }

    companion object {
        /** Delay after which the screen should be closed automatically after card assignment has been successful */
        const val FINISH_SCREEN_AFTER_STATUS_SHOWN_TIMEOUT = 300L
    }
}

/*
 * Backs the pocket card-assignment screen. onCreate reads the fragment arguments into pocketId,
 * includeAssigned and pocketType, sets the title and message, then calls refreshCards.
 * refreshCards loads the cards, keeps those with an assignable feature, builds personalized card
 * info for each and publishes selection rows through cardListState. The filtered cards are cached
 * in physicalCards, where assignCard looks up the card it assigns. Loading and navigation LiveData
 * are driven by assignCard.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAssignment.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.pockets.pocketCardAssignment.FragmentArgsReader
import de.talrato.c24.account.pages.pockets.pocketCardAssignment.datamanager.PocketCardAssignmentDataManager
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.cardassignment.CardAssignmentDao
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.delegates.cardSelection.CardSelectionData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.launch
import org.koin.core.component.get

class PocketCardAssignmentViewModel (
    app: Application,
    internal val navigationDelegate: AppNavigator,
    internal val cardAssignmentRepository: CardAssignmentDao,
    private val nameOnCardRepository: NameOnCardFactory,
    private val pocketRepository: PocketRepository,
    private val pocketCardAssignmentDataManager: PocketCardAssignmentDataManager,
) : BasePageViewModel(app) {

    /**
     * This stays empty until the onCreate coroutine has read the arguments.
     */
    var pocketId: String = ""
    var includeAssigned = true // default
    private val _cardListLiveData = MutableLiveData<List<CardSelectionData>>()
    /**
     * Observers get a new list only when it is not equal to the previous one.
     */
    val cardListState = _cardListLiveData.distinctUntilChanged()

    val navigationEvent = MutableLiveData<ConsumableValue<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val messageLiveData = MutableLiveData<String>()
    val titleLiveData = MutableLiveData<String>()
    lateinit var pocketType: PocketType
    internal lateinit var physicalCards: ArrayList<PhysicalCardDataEntity>

    internal suspend fun refreshCards(pocketId: String) {

        // Two flags, each saying whether giro-card or virtual-card assignment is blocked in the
        // app config, decide what updatePreferences returns.
        val cards = cardAssignmentRepository.updatePreferences(
            get<AppConfigRepository>().isFeatureBlocked(FeatureEnum.GiroCardAssignment),
            get<AppConfigRepository>().isFeatureBlocked(FeatureEnum.VirtualCardAssignment),
        )

        val physicalCards = cards.filterTo(ArrayList()) { it.hasAssignableFeature() }

        // Infos are built for every filtered card, even ones excluded below. The data manager
        // matches only by color, so the extra entries are just unused.
        val cardInfos = physicalCards.mapTo(ArrayList()) { nameOnCardRepository.forPhysicalCard(it) }

        // With no assignable cards, neither physicalCards nor the list is updated. Old rows stay
        // on screen, and on a first load physicalCards remains uninitialized.
        if (physicalCards.isNotEmpty()) {
            this.physicalCards = physicalCards
            // When includeAssigned is false, cards whose accountNumber equals pocketId are
            // dropped. In that branch no row gets the "already assigned" tint.
            if (!includeAssigned) {
                /**
                 * Remove the current assigned card from the list, which will excluded physical card
                 * having accountNumber as pocketId
                 */
                val physicalCardsExcludingCurrentAccount = ArrayList(
                    physicalCards.filter { physicalCardDataEntity ->
                        physicalCardDataEntity.accountNumber != pocketId
                    }
                )
                // Assigning value directly needs the main thread. The callers here run in
                // viewModelScope.
                _cardListLiveData.value = pocketCardAssignmentDataManager.createSelectionItems(
                    physicalCards = physicalCardsExcludingCurrentAccount,
                    nameOnCardList = cardInfos,
                    pocketNumber = pocketId
                )
            } else {
                _cardListLiveData.value = pocketCardAssignmentDataManager.createSelectionItems(
                    physicalCards = physicalCards,
                    nameOnCardList = cardInfos,
                    pocketNumber = pocketId
                )
            }
        }
    }


    override fun onCreate(bundle: Bundle) {
        viewModelScope.launch {
            val args = FragmentArgsReader.parseArgs(bundle)
            pocketId = args.pocketNumber
            includeAssigned = args.showAllCards
            pocketType = args.pocketType
            titleLiveData.value = getApp().getString(R.string.pocket_settings_assign_card_selection_title)
            // Only PocketType.Pocket gets a message. Every other type gets an empty string.
            messageLiveData.value = when (pocketType) {
                PocketType.Pocket -> {
                    val pocket = pocketRepository.hidePocket(pocketId)
                    // If the repository returns null, the format argument is null and the text
                    // shows "null" in place of a name.
                    getApp().getString(R.string.pocket_settings_assign_card_selection_message, pocket?.name)
                }
                else -> ""
            }
            // This runs after pocketId and includeAssigned are set, so the first list already uses
            // the parsed arguments.
            refreshCards(pocketId)
        }
    }
}

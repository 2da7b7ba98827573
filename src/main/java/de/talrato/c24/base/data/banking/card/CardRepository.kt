package de.talrato.c24.base.data.banking.card

import de.talrato.c24.base.data.card.RequestCardPinVerificationData
import kotlinx.coroutines.flow.Flow

/**
 * Per the docs below, fetch, sync and refresh methods go to the backend and update local storage,
 * while observe and get methods read local storage only.
 */
interface CardRepository {

    /**
     * Observe the changes to the card data from local source
     */
    suspend fun observeCardById(instanceId: Long): Flow<Resource<PhysicalCardDataDto?>>

    /**
     * Side effect: Updates local data source
     */
    suspend fun fetchCardById(instanceId: Long): Resource<PhysicalCardDataDto?>

    /**
     * Side effect: Updates local data source
     */
    suspend fun fetchCardCount(): Resource<Int>

    /**
     * Blocking card
     *
     * @param instanceId the card instance id
     * @param disabled the status of the card we want to set
     */
    suspend fun setCardEnabled(instanceId: Long, disabled: Boolean): Resource<PhysicalCardDataDto>

    /**
     * Observe card settings from local storage
     */
    fun observeCards(): Flow<Resource<List<PhysicalCardDataDto>>>
    /**
     * Get card settings from local storage
     */
    suspend fun getAllCards(): Resource<List<PhysicalCardDataDto>>

    /**
     * Observe active cards from local storage
     */
    fun observeActiveCards(): Flow<Resource<PhysicalCardDataDto?>>

    /**
     * Get the active card from local storage
     */
    fun getActiveCard(): PhysicalCardDataEntity?

    /**
     * Fetch observed card from the network
     */
    suspend fun fetchAllCards(): Resource<List<PhysicalCardDataDto>>

    /**
     * Side effect: Updates local data source
     */
    suspend fun refreshCard(physicalCardId: Long): Resource<Unit>

    /**
     * @param cardId the id of the card we want to delete
     */
    suspend fun deleteCard(cardId: Long): Resource<Unit>

    /**
     * Insert cards into local storage
     */
    suspend fun insertCards(cards: List<PhysicalCardDataDto>)

    /**
     * Blocks the card with the given instance id; unblockCard reverses it.
     */
    suspend fun blockCard(instanceId: Long): Resource<Unit>

    /**
     * Unblocking card
     *
     * @param instanceId the card instance id
     */
    suspend fun unblockCard(instanceId: Long): Resource<Unit>

    /**
     * Side effect: Updates local data source
     */
    suspend fun syncCards(): Resource<Unit>

    /**
     * Clear cards from local source
     */
    suspend fun clearCards()

    /**
     * Side effects: Updates local and backend source
     */
    suspend fun updateCardLabel(instanceId: Long, cardLabel: String): Resource<Unit>

    /**
     * Update card label on local storage
     */
    fun saveCardLabel(instanceId: Long, cardLabel: String)

    /**
     * Fetch operation for subcards
     */
    suspend fun fetchSubCards(instanceId: Long): Resource<SubCardsResponse>

    /**
     * Fetch operation for virtual card status
     */
    suspend fun fetchVirtualCardStatus(): Resource<VirtualCardStatusResponse>

    /**
     * Fetch operation for card status
     */
    suspend fun fetchCardStatus(instanceId: Long): Resource<GetCardResponse>

    /**
     * Fetch operation for card details
     */
    suspend fun loadCardDetails(): Resource<Unit>

    /**
     * Synchronous lookup returning a non-null String, with no Resource wrapper around a missing
     * card.
     */
    fun getCardNumber(instanceId: Long): String
    /**
     * The remaining operations report their outcome through Resource, except refreshAllCards,
     * which returns nothing.
     */
    suspend fun renameCard(cardLabel: String, instanceId: Long): Resource<Unit>
    suspend fun setCardActive(isCardActive: Boolean): Resource<Unit>
    /**
     * updatedPinData may be null, while cardLabel is always supplied.
     */
    suspend fun updateCardSettings(instanceId: Long, updatedPinData: RequestCardPinVerificationData?, cardLabel: String): Resource<Unit>
    suspend fun changeCardPin(cardLabel: String, instanceId: Long): Resource<Unit>
    suspend fun handleDeeplink(): Resource<Unit>
    suspend fun orderCard(): Resource<Unit>
    suspend fun refreshAllCards()
    suspend fun deleteCardById(instanceId: Long): Resource<Unit>
}

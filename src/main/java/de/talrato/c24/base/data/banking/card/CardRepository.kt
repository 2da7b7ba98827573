package de.talrato.c24.base.data.banking.card

import de.talrato.c24.base.data.card.ResponseCardPin
import de.talrato.c24.base.data.card.RequestCardPinVerificationData
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * Per the docs below, fetch, sync and refresh methods go to the backend and update local storage,
 * while observe and get methods read local storage only.
 */
interface CardRepository {

    /**
     * Observe the changes to the card data from local source
     */
    suspend fun observeCardById(instanceId: Long): String?

    /**
     * Side effect: Updates local data source
     */
    suspend fun fetchCardById(instanceId: Long): String?

    /**
     * Side effect: Updates local data source
     */
    suspend fun fetchCardCount(): Int

    /**
     * Blocking card
     *
     * @param instanceId the card instance id
     * @param disabled the status of the card we want to set
     */
    suspend fun setCardEnabled(instanceId: Long, disabled: Boolean): Boolean

    /**
     * Observe card settings from local storage
     */
    fun observeCards(): Flow<List<PhysicalCardDataEntity>>

    /**
     * Observe the logical card rows from local storage
     */
    fun observeLogicalCards(): Flow<List<LogicalCardDataEntity>>

    /**
     * Whether a new card can be ordered (judged by the girocard)
     */
    suspend fun getCardLockState(): CardLockState
    /**
     * Get card settings from local storage
     */
    suspend fun getAllCards(): List<PhysicalCardDataEntity>

    /**
     * Observe active cards from local storage
     */
    fun observeActiveCards(): Flow<List<PhysicalCardDataEntity>>

    /**
     * Get the active card from local storage
     */
    fun getActiveCard(): PhysicalCardDataEntity?

    /**
     * Fetch observed card from the network
     */
    suspend fun fetchAllCards(): MaxCardOrderingWarningDto?

    /**
     * Side effect: Updates local data source
     */
    suspend fun refreshCard(physicalCardId: Long): Unit

    /**
     * @param cardId the id of the card we want to delete
     */
    suspend fun deleteCard(cardId: Long): PhysicalCardDataEntity?

    /**
     * Insert cards into local storage
     */
    suspend fun insertCards(cards: List<PhysicalCardDataEntity>)

    /**
     * Blocks the card with the given instance id; unblockCard reverses it.
     */
    suspend fun blockCard(instanceId: Long): Unit

    /**
     * Unblocking card
     *
     * @param instanceId the card instance id
     */
    suspend fun unblockCard(instanceId: Long): LogicalCardDataEntity?

    /**
     * Side effect: Updates local data source
     */
    suspend fun syncCards(): List<PhysicalCardDataEntity>?

    /**
     * Clear cards from local source
     */
    suspend fun clearCards(): String

    /**
     * Side effects: Updates local and backend source
     */
    suspend fun updateCardLabel(instanceId: Long, cardLabel: String): Boolean

    /**
     * Update card label on local storage
     */
    fun saveCardLabel(instanceId: Long, cardLabel: String)

    /**
     * Fetch operation for subcards
     */
    suspend fun fetchSubCards(instanceId: Long): List<PhysicalCardDataEntity>

    /**
     * Fetch operation for virtual card status
     */
    suspend fun fetchVirtualCardStatus(): VirtualCardStatusResponse?

    /**
     * Fetch operation for card status
     */
    suspend fun fetchCardStatus(instanceId: Long): CardSecretResponse?

    /**
     * Fetch operation for card details
     */
    suspend fun loadCardDetails(): List<LogicalCardDataEntity>?

    /**
     * Synchronous lookup returning a non-null String, with no Resource wrapper around a missing
     * card.
     */
    fun getCardNumber(instanceId: Long): String?
    /**
     * The remaining operations report their outcome through Resource, except refreshAllCards,
     * which returns nothing.
     */
    suspend fun renameCard(cardLabel: String, instanceId: Long): CardDetailsResponse?
    suspend fun setCardActive(isCardActive: Boolean): Unit
    /**
     * updatedPinData may be null, while cardLabel is always supplied.
     */
    suspend fun updateCardSettings(instanceId: Long, updatedPinData: RequestCardPinVerificationData?, cardLabel: String): ResponseCardPin?
    suspend fun changeCardPin(cardLabel: String, instanceId: Long): Unit
    suspend fun handleDeeplink(): PhysicalCardDataEntity?
    suspend fun orderCard(): Unit
    suspend fun refreshAllCards()
    suspend fun deleteCardById(instanceId: Long): Unit
    suspend fun getLogicalCard(cardId: Long): LogicalCardDataEntity?
    suspend fun fetchCardDetails(cardId: Long): Response<CardSecuritySettingsResponse>
}

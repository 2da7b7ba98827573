/*
 * Keeps the local card database in step with the card backend and hands stored cards to callers as
 * one-shot lists or as flows. Backend responses from cardService go through storeCards into two
 * tables: one row per logical card via logicalCardDataDao, and one row per sub-card via
 * physicalCardDataDao, after an app shortcut is looked up. The observeActiveCards flow filters
 * stored physical cards by feature flags and may append a placeholder virtual card. Many
 * operations are handed to action functions or objects that receive the repository itself.
 * maxCardOrderingWarning is shared mutable state, cleared whenever the physical card table emits
 * and whenever orderCard runs.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.card.ResponseCardPin
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.toQueryParam
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.card.CardDao
import de.talrato.c24.base.data.banking.card.CardDetailsResponse
import de.talrato.c24.base.data.banking.card.CardIssuerSource
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.CardSecretResponse
import de.talrato.c24.base.data.banking.card.CardSecuritySettingsResponse
import de.talrato.c24.base.data.banking.card.CardService
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.banking.card.GetCardResponse
import de.talrato.c24.base.data.banking.card.LogicalCardDao
import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.base.data.banking.card.LogicalCardStatus
import de.talrato.c24.base.data.banking.card.MaxCardOrderingWarningDto
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardStatus
import de.talrato.c24.base.data.banking.card.VirtualCardStatusResponse
import de.talrato.c24.base.data.card.RequestCardPinVerificationData
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.shortcuts.ShortcutProvider
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import java.io.IOException
import de.talrato.c24.base.data.banking.card.CardLockState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import retrofit2.Response

/**
 * Central Repository to interact with generally any cards
 */
class CardRepositoryImpl(
    val cardService: CardService,
    val prefsUtil: PreferenceStore,
    val schedulerProvider: CoroutineDispatchers,
    private val accountPlanRepository: AccountPlanRepository,
    val logicalCardDataDao: LogicalCardDao,
    val physicalCardDataDao: CardDao,
    val crashUtils: CrashReporter,
    private val shortcutHandler: ShortcutProvider,
    val tokenReceiver: TokenProvider,
    val timeSynchronizer: TimeProvider,
) : CardRepository,
    KoinComponent {
    /**
     * Public and mutable, so the delegated actions can read or set it; it is reset to null on
     * every emission of the physical card LiveData (see init) and by orderCard.
     */
    var maxCardOrderingWarning: MaxCardOrderingWarningDto? = null

    /**
     * Fallback that getLogicalCard returns when no row matches: id 0, InitialCreation status,
     * empty label and account number, and a null card number. The same instance is returned for
     * every miss.
     */
    val defaultVirtualCard = LogicalCardDataEntity(
        id = 0,
        cardLabel = "",
        cardStatus = LogicalCardStatus.InitialCreation,
        cardType = CardType.DebitMasterCard,
        cardSubType = CardType.DebitMasterCard.subTypeName(),
        cardNumber = null,
        accountNumber = "",
        features = emptyList(),
        cardSource = CardIssuerSource.PAYMENTOLOGY,
    )
    /**
     * The element type of the cast is not checked at runtime, so a mismatch would only surface
     * where list elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    private val logicalCardsFlow = logicalCardDataDao.observeAllCards() as Flow<List<LogicalCardDataEntity>>
    /**
     * Each emission is copied into an ArrayList and filtered. It is copied again because
     * appendVirtualCardIfNotBasic adds to its argument in place. Example: stored [giro, virtual]
     * with VirtualCardActiveScreen visible becomes [giro]; if neither VirtualCardFirstOrder flag
     * is set and the plan is not C24Basis, the result is [giro, mocked virtual].
     */
    @Suppress("UNCHECKED_CAST")
    private val physicalCardsFlow = (physicalCardDataDao.observeAllCards() as Flow<List<PhysicalCardDataEntity>>).map { cards ->
        appendVirtualCardIfNotBasic(ArrayList(filterVisibleCards(ArrayList(cards))))
    }

    init {
        // observeForever has no lifecycle owner, so the observer stays registered as long as the
        // LiveData lives. LiveData requires this call on the main thread, so the repository must
        // be constructed there.
        physicalCardDataDao.observeAllCardsLiveData().observeForever {
            maxCardOrderingWarning = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getAllCards() =
        withContext(schedulerProvider.defaultDispatcher) {
            // Runs on the default dispatcher; the same unchecked cast as the flows.
            physicalCardDataDao.getAllCards() as List<PhysicalCardDataEntity>
        }

    override suspend fun loadCardDetails() =
        withContext(schedulerProvider.defaultDispatcher) {
            getCardsOrDefault()
        }

    /**
     * Fetches the full card list, keeps only the entry with cardId and stores just that one. If
     * the body is null or there is no unique match, it returns without touching the database.
     */
    override suspend fun refreshCard(cardId: Long) {
        val card = fetchCard(cardId) ?: return
        storeCards(listOf(card))
    }

    suspend fun fetchCard(cardId: Long?): GetCardResponse? {
        // Passes null where refreshAllCards passes toQueryParam(includeInactive).
        val cardsResponse = cardService.getCardData(tokenReceiver.getToken(), null)

        // Retrofit gives a null body for an unsuccessful response, which becomes null here instead
        // of an exception.
        val data = cardsResponse.body() ?: return null

        // Only a unique match counts as found
        return data.singleOrNull { it.id == cardId }
    }

    /**
     * getCardLabelList runs only after the refresh has stored its cards; its result is what
     * syncCards returns.
     */
    override suspend fun syncCards() =
        withContext(schedulerProvider.defaultDispatcher) {
            refreshAllCards(false)
            getCardLabelList()
        }

    /**
     * Reloads all cards from the backend; true includes inactive cards.
     */
    override suspend fun setCardActive(isCardActive: Boolean) = refreshAllCards(isCardActive)

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchSubCards(instanceId: Long) =
        withContext(schedulerProvider.defaultDispatcher) {
            physicalCardDataDao.getCardsByLogicalCardId(instanceId) as List<PhysicalCardDataEntity>
        }

    override suspend fun getLogicalCard(cardId: Long): LogicalCardDataEntity? =
        withContext(schedulerProvider.defaultDispatcher) {
            // Never yields null despite the nullable type: a missing row becomes
            // defaultVirtualCard.
            logicalCardDataDao.getCardById(cardId) ?: defaultVirtualCard
        }

    /**
     * The flag is forwarded unchanged as postCardDeactivation's second argument; blockCard passes
     * true in the same position.
     */
    override suspend fun setCardEnabled(instanceId: Long, disabled: Boolean) =
        postCardDeactivation(instanceId, disabled)

    override suspend fun blockCard(instanceId: Long) {
        postCardDeactivation(instanceId, true)
    }

    /**
     * Returns the stored physical card with this id, or null when none exists.
     */
    override suspend fun deleteCard(cardId: Long): PhysicalCardDataEntity? =
        withContext(schedulerProvider.defaultDispatcher) {
            physicalCardDataDao.getCardById(cardId)
        }

    override suspend fun unblockCard(instanceId: Long) =
        withContext(schedulerProvider.defaultDispatcher) {
            getCardById(instanceId)
        }

    override suspend fun deleteCardById(instanceId: Long) {
        deleteVirtualCard(instanceId)
    }

    /**
     * These delegating methods pass the repository itself and the id to a top-level action and
     * return whatever that action returns.
     */
    override suspend fun observeCardById(instanceId: Long) =
        getCardPinPublicKeyAction(this, instanceId)

    override suspend fun fetchCardById(instanceId: Long) =
        requestCardPublicKeyAction(this, instanceId)

    /**
     * The action object is built with the repository and invoked with the current scope.
     * coroutineScope waits for any children it launches before returning.
     */
    override suspend fun fetchCardCount() = coroutineScope {
        CountVirtualCards(this@CardRepositoryImpl)(this)
    }

    override suspend fun fetchCardStatus(instanceId: Long): CardSecretResponse? =
        getCardSecretAction(this, instanceId)

    override suspend fun fetchCardDetails(cardId: Long): Response<CardSecuritySettingsResponse> =
        getSecuritySettingsAction(this, cardId)

    override suspend fun fetchVirtualCardStatus(): VirtualCardStatusResponse = coroutineScope {
        // A null result from the action is turned into BaseResponseException, so callers get
        // either a status or an exception.
        FetchVirtualCardStatus(this@CardRepositoryImpl)(this) ?: throw BaseResponseException()
    }

    override suspend fun renameCard(cardLabel: String, instanceId: Long): CardDetailsResponse? = coroutineScope {
        FetchCardDetails(this@CardRepositoryImpl, instanceId, cardLabel)(this)
    }

    /**
     * With null updatedPinData no request is made and null is returned.
     */
    override suspend fun updateCardSettings(
        instanceId: Long,
        updatedPinData: RequestCardPinVerificationData?,
        cardLabel: String
    ): ResponseCardPin? =
        updatedPinData?.let { requestCardPinAction(it, this, instanceId, cardLabel) }

    /**
     * The action's result is discarded; the method returns once the scope and its children
     * complete.
     */
    override suspend fun changeCardPin(cardLabel: String, instanceId: Long) {
        coroutineScope {
            ReportGooglePayToken(this@CardRepositoryImpl, cardLabel, instanceId)(this)
        }
    }

    /**
     * Synchronous DAO call on the caller's thread, unlike most reads here. Rows that are not
     * PhysicalCardDataEntity are dropped, and the first remaining row is returned, or null when
     * none remain.
     */
    override fun getActiveCard(): PhysicalCardDataEntity? =
        physicalCardDataDao.getActiveCards().filterIsInstance<PhysicalCardDataEntity>().firstOrNull()

    /**
     * Mutates and returns the list it is given. The feature flags are checked before the account
     * plan, so a visible or blocked VirtualCardFirstOrder returns the list unchanged without a
     * plan lookup.
     */
    suspend fun appendVirtualCardIfNotBasic(
        cards: ArrayList<PhysicalCardDataEntity>,
    ): List<PhysicalCardDataEntity> {
        // Resolved through Koin via getKoin on every call rather than injected through the
        // constructor.
        val appConfigRepository = get<AppConfigRepository>()
        val isVirtualCardShown = appConfigRepository.isFeatureVisible(
            FeatureEnum.VirtualCardFirstOrder
        ) || appConfigRepository.isFeatureBlocked(
            FeatureEnum.VirtualCardFirstOrder
        )

        // feature configuration wins over account plan status
        if (isVirtualCardShown) {
            return cards
        }

        // A null anywhere in this chain compares null with C24Basis, which is false. A missing
        // plan therefore counts as not basic, and the placeholder is appended.
        val isBasicAccount =
            accountPlanRepository.clearPlans()
                ?.toAccountPlan()
                ?.key == AccountPlanEnum.C24Basis

        if (!isBasicAccount) {
            // Appends the placeholder with id -102 at the end of the list.
            cards.add(createMockedVirtualCard())
        }

        return cards
    }

    /**
     * Only the first debit Mastercard with Active logical status matters. Example: [active giro,
     * inactive debit] finds none, so the unlock shortcut id is looked up.
     */
    suspend fun updateCardShortcut(cardsFromBackend: List<GetCardResponse>) {
        val activeDebitCard = cardsFromBackend.firstOrNull {
            it.cardType == CardType.DebitMasterCard && it.cardStatus == LogicalCardStatus.Active
        }
        if (activeDebitCard != null) {
            shortcutHandler.getShortcutById(R.string.shortcut_card_lock_long)
        } else {
            shortcutHandler.getShortcutById(R.string.shortcut_card_unlock_long)
        }
    }

    /**
     * When VirtualCardActiveScreen is visible or blocked, cards failing isNotVirtualCard are
     * removed into a new list; otherwise the same list instance is returned.
     */
    fun filterVisibleCards(cards: ArrayList<PhysicalCardDataEntity>): List<PhysicalCardDataEntity> {
        val appConfigRepository = get<AppConfigRepository>()
        val virtualShownOnScreen = appConfigRepository.isFeatureVisible(
            FeatureEnum.VirtualCardActiveScreen
        ) || appConfigRepository.isFeatureBlocked(
            FeatureEnum.VirtualCardActiveScreen
        )

        return if (virtualShownOnScreen) cards.filter {
            it.isNotVirtualCard
        } else cards
    }

    override fun observeLogicalCards(): Flow<List<LogicalCardDataEntity>> = logicalCardsFlow

    /** Whether a new card can be ordered, judged by the girocard's lock state. */
    override suspend fun getCardLockState(): CardLockState = coroutineScope { ResolveCardOrderingStatus(this@CardRepositoryImpl)(this) }

    /**
     * Raw table contents, without the visibility filter or placeholder that observeActiveCards
     * applies.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeCards(): Flow<List<PhysicalCardDataEntity>> =
        physicalCardDataDao.observeAllCards() as Flow<List<PhysicalCardDataEntity>>

    /**
     * One summary per backend card, so the logical table receives one row per response entry.
     */
    fun mapResponsesToNames(cardsFromBackend: List<GetCardResponse>) =
        cardsFromBackend.map { it.toSummary() }

    /**
     * Expands each logical card into its effective sub-cards and copies the parent's id, subtype,
     * status, type, label, account number and features onto every row; a null card number becomes
     * "". Example: cards with 2 and 1 sub-cards give 3 rows, and the first two carry the first
     * card's id.
     */
    fun flattenPhysicalCards(cards: List<GetCardResponse>): ArrayList<PhysicalCardDataEntity> {
        val cardList = ArrayList<PhysicalCardDataEntity>()
        cards.forEach { responseCard ->
            cardList.addAll(
                responseCard.getEffectiveSubCards().map { subCard ->
                    subCard.toEntity(
                        logicalCardId = responseCard.id,
                        cardSubType = responseCard.cardSubType,
                        parentStatus = responseCard.cardStatus,
                        parentCardType = responseCard.cardType,
                        logicalCardLabel = responseCard.cardLabel,
                        accountNumber = responseCard.accountNumber,
                        cardNumber = responseCard.cardNumber.orEmpty(),
                        logicalCardFeatures = responseCard.features,
                    )
                },
            )
        }
        return cardList
    }

    private suspend fun storeCards(cards: List<GetCardResponse>) =
        withContext(schedulerProvider.defaultDispatcher) {
            // Logical rows are inserted before physical rows, both on the default dispatcher.
            logicalCardDataDao.insertAll(mapResponsesToNames(cards))
            physicalCardDataDao.insertAll(flattenPhysicalCards(cards))
        }

    /**
     * The parameterless override always excludes inactive cards.
     */
    override suspend fun refreshAllCards() = refreshAllCards(false)

    /**
     * A null body aborts before the shortcut or the database is touched; otherwise the shortcut
     * lookup runs first, then storeCards.
     */
    suspend fun refreshAllCards(includeInactive: Boolean) {
        val cardsFromBackend = cardService.getCardData(
            tokenReceiver.getToken(),
            toQueryParam(includeInactive),
        ).body() ?: return

        withContext(schedulerProvider.defaultDispatcher) {
            updateCardShortcut(cardsFromBackend)
        }
        storeCards(cardsFromBackend)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getLogicalCards() =
        withContext(schedulerProvider.defaultDispatcher) {
            logicalCardDataDao.getAllCards() as List<LogicalCardDataEntity>
        }

    override suspend fun insertCards(cards: List<PhysicalCardDataEntity>) =
        withContext(schedulerProvider.defaultDispatcher) {
            physicalCardDataDao.insertAll(ArrayList(cards))
        }

    override suspend fun updateCardLabel(instanceId: Long, cardLabel: String) =
        postCardLabel(instanceId, cardLabel)

    override suspend fun fetchAllCards() = coroutineScope {
        FetchMaxCardOrderingWarning(this@CardRepositoryImpl)(this)
    }

    /**
     * The AES session key of the PaySecure card requests.
     */
    override suspend fun clearCards() = getSecureCardSessionKey()

    /**
     * A new card order makes the cached ordering warning stale.
     */
    override suspend fun orderCard() =
        withContext(schedulerProvider.defaultDispatcher) {
            maxCardOrderingWarning = null
        }

    override suspend fun handleDeeplink() =
        withContext(schedulerProvider.defaultDispatcher) {
            // The first label, or null when the list is empty.
            getCardLabelList().firstOrNull()
        }

    /**
     * Makes the get<...>() calls resolve against the global Koin instance, which must already be
     * started; GlobalContext.get() throws otherwise.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Placeholder girocard with fixed id -101. logicalCardId falls back to the same value when
     * cardId is null. The two positional emptyList arguments fill the last two constructor
     * parameters.
     */
    fun createMockedGiroCard(cardId: Long?) = PhysicalCardDataEntity(
        id = -101L,
        logicalCardId = cardId ?: -101L,
        nameOnCard = "",
        validUntil = "",
        parentStatus = LogicalCardStatus.Mocked,
        cardStatus = PhysicalCardStatus.Mocked,
        dateDeactivated = null,
        dateActivated = null,
        dateReordered = null,
        dateOrdered = null,
        dateShipped = null,
        design = CardColorEnum.GiroBlurred,
        cardType = CardType.GiroCard,
        cardSubType = CardType.GiroCard.subTypeName(),
        cardLabel = null,
        accountNumber = "",
        cardNumber = "",
        emptyList(),
        emptyList(),
    )

    /**
     * Uses type DebitMasterCard but the subtype name of VirtualCard, with -102 as both ids.
     */
    fun createMockedVirtualCard() = PhysicalCardDataEntity(
        id = -102L,
        logicalCardId = -102L,
        nameOnCard = "",
        validUntil = "",
        parentStatus = LogicalCardStatus.Mocked,
        cardStatus = PhysicalCardStatus.Mocked,
        dateDeactivated = null,
        dateActivated = null,
        dateReordered = null,
        dateOrdered = null,
        dateShipped = null,
        design = CardColorEnum.VirtualBlurred,
        cardType = CardType.DebitMasterCard,
        cardSubType = CardType.VirtualCard.subTypeName(),
        cardLabel = null,
        accountNumber = "",
        cardNumber = "",
        emptyList(),
        emptyList(),
    )

    /**
     * Key is the prefix plus the id; for example, 42 gives "gPayUniqueToken_42". saveCardLabel
     * writes under the same key, so this returns what was last saved there, or null.
     */
    override fun getCardNumber(instanceId: Long): String? =
        prefsUtil.getString("$GOOGLE_PAY_UNIQUE_TOKEN_KEY$instanceId", null)

    override fun saveCardLabel(
        instanceId: Long,
        cardLabel: String
    ) {
        prefsUtil
            .putString("$GOOGLE_PAY_UNIQUE_TOKEN_KEY$instanceId", cardLabel)
    }

    /**
     * The filtered and possibly extended flow built in physicalCardsFlow.
     */
    override fun observeActiveCards(): Flow<List<PhysicalCardDataEntity>> = physicalCardsFlow

    companion object {
        const val GOOGLE_PAY_UNIQUE_TOKEN_KEY = "gPayUniqueToken_"
    }
}

package de.talrato.c24.payment.profile.card

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.toQueryParam
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.card.CardDao
import de.talrato.c24.base.data.banking.card.CardIssuerSource
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.CardService
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.banking.card.GetCardResponse
import de.talrato.c24.base.data.banking.card.LogicalCardDao
import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.base.data.banking.card.LogicalCardStatus
import de.talrato.c24.base.data.banking.card.MaxCardOrderingWarningDto
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardStatus
import de.talrato.c24.base.data.card.CardSettings
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.shortcuts.ShortcutProvider
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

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
     * Kept only in memory. Cleared by the init observer and by resetMaxCardOrderingWarning, and
     * getMaxCardOrderingWarning returns it as is.
     */
    var maxCardOrderingWarning: MaxCardOrderingWarningDto? = null

    /**
     * A single shared placeholder with id 0 and status InitialCreation. getLogicalCard and
     * getDefaultVirtualCard return this same instance.
     */
    val defaultVirtualCard = LogicalCardDataEntity(
        id = 0,
        label = "",
        status = LogicalCardStatus.InitialCreation,
        cardTypeEnum = CardType.DebitMasterCard,
        title = CardType.DebitMasterCard.subTypeName(),
        expiryDate = null,
        accountNumber = "",
        features = emptyList(),
        issuer = CardIssuerSource.PAYMENTOLOGY,
    )
    private val logicalCardsFlow = logicalCardDataDao.observeAllCards()
    /**
     * Filtering runs before the placeholder is appended, so the mocked virtual card is never
     * removed by the filter. Both steps get their own ArrayList copy because
     * appendVirtualCardIfNotBasic adds to the list it is given.
     */
    private val physicalCardsFlow = physicalCardDataDao.observeAllCards().map { cards ->
        appendVirtualCardIfNotBasic(ArrayList(filterVisibleCards(ArrayList(cards))))
    }

    init {
        // Any emission of the physical card data drops the cached warning, so it is not served
        // after the card set has changed.
        physicalCardDataDao.observeAllCardsLiveData().observe {
            maxCardOrderingWarning = null
        }
    }

    override suspend fun getAllCards() =
        withContext(schedulerProvider.defaultDispatcher) {
            physicalCardDataDao.getAllCards()
        }

    override suspend fun loadCardDetails(cardId: Long) {
        val card = fetchCard(cardId) ?: return
        storeCards(listOf(card))
    }

    suspend fun fetchCard(cardId: Long?): GetCardResponse? {
        val cardsResponse = cardService.getCardData(tokenReceiver.getToken(), null)

        // A missing body ends the lookup with null, so loadCardDetails then stores nothing.
        val data = cardsResponse.body() ?: return null

        // Only a unique match counts as found
        return data.singleOrNull { it.getId() == cardId }
    }

    override suspend fun syncCards() =
        withContext(schedulerProvider.defaultDispatcher) {
            refreshAllCards(false)
        }

    override suspend fun setCardActive(
        cardId: Long,
        settings: CardSettings,
        pin: String
    ) = withContext(schedulerProvider.defaultDispatcher) {
        // Only IOException is reported and turned into a null result. Every other exception
        // reaches the caller.
        try {
            cardService.updateCardSettings(
                cardId = cardId,
                token = tokenReceiver.getToken(),
                postBody = settings,
                smsAuthToken = pin,
            )
        } catch (e: IOException) {
            crashUtils.send("Network Error", e)
            null
        }
    }

    override suspend fun getCardsOfLogicalCard(cardId: Long) =
        withContext(schedulerProvider.defaultDispatcher) {
            physicalCardDataDao.getCardsByCardId(cardId)
        }

    override suspend fun getLogicalCard(cardId: Long) =
        withContext(schedulerProvider.defaultDispatcher) {
            // An unknown id yields the id-0 placeholder instead of null.
            logicalCardDataDao.getCard(cardId) ?: defaultVirtualCard
        }

    override suspend fun setCardLocked(cardId: Long, locked: Boolean) =
        withContext(schedulerProvider.defaultDispatcher) {
            physicalCardDataDao.updateLocked(cardId, locked)
        }

    override suspend fun deleteCard(cardId: Long) =
        withContext(schedulerProvider.defaultDispatcher) {
            physicalCardDataDao.deleteByCardId(cardId)
        }

    override suspend fun getCardById(cardId: Long) =
        withContext(schedulerProvider.defaultDispatcher) {
            physicalCardDataDao.getCard(cardId)
        }

    override suspend fun getGiroCard(cardId: Long) =
        withContext(schedulerProvider.defaultDispatcher) {
            // An unknown id yields a mocked giro card whose cardId is the requested id.
            physicalCardDataDao.getGiroCard(cardId) ?: createMockedGiroCard(cardId)
        }

    override suspend fun getCardStatus(cardId: Long) =
        withContext(schedulerProvider.defaultDispatcher) {
            physicalCardDataDao.getCard(cardId)?.cardStatus
        }

    suspend fun appendVirtualCardIfNotBasic(
        cards: ArrayList<PhysicalCardDataEntity>,
    ): List<PhysicalCardDataEntity> {
        // Feature flags are read through Koin on every emission rather than at construction, so
        // each new card list sees the current config.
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

        // If no plan is available, the comparison is false, so the account counts as not basic and
        // the placeholder is appended.
        val isBasicAccount =
            accountPlanRepository.clearPlans()
                ?.toAccountPlan()
                ?.accountPlanEnum == AccountPlanEnum.C24Basis

        if (!isBasicAccount) {
            // Reached only when both VirtualCardFirstOrder checks are false and the plan is not
            // C24Basis.
            cards.add(createMockedVirtualCard())
        }

        return cards
    }

    suspend fun updateCardShortcut(cardsFromBackend: List<GetCardResponse>) {
        // Only the first DebitMasterCard with Active status matters here. Other card types never
        // influence the shortcut choice.
        val activeDebitCard = cardsFromBackend.firstOrNull {
            it.getCardType() == CardType.DebitMasterCard && it.getCardStatus() == LogicalCardStatus.Active
        }
        if (activeDebitCard != null) {
            shortcutHandler.getShortcutById(R.string.shortcut_card_lock_long)
        } else {
            shortcutHandler.getShortcutById(R.string.shortcut_card_unlock_long)
        }
    }

    fun filterVisibleCards(cards: ArrayList<PhysicalCardDataEntity>): List<PhysicalCardDataEntity> {
        val appConfigRepository = get<AppConfigRepository>()
        val virtualShownOnScreen = appConfigRepository.isFeatureVisible(
            FeatureEnum.VirtualCardActiveScreen
        ) || appConfigRepository.isFeatureBlocked(
            FeatureEnum.VirtualCardActiveScreen
        )

        // When VirtualCardActiveScreen is either visible or blocked, real virtual cards are
        // removed from the list.
        return if (virtualShownOnScreen) cards.filter {
            it.isNotVirtualCard
        } else cards
    }

    override fun observeCards(): Flow<List<LogicalCardDataEntity>> = logicalCardsFlow

    fun mapResponsesToNames(cardsFromBackend: List<GetCardResponse>) =
        cardsFromBackend.map { it.toSummary() }

    /**
     * Each response expands into one entity per effective sub card, and all of them share the
     * response's id, title, status, type, label and features. For example, a response with 2 sub
     * cards gives 2 rows and one with none gives 0.
     */
    private fun flattenAndStore(cards: List<GetCardResponse>): ArrayList<PhysicalCardDataEntity> {
        val cardList = ArrayList<PhysicalCardDataEntity>()
        cards.forEach { responseCard ->
            cardList.addAll(
                responseCard.getEffectiveSubCards().map { subCard ->
                    subCard.toEntity(
                        id = responseCard.getId(),
                        title = responseCard.getCardSubType(),
                        cardStatus = responseCard.getCardStatus(),
                        cardType = responseCard.getCardType(),
                        label = responseCard.getCardLabel(),
                        accountNumber = responseCard.getAccountNumber(),
                        expiryDate = responseCard.getCardNumber().orEmpty(),
                        features = responseCard.getFeatures(),
                    )
                },
            )
        }
        return cardList
    }

    private suspend fun storeCards(cards: List<GetCardResponse>) =
        withContext(schedulerProvider.defaultDispatcher) {
            // Logical rows come from every response, so a response without sub cards still gets a
            // logical row but no physical row.
            logicalCardDataDao.insertCards(mapResponsesToNames(cards))
            physicalCardDataDao.insertCards(flattenAndStore(cards))
        }

    /**
     * A missing body leaves both the shortcut and the stored cards untouched.
     */
    override suspend fun refreshAllCards(includeInactive: Boolean) {
        val cardsFromBackend = cardService.getCardData(
            tokenReceiver.getToken(),
            toQueryParam(includeInactive),
        ).body() ?: return

        // The shortcut is chosen from the raw backend list before anything is stored.
        withContext(schedulerProvider.defaultDispatcher) {
            updateCardShortcut(cardsFromBackend)
        }
        storeCards(cardsFromBackend)
    }

    override suspend fun getLogicalCards() =
        withContext(schedulerProvider.defaultDispatcher) {
            logicalCardDataDao.getAllCards()
        }

    override suspend fun insertCards(cards: List<PhysicalCardDataEntity>) =
        withContext(schedulerProvider.defaultDispatcher) {
            physicalCardDataDao.insertCards(cards)
        }

    override suspend fun getDefaultVirtualCard() =
        withContext(schedulerProvider.defaultDispatcher) {
            defaultVirtualCard
        }

    override suspend fun updateCardLabel(label: String, cardId: Long) =
        withContext(schedulerProvider.defaultDispatcher) {
            physicalCardDataDao.updateLabel(cardId, label)
        }

    override suspend fun getMaxCardOrderingWarning() =
        withContext(schedulerProvider.defaultDispatcher) {
            maxCardOrderingWarning
        }

    override suspend fun clearCards() =
        withContext(schedulerProvider.defaultDispatcher) {
            physicalCardDataDao.deleteAllSync()
            logicalCardDataDao.deleteAll()
        }

    override suspend fun updateExpiryDate(cardId: Long, expiryDate: String) {
        withContext(schedulerProvider.defaultDispatcher) {
            physicalCardDataDao.updateExpiryDate(cardId, expiryDate)
        }
    }

    override suspend fun getActiveCards() =
        withContext(schedulerProvider.defaultDispatcher) {
            // Filters on the logical status field, not on cardStatus.
            physicalCardDataDao.getAllCards().filter { it.status == LogicalCardStatus.Active }
        }

    override suspend fun deleteLogicalCard(cardId: Long) =
        withContext(schedulerProvider.defaultDispatcher) {
            logicalCardDataDao.deleteCard(cardId)
        }

    override suspend fun isCardLocked(cardId: Long) =
        withContext(schedulerProvider.defaultDispatcher) {
            // A card that is not stored counts as unlocked.
            physicalCardDataDao.getCard(cardId)?.isLocked == true
        }

    override suspend fun updateLogicalCardLabel(label: String, cardId: Long) =
        withContext(schedulerProvider.defaultDispatcher) {
            logicalCardDataDao.updateLabel(cardId, label)
        }

    override suspend fun resetMaxCardOrderingWarning() =
        withContext(schedulerProvider.defaultDispatcher) {
            maxCardOrderingWarning = null
        }

    override suspend fun handleDeeplink() =
        withContext(schedulerProvider.defaultDispatcher) {
            physicalCardDataDao.getAllCards()
        }

    override suspend fun orderCard() =
        withContext(schedulerProvider.defaultDispatcher) {
            cardService.orderCard(
                token = tokenReceiver.getToken(),
            )
        }

    /**
     * Routes the get<AppConfigRepository>() calls in this class to the app-wide Koin container.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Fixed id -101. When no cardId is given, cardId also falls back to -101.
     */
    private fun createMockedGiroCard(cardId: Long?) = PhysicalCardDataEntity(
        id = -101L,
        cardId = cardId ?: -101L,
        expiryDate = "",
        accountNumber = "",
        status = LogicalCardStatus.Mocked,
        cardStatus = PhysicalCardStatus.Mocked,
        amountOverSpentMoney = null,
        amountNotEnoughMoney = null,
        sessionLimit = null,
        monthLimit = null,
        limitPeriod = null,
        cardColor = CardColorEnum.GiroBlurred,
        cardType = CardType.GiroCard,
        title = CardType.GiroCard.subTypeName(),
        label = null,
        userIdentifier = "",
        merchandiseId = "",
        emptyList(),
        emptyList(),
    )

    /**
     * Fixed id -102 for both id and cardId. The type is DebitMasterCard while the title comes from
     * VirtualCard.
     */
    override fun createMockedVirtualCard() = PhysicalCardDataEntity(
        id = -102L,
        cardId = -102L,
        expiryDate = "",
        accountNumber = "",
        status = LogicalCardStatus.Mocked,
        cardStatus = PhysicalCardStatus.Mocked,
        amountOverSpentMoney = null,
        amountNotEnoughMoney = null,
        sessionLimit = null,
        monthLimit = null,
        limitPeriod = null,
        cardColor = CardColorEnum.VirtualBlurred,
        cardType = CardType.DebitMasterCard,
        title = CardType.VirtualCard.subTypeName(),
        label = null,
        userIdentifier = "",
        merchandiseId = "",
        emptyList(),
        emptyList(),
    )

    /**
     * The key is the prefix plus the id, for example id 42 gives "gPayUniqueToken_42". Returns
     * null when nothing was saved under that key.
     */
    override fun getCardNumber(id: Long): String? =
        prefsUtil.getString("$GOOGLE_PAY_UNIQUE_TOKEN_KEY$id", null)

    /**
     * Writes under the same key that getCardNumber reads and overwrites any earlier value for that
     * id.
     */
    override fun saveCardLabel(
        id: Long,
        uniqueTokenReference: String
    ) {
        prefsUtil
            .putString("$GOOGLE_PAY_UNIQUE_TOKEN_KEY$id", uniqueTokenReference)
    }

    override fun observeActiveCards(): Flow<List<PhysicalCardDataEntity>> = physicalCardsFlow

    companion object {
        const val GOOGLE_PAY_UNIQUE_TOKEN_KEY = "gPayUniqueToken_"
    }
}

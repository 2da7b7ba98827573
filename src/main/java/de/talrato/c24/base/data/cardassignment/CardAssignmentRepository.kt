/*
 * Assigns cards to accounts through a remote service and builds, from local account and pocket
 * stores, the list of accounts a card can go to. Suspending methods run their work through
 * CoroutineUtils.runOn on the default dispatcher, while the observe methods return flows without
 * switching dispatcher. A successful assignment response is written back into the logical and
 * physical card tables. The companion builder serves both the streaming and the one-shot account
 * lists, so both get the same order and balance handling.
 */
package de.talrato.c24.base.data.cardassignment

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.account.AccountDao2
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.LinkedAccountData
import de.talrato.c24.base.data.account.shared.SharedAccountRole
import de.talrato.c24.base.data.banking.card.CardDao
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.banking.card.LogicalCardDao
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.card.AssignableAccountData
import de.talrato.c24.base.pockets.data.PocketDao2
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Implements CardAssignmentDao over the service, the token source and four DAOs; the companion
 * builder also reads crashUtils.
 */
class CardAssignmentRepository(
    private val cardAssignmentService: CardAssignmentService,
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
    private val bankAccountDao: AccountDao2,
    private val pocketDao: PocketDao2,
    private val logicalCardDataDao: LogicalCardDao,
    private val physicalCardDataDao: CardDao,
    private val crashUtils: CrashReporter
) : CardAssignmentDao {

    /**
     * Loads every physical card and narrows the list by two independent flags; with both false the
     * full list is returned unchanged.
     */
    override suspend fun updatePreferences(
        filterVirtualCards: Boolean,
        filterMarqueeCards: Boolean
    ): List<PhysicalCardDataEntity> = CoroutineUtils.runOn(schedulerProvider.defaultDispatcher) {
        val cards = physicalCardDataDao.getAllCards()
        when {
            // With both flags set, a card must both differ from GiroCard and have isNotVirtualCard
            // true to remain.
            filterVirtualCards && filterMarqueeCards -> {
                cards.filter { it.cardType != CardType.GiroCard && it.isNotVirtualCard }
            }

            // Reached only when filterMarqueeCards is false; removes GiroCard entries only.
            filterVirtualCards -> cards.filter { it.cardType != CardType.GiroCard }
            // Reached only when filterVirtualCards is false; keeps cards with isNotVirtualCard
            // true, whatever their type.
            filterMarqueeCards -> {
                cards.filter { it.isNotVirtualCard }
            }

            else -> cards
        }
    }

    /**
     * The Boolean result is the HTTP success flag, not whether anything was stored locally.
     */
    override suspend fun assignToAccount(
        cardTechnicalId: String,
        accountTechnicalId: Long
    ): Boolean = CoroutineUtils.runOn(schedulerProvider.defaultDispatcher) {
        // The service result is asserted non-null, so a null throws NullPointerException instead
        // of returning false.
        val response = cardAssignmentService.assignCardToAccount(
            tokenReceiver.token,
            accountTechnicalId,
            cardTechnicalId
        )!!
        // Without a body, nothing is written locally.
        val responseBody = response.body() ?: return@runOn response.isSuccessful

        // The summary is inserted before its sub-cards, and each sub-card is stamped with the
        // parent's id, status, type, label, numbers and features.
        logicalCardDataDao.insertOne(responseBody.toSummary())
        val effectiveSubCards = responseBody.getEffectiveSubCards().map { subCard ->
            subCard.toEntity(
                logicalCardId = responseBody.id,
                cardSubType = responseBody.cardSubType,
                parentStatus = responseBody.cardStatus,
                parentCardType = responseBody.cardType,
                logicalCardLabel = responseBody.cardLabel,
                accountNumber = responseBody.accountNumber,
                cardNumber = responseBody.cardNumber.orEmpty(),
                logicalCardFeatures = responseBody.features
            )
        }
        // A missing parent card number is stored on the sub-cards as an empty string.
        physicalCardDataDao.insertAll(effectiveSubCards)

        response.isSuccessful
    }

    /**
     * Returns whatever the DAO lookup by connection id yields; no service call is made.
     */
    override suspend fun unassignFromAccount(cardTechnicalId: String) =
        CoroutineUtils.runOn(schedulerProvider.defaultDispatcher) {
            physicalCardDataDao.observeCardsLiveDataByConnectionId(cardTechnicalId)
        }

    /**
     * Emits a fresh list whenever either source flow emits, once both have emitted at least once,
     * as combine requires.
     */
    override fun observeAssignments(): Flow<List<AssignableAccountData>> {
        val bankAccount = bankAccountDao.observeActiveAccounts()
        // Only PocketInterest pockets are requested, so other pocket types never become assignment
        // targets.
        val pocket =
            pocketDao.observePocketsByNumbers(listOf(PocketType.PocketInterest))
        // The combine transform has no receiver, so this is the repository the builder needs for
        // crashUtils.
        return combine(bankAccount, pocket) { bankAccountList, pocketList ->
            buildAssignableItems(this, bankAccountList, pocketList)
        }
    }

    /**
     * Looks up the same id both as an account plan and as a pocket.
     */
    override suspend fun getAssignment(accountTechnicalId: String): LinkedAccountData? {

        return CoroutineUtils.runOn(schedulerProvider.defaultDispatcher) {

            val bankAccount =
                bankAccountDao
                    .findAccountPlan(accountTechnicalId)
            val pocket = pocketDao.getPocketByNumber(accountTechnicalId)

            // The account name wins when both exist; if neither is found the name is null, while
            // accountNumber still echoes the input.
            LinkedAccountData(
                accountNumber = accountTechnicalId,
                linkedAccountName = bankAccount?.name ?: pocket?.name
            )
        }
    }

    /**
     * One-shot variant of observeAssignments; the accounts come from getAccountNames rather than
     * observeActiveAccounts.
     */
    override suspend fun clearAssignments(): List<AssignableAccountData> =
        CoroutineUtils.runOn(schedulerProvider.defaultDispatcher) {
            val bankAccountList = bankAccountDao.getAccountNames()
            val pocketList =
                pocketDao.getPocketsByNumbers(listOf(PocketType.PocketInterest))
            buildAssignableItems(this@CardAssignmentRepository, bankAccountList, pocketList)
        }

    /**
     * Streams the physical cards whose connection id equals the given account number.
     */
    override fun observeAssignment(accountNumber: String): Flow<List<PhysicalCardDataEntity>> =
        physicalCardDataDao.observeCardsByConnectionId(accountNumber)

    companion object {
        // Builds the list in a fixed order: owned accounts, owned pockets, accounts where the user
        // is a participant, then participant pockets.
        fun buildAssignableItems(
            cardAssignmentRepository: CardAssignmentRepository,
            activeSelectableBankAccounts: List<BankAccount>,
            pockets: List<PocketEntity>
        ): List<AssignableAccountData> {
            // The repository is passed in because companion code can read its private crashUtils.
            val crashUtils = cardAssignmentRepository.crashUtils
            val assignableItems: MutableList<AssignableAccountData> =
                mutableListOf()

            // account(s) user owns
            activeSelectableBankAccounts
                .filter {
                    // Nullable flags are compared to true, so null counts as false. Shared data
                    // without a me entry fails both this filter and the participant filter, so
                    // that account is left out.
                    it.isCardAssignable == true && it.isInternal == true &&
                        (it.sharedAccountData == null || it.sharedAccountData?.me?.role == SharedAccountRole.Owner)
                } // join account(s)
                .forEach { sbas ->
                    assignableItems += AssignableAccountData(
                        accountNumber = sbas.accountNumber,
                        accountName = sbas.name,
                        icon = sbas.iconKey,
                        balance = sbas.totalBalance?.toDoubleOrNull()?.formatCurrency()
                            ?: run {
                                // For example, a totalBalance of "12.5" is formatted, while null
                                // or "abc" gives null, is logged, and shows an empty balance
                                // without dropping the account.
                                CrashLogHelper.logWithDefaults(
                                    crashUtils,
                                    "bankAccountEntity.totalBalance could not be formatted"
                                )
                                ""
                            },
                        isShared = !sbas.sharedAccountData?.others.isNullOrEmpty(),
                        isJoint = sbas.isFrozen,
                    )
                }

            // Pockets skip the isInternal check that accounts have, take their name and icon from
            // customDetails, and set no isJoint here.
            pockets
                .filter {
                    it.isCardAssignable == true &&
                        (it.sharedAccountData == null || it.sharedAccountData?.me?.role == SharedAccountRole.Owner)
                } // pocket(s) user owns
                .forEach { pocket ->
                    assignableItems += AssignableAccountData(
                        accountNumber = pocket.accountNumber,
                        accountName = pocket.customDetails.name,
                        pocketIconData = pocket.createIconData(),
                        icon = pocket.customDetails.iconCode,
                        balance = pocket.totalBalance?.toDoubleOrNull()?.formatCurrency()
                            ?: run {
                                // A missing or unparsable pocket balance is logged and shown as an
                                // empty string.
                                CrashLogHelper.logWithDefaults(
                                    crashUtils,
                                    "pocketEntity.totalBalance could not be formatted"
                                )
                                ""
                            },
                        isShared = !pocket.sharedAccountData?.others.isNullOrEmpty()
                    )
                }

            // shared account(s)
            // I am a Participant
            activeSelectableBankAccounts
                .filter {
                    // Only an explicit Participant role matches; any other role in shared data is
                    // excluded from both account groups.
                    it.isCardAssignable == true && it.isInternal == true &&
                        it.sharedAccountData?.me?.role == SharedAccountRole.Participant
                } // shared with user
                .forEach { sbas ->
                    assignableItems += AssignableAccountData(
                        accountNumber = sbas.accountNumber,
                        accountName = sbas.name,
                        icon = sbas.iconKey,
                        balance = sbas.totalBalance?.toDoubleOrNull()?.formatCurrency()
                            ?: run {
                                CrashLogHelper.logWithDefaults(
                                    crashUtils,
                                    "bankAccountEntity.totalBalance could not be formatted"
                                )
                                ""
                            },
                        isShared = !sbas.sharedAccountData?.others.isNullOrEmpty(),
                    )
                }

            // Participant pockets mirror the owned-pocket group, again without an isInternal
            // check.
            pockets
                .filter {
                    it.isCardAssignable == true && it.sharedAccountData?.me?.role ==
                        SharedAccountRole.Participant
                } // joint pocket(s)
                .forEach { pocket ->
                    assignableItems += AssignableAccountData(
                        accountNumber = pocket.accountNumber,
                        accountName = pocket.customDetails.name,
                        pocketIconData = pocket.createIconData(),
                        icon = pocket.customDetails.iconCode,
                        balance = pocket.totalBalance?.toDoubleOrNull()?.formatCurrency()
                            ?: run {
                                CrashLogHelper.logWithDefaults(
                                    crashUtils,
                                    "pocketEntity.totalBalance could not be formatted"
                                )
                                ""
                            },
                        isShared = !pocket.sharedAccountData?.others.isNullOrEmpty()
                    )
                }

            // Because the Owner and Participant filters exclude each other, no input item lands in
            // two groups; empty inputs give an empty list.
            return assignableItems
        }
    }
}

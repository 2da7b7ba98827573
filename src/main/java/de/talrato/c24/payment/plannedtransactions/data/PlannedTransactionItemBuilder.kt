/*
 * Turns a PlannedTransactionState into the flat list of DiffItem rows for a planned-transactions
 * screen, split into up to three sections: items of non-frozen accounts and pockets the user owns,
 * items of frozen accounts and pockets, and items of accounts and pockets where the user is a
 * Participant. buildListItems matches transactions against accounts and pockets, then passes each
 * section's lists to the add helpers, which append a TitleItemData header followed by date-sorted
 * TransactionItemData rows. Direct debits become one-time PlannedTransactionEntity values before
 * rendering, so every transaction row goes through addTransactionItems. Pocket and participant
 * rows are grouped under a per-group sender label by the group helpers, and feature flags from
 * AppConfigRepository can suppress those parts. When nothing applies and all loading flags are
 * set, an empty-state row is produced.
 */
package de.talrato.c24.payment.plannedtransactions.data

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.account.shared.SharedAccountRole
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionEntity
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionEntity
import de.talrato.c24.base.delegates.listEmpty.ListEmptyData
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.enums.PlannedTransactionEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.payment.plannedtransactions.delegates.HeaderItemData
import de.talrato.c24.payment.plannedtransactions.delegates.TitleItemData
import de.talrato.c24.payment.plannedtransactions.delegates.TransactionItemData

/**
 * Holds no mutable state of its own, and each buildListItems call builds a fresh list.
 * textProvider supplies header and sender texts, and appConfigHolder is only read for feature
 * visibility and blocking.
 */
class PlannedTransactionItemBuilder(
    private val textProvider: PluralStringResources,
    private val appConfigHolder: AppConfigRepository,
) {
    /**
     * Returns the ordered list, with the owner section first, then the frozen section, then the
     * participant section. Each section that is shown is closed with a SpaceDelegateData spacer,
     * and one more spacer ends the list whenever any planned transaction or direct debit exists.
     * If the state holds neither, rows are added only by the empty-state check at the end.
     */
    fun buildListItems(plannedTransactionState: PlannedTransactionState): ArrayList<DiffItem> {
        val plannedTransactionListItems: ArrayList<DiffItem> = arrayListOf()
        // Single-branch when with no else: with no planned transactions and no direct debits, all
        // sections are skipped and the list stays empty for the empty-state check.
        when {
            plannedTransactionState.plannedTransactions.isNotEmpty() ||
                plannedTransactionState.directDebits.isNotEmpty() -> {
                // Owner's planned transactions and direct debits
                val ownedPlannedTransactions = plannedTransactionState.plannedTransactions.filter { plannedTransaction ->
                    plannedTransactionState.accounts.any {
                        // Planned transactions link to accounts by accountNumber, while direct
                        // debits link by debtorIban against the account iban. A null
                        // sharedAccountData or me gives a null role, which never equals Owner, so
                        // such accounts are not matched.
                        plannedTransaction.accountNumber == it.accountNumber &&
                            it.sharedAccountData?.me?.role == SharedAccountRole.Owner && !it.isFrozen
                    }
                }
                val ownedDirectDebits = plannedTransactionState.directDebits.filter { directDebitTransaction ->
                    plannedTransactionState.accounts.any {
                        directDebitTransaction.debtorIban == it.iban &&
                            it.sharedAccountData?.me?.role == SharedAccountRole.Owner && !it.isFrozen
                    }
                }
                // Pockets use the same Owner and not-frozen rule, matched by accountNumber for
                // planned transactions and by iban for direct debits.
                val ownerPocketTransactions = plannedTransactionState.plannedTransactions.filter { plannedTransaction ->
                    plannedTransactionState.pockets.any {
                        plannedTransaction.accountNumber == it.accountNumber &&
                            it.sharedAccountData?.me?.role == SharedAccountRole.Owner &&
                            !it.isFrozen
                    }
                }
                val ownerPocketsDirectDebits = plannedTransactionState.directDebits.filter { directDebitTransaction ->
                    plannedTransactionState.pockets.any {
                        // Like the three filters above, this one needs the Owner role and a
                        // non-frozen pocket, matched by IBAN.
                        directDebitTransaction.debtorIban == it.iban &&
                            it.sharedAccountData?.me?.role == SharedAccountRole.Owner && !it.isFrozen
                    }
                }
                val hasOwnerPocketPlannedTransactions = ownerPocketTransactions.isNotEmpty()
                val activePocketTransactionsDirectDebits = ownerPocketsDirectDebits.isNotEmpty()
                // The owner section appears when any of the four lists has an item. The pocket
                // lists count here even if buildPocketItems later returns no rows for them.
                if (ownedPlannedTransactions.isNotEmpty() ||
                    ownedDirectDebits.isNotEmpty() ||
                    hasOwnerPocketPlannedTransactions ||
                    activePocketTransactionsDirectDebits
                ) {
                    // The header number is the plain sum of the four list sizes. For example, 2
                    // account transfers, 1 direct debit and 3 pocket transfers give 6.
                    val ownedTransactionCount = ownedPlannedTransactions.size +
                        ownedDirectDebits.size +
                        ownerPocketTransactions.size +
                        ownerPocketsDirectDebits.size
                    plannedTransactionListItems.add(
                        HeaderItemData(
                            textProvider.getFormattedString(
                                R.string.profile_planned_transaction_details_giro_count,
                                ownedTransactionCount,
                            ),
                        ),
                    )
                    // Order inside the section is one-time transfers, recurring transfers, direct
                    // debits, then pocket rows. Each helper adds its own title only when it has
                    // rows.
                    val ownedItemSection = arrayListOf<DiffItem>().apply {
                        addOneTimeTransfers(this, ownedPlannedTransactions, plannedTransactionState.discreetModeEnabled)
                        addRecurringTransactions(
                            this,
                            ownedPlannedTransactions,
                            plannedTransactionState.discreetModeEnabled,
                        )
                        addDirectDebits(this, ownedDirectDebits, plannedTransactionState.discreetModeEnabled)
                        addAll(
                            buildPocketItems(
                                ownerPocketTransactions,
                                ownerPocketsDirectDebits,
                                plannedTransactionState,
                            ),
                        )
                    }
                    plannedTransactionListItems.addAll(ownedItemSection)
                    // applyCornerTypes runs on the section list alone, so corner styling is worked
                    // out per section, not across the whole screen list. addAll appended
                    // references, so both lists hold the same item objects.
                    ownedItemSection.applyCornerTypes()
                    plannedTransactionListItems.add(SpaceDelegateData())
                }

                // Frozen matching ignores the user's role, so any frozen account or pocket
                // qualifies. Matching is by accountNumber for transfers and by iban for direct
                // debits, as in the owner section.
                val frozenPlannedTransactions = plannedTransactionState.plannedTransactions.filter { plannedTransaction ->
                    plannedTransactionState.accounts.any {
                        plannedTransaction.accountNumber == it.accountNumber &&
                            it.isFrozen
                    }
                }
                val frozenDirectDebits = plannedTransactionState.directDebits.filter { directDebitTransaction ->
                    plannedTransactionState.accounts.any {
                        directDebitTransaction.debtorIban == it.iban &&
                            it.isFrozen
                    }
                }
                val ownerFrozenPocketTransactions = plannedTransactionState.plannedTransactions.filter { plannedTransaction ->
                    plannedTransactionState.pockets.any {
                        plannedTransaction.accountNumber == it.accountNumber &&
                            it.isFrozen
                    }
                }
                val ownerFrozenPocketsDirectDebits = plannedTransactionState.directDebits.filter { directDebitTransaction ->
                    plannedTransactionState.pockets.any {
                        directDebitTransaction.debtorIban == it.iban &&
                            it.isFrozen
                    }
                }
                // Counts the frozen accounts and pockets themselves, not their transactions. For
                // example, 2 frozen accounts and 1 frozen pocket give 3.
                val countOfFrozenAccounts = plannedTransactionState.accounts.filter { it.isFrozen }.size
                val countOfFrozenPockets = plannedTransactionState.pockets.filter { it.isFrozen }.size
                val countOfJointAccounts = countOfFrozenAccounts + countOfFrozenPockets
                // Joint accounts and pockets
                if (countOfJointAccounts > 0) {
                    // Frozen account items or frozen pocket items open this section.
                    if (frozenPlannedTransactions.isNotEmpty() ||
                        frozenDirectDebits.isNotEmpty() ||
                        ownerFrozenPocketTransactions.isNotEmpty() ||
                        ownerFrozenPocketsDirectDebits.isNotEmpty()
                    ) {
                        val frozenTransactionCount = frozenPlannedTransactions.size +
                            frozenDirectDebits.size +
                            ownerFrozenPocketTransactions.size +
                            ownerFrozenPocketsDirectDebits.size
                        // Unlike the other two headers, this one reads a plural resource. It
                        // passes countOfJointAccounts first, then frozenTransactionCount.
                        plannedTransactionListItems.add(
                            HeaderItemData(
                                textProvider.getFormattedQuantityString(
                                    R.plurals.profile_planned_transaction_details_joint,
                                    countOfJointAccounts,
                                    frozenTransactionCount,
                                ),
                            ),
                        )
                        // Same layout as the owner section, fed with the frozen lists. Pocket rows
                        // again come from buildPocketItems.
                        val sharedItemSection = arrayListOf<DiffItem>().apply {
                            addOneTimeTransfers(
                                this,
                                frozenPlannedTransactions,
                                plannedTransactionState.discreetModeEnabled,
                            )
                            addRecurringTransactions(
                                this,
                                frozenPlannedTransactions,
                                plannedTransactionState.discreetModeEnabled,
                            )
                            addDirectDebits(this, frozenDirectDebits, plannedTransactionState.discreetModeEnabled)
                            addAll(
                                buildPocketItems(
                                    ownerFrozenPocketTransactions,
                                    ownerFrozenPocketsDirectDebits,
                                    plannedTransactionState,
                                ),
                            )
                        }
                        plannedTransactionListItems.addAll(sharedItemSection)
                        sharedItemSection.applyCornerTypes()
                        plannedTransactionListItems.add(SpaceDelegateData())
                    }
                }

                // Shared accounts/pockets
                val participantPocketTransactions = plannedTransactionState.plannedTransactions.filter { plannedTransaction ->
                    plannedTransactionState.pockets.any {
                        // Participant matching has no frozen check, so a frozen account or pocket
                        // where the user is Participant can show up both here and in the frozen
                        // section.
                        plannedTransaction.accountNumber == it.accountNumber && it.sharedAccountData?.me?.role == SharedAccountRole.Participant
                    }
                }
                val participantAccountsTransactions = plannedTransactionState.plannedTransactions.filter { plannedTransaction ->
                    plannedTransactionState.accounts.any {
                        plannedTransaction.accountNumber == it.accountNumber && it.sharedAccountData?.me?.role == SharedAccountRole.Participant
                    }
                }
                // Splits the participant transfers into one-time (Frequency.ONCE) and recurring
                // (any other interval), so each kind gets its own title below.
                val participantOncePocketTransactions =
                    participantPocketTransactions.filter { plannedTransaction -> plannedTransaction.interval == Frequency.ONCE }
                val participantRecurringPocketTransactions =
                    participantPocketTransactions.filter { plannedTransaction -> plannedTransaction.interval != Frequency.ONCE }
                val participantOnceAccountTransactions =
                    participantAccountsTransactions.filter { plannedTransaction -> plannedTransaction.interval == Frequency.ONCE }
                val participantRecurringAccountTransactions =
                    participantAccountsTransactions.filter { plannedTransaction -> plannedTransaction.interval != Frequency.ONCE }
                // Participant direct debits are matched only against accounts, by iban. Pockets
                // are not consulted for them.
                val participantDirectDebits = plannedTransactionState.directDebits.filter { directDebitTransaction ->
                    plannedTransactionState.accounts.any {
                        directDebitTransaction.debtorIban == it.iban && it.sharedAccountData?.me?.role == SharedAccountRole.Participant
                    }
                }
                // The participant section is shown only if some participant item exists and the
                // SharedAccountsPayment feature is neither visible nor blocked in the app config.
                if ((
                        participantPocketTransactions.isNotEmpty() ||
                            participantAccountsTransactions.isNotEmpty() ||
                            participantDirectDebits.isNotEmpty()
                        ) &&
                    !appConfigHolder.isFeatureVisible(FeatureEnum.SharedAccountsPayment) &&
                    !appConfigHolder.isFeatureBlocked(FeatureEnum.SharedAccountsPayment)
                ) {
                    // Each call returns a map from a label made of owner name and account or
                    // pocket name to its transactions, already sorted by key.
                    val participantGroupedOncePockets = groupParticipantPockets(plannedTransactionState, participantOncePocketTransactions)
                    val participantGroupedPockets =
                        groupParticipantPockets(plannedTransactionState, participantRecurringPocketTransactions)
                    val participantGroupedOnceAccount = groupParticipantAccounts(plannedTransactionState, participantOnceAccountTransactions)
                    val participantGroupedAccount =
                        groupParticipantAccounts(plannedTransactionState, participantRecurringAccountTransactions)

                    // Groups without matching transactions were dropped during grouping, so this
                    // checks whether any rows remain to show.
                    if (participantDirectDebits.isNotEmpty() ||
                        participantGroupedOncePockets.isNotEmpty() ||
                        participantGroupedPockets.isNotEmpty() ||
                        participantGroupedOnceAccount.isNotEmpty() ||
                        participantGroupedAccount.isNotEmpty()
                    ) {
                        // Counts rows as they were placed in the grouped maps, then adds the
                        // ungrouped direct debits.
                        val participantTransactionCount = participantGroupedOncePockets.values.sumOf {
                            it.size
                        } +
                            participantGroupedPockets.values.sumOf {
                                it.size
                            } +
                            participantGroupedOnceAccount.values.sumOf {
                                it.size
                            } +
                            participantGroupedAccount.values.sumOf {
                                it.size
                            } +
                            participantDirectDebits.size
                        plannedTransactionListItems.add(
                            HeaderItemData(
                                textProvider.getFormattedString(
                                    R.string.profile_planned_transaction_details_shared_account,
                                    participantTransactionCount,
                                ),
                            ),
                        )
                        // Pocket groups come before account groups under each title. Direct debits
                        // get their own title from addDirectDebits and are not grouped, so they
                        // carry the generic sender text.
                        val participantItemsSection = arrayListOf<DiffItem>().apply {
                            if (participantGroupedOncePockets.isNotEmpty() || participantGroupedOnceAccount.isNotEmpty()) {
                                addHeader(R.string.profile_scheduled_transfer_delegate_title, this)
                                addGroupedSection(this, participantGroupedOncePockets, plannedTransactionState.discreetModeEnabled)
                                addGroupedSection(this, participantGroupedOnceAccount, plannedTransactionState.discreetModeEnabled)
                            }
                            if (participantGroupedPockets.isNotEmpty() || participantGroupedAccount.isNotEmpty()) {
                                addHeader(R.string.profile_planned_transactions_list_section_title, this)
                                addGroupedSection(this, participantGroupedPockets, plannedTransactionState.discreetModeEnabled)
                                addGroupedSection(this, participantGroupedAccount, plannedTransactionState.discreetModeEnabled)
                            }
                            if (participantDirectDebits.isNotEmpty()) {
                                addDirectDebits(this, participantDirectDebits, plannedTransactionState.discreetModeEnabled)
                            }
                        }
                        // Here corner types are set before the items are appended, and the section
                        // list and screen list share the same item objects.
                        participantItemsSection.applyCornerTypes()
                        plannedTransactionListItems.addAll(participantItemsSection)
                        plannedTransactionListItems.add(SpaceDelegateData())
                    }
                }

                // This is added whenever any planned transaction or direct debit exists, even if
                // no section was shown. That keeps the list non-empty, so the empty-state row
                // below is not added.
                plannedTransactionListItems.add(SpaceDelegateData())
            }
        }
        // The empty state needs all three loading flags. While anything is still loading, an empty
        // list is returned instead of the empty message.
        if (plannedTransactionListItems.isEmpty() &&
            plannedTransactionState.dataLoaded &&
            plannedTransactionState.accountStatusLoaded &&
            plannedTransactionState.pocketStatusLoaded
        ) {
            plannedTransactionListItems.add(SpaceDelegateData())
            plannedTransactionListItems.add(
                ListEmptyData(textProvider.getString(R.string.profile_planned_transaction_details_empty)),
            )
        }

        return plannedTransactionListItems
    }

    /**
     * Appends a section title row that carries the string resource id itself, not resolved text.
     */
    private fun addHeader(titleRes: Int, plannedTransactionListItems: ArrayList<DiffItem>) {
        plannedTransactionListItems.add(
            TitleItemData(titleRes),
        )
    }

    /**
     * Keeps only Frequency.ONCE entries. A title and rows are added only when at least one exists,
     * so an empty input leaves the list untouched.
     */
    private fun addOneTimeTransfers(
        plannedTransactionListItems: ArrayList<DiffItem>,
        plannedTransactions: List<PlannedTransactionEntity>,
        discreetModeEnabled: Boolean,
    ) {
        val onceTransactions = plannedTransactions.filter { transaction -> transaction.interval == Frequency.ONCE }
        if (onceTransactions.isNotEmpty()) {
            addHeader(
                R.string.profile_scheduled_transfer_delegate_title,
                plannedTransactionListItems,
            )
            addTransactionItems(
                plannedTransactionListItems,
                onceTransactions,
                discreetModeEnabled,
                textProvider.getString(R.string.profile_planned_transaction_details_giro_sender),
            )
        }
    }

    /**
     * Counterpart for every interval other than ONCE. Both helpers use the same sender text, so
     * only the titles tell the two kinds apart.
     */
    private fun addRecurringTransactions(
        plannedTransactionListItems: ArrayList<DiffItem>,
        plannedTransactions: List<PlannedTransactionEntity>,
        discreetModeEnabled: Boolean,
    ) {
        val nonOnceTransactions =
            plannedTransactions.filter { transaction -> transaction.interval != Frequency.ONCE }
        if (nonOnceTransactions.isNotEmpty()) {
            addHeader(
                R.string.profile_planned_transactions_list_section_title,
                plannedTransactionListItems,
            )
            addTransactionItems(
                plannedTransactionListItems,
                nonOnceTransactions,
                discreetModeEnabled,
                textProvider.getString(R.string.profile_planned_transaction_details_giro_sender),
            )
        }
    }

    private fun addDirectDebits(
        plannedTransactionListItems: ArrayList<DiffItem>,
        directDebits: List<DirectDebitTransactionEntity>,
        discreetModeEnabled: Boolean,
    ) {
        // Converts each direct debit into a PlannedTransactionEntity so the shared row rendering
        // can be used. The creditor becomes the recipient, the debtor IBAN becomes iban, and the
        // requested collection date serves as both start and next execution date. The interval is
        // ONCE, so every such row is flagged as one-time, and accountNumber is an empty string.
        val plannedTransactions = directDebits.map { directDebit ->
            PlannedTransactionEntity(
                id = directDebit.id,
                recipient = directDebit.creditorName,
                iban = directDebit.debtorIban,
                bic = directDebit.creditorBic,
                accountNumber = "",
                subject = directDebit.purpose,
                amount = directDebit.amount,
                interval = Frequency.ONCE,
                startDate = directDebit.requestedCollectionDate,
                endDate = null,
                nextExecutionDate = directDebit.requestedCollectionDate,
                lastExecutionDate = null,
            )
        }

        if (plannedTransactions.isNotEmpty()) {
            addHeader(
                R.string.planned_direct_debit_transaction_title,
                plannedTransactionListItems,
            )
            addTransactionItems(
                plannedTransactionListItems,
                plannedTransactions,
                discreetModeEnabled,
                textProvider.getString(R.string.profile_planned_transaction_details_giro_sender),
            )
        }
    }

    /**
     * Groups owned-pocket transactions by the pocket's customDetails.name. Owner pockets are
     * sorted with PocketEntityComparator first, and groupBy keeps first-seen key order, so the map
     * order follows that sort. Pockets with equal custom names share one group. Frozen state is
     * not checked here because the caller passes lists it has already filtered.
     */
    private fun groupOwnedPockets(
        state: PlannedTransactionState,
        transactions: List<PlannedTransactionEntity>,
    ): LinkedHashMap<String, List<PlannedTransactionEntity>> {
        val grouped = linkedMapOf<String, List<PlannedTransactionEntity>>()
        val pocketsOfOwner = state.pockets
            .filter { it.sharedAccountData?.me?.role == SharedAccountRole.Owner }
            .sortedWith(PocketEntityComparator())
        val groupedPockets = pocketsOfOwner.groupBy { p -> p.customDetails.name }
        // A transaction with null or empty accountNumber is matched by iban. This is how the
        // converted direct debits, whose accountNumber is "", reach their pocket. All other
        // transactions match by accountNumber.
        groupedPockets.forEach { (key, pockets) ->
            val matched = transactions.filter { plannedTransaction ->
                pockets.any { pocket ->
                    val matchesAccountOrIban =
                        (plannedTransaction.accountNumber.isNullOrEmpty() && plannedTransaction.iban == pocket.iban) ||
                            plannedTransaction.accountNumber == pocket.accountNumber
                    // The name test repeats the grouping key of this group.
                    matchesAccountOrIban && pocket.customDetails.name == key
                }
            }
            // Groups with no matching transaction are left out, so an empty map means nothing to
            // show.
            if (matched.isNotEmpty()) grouped[key] = matched
        }
        return grouped
    }

    /**
     * Groups participant-pocket transactions by a two-part key: the fullName of the first other
     * member with role Owner, and the pocket's name (not customDetails.name), joined with " | ".
     * For example, owner "A" and pocket "Trip" give "A | Trip". If no Owner is among the others,
     * that part is null and the key reads "null | Trip". The map is re-sorted by key at the end.
     */
    private fun groupParticipantPockets(
        state: PlannedTransactionState,
        transactions: List<PlannedTransactionEntity>,
    ): LinkedHashMap<String, List<PlannedTransactionEntity>> {
        val grouped = linkedMapOf<String, List<PlannedTransactionEntity>>()

        // Only pockets where the user is Participant are used, with no frozen check.
        val pockets = state.pockets.filter {
            it.sharedAccountData?.me?.role == SharedAccountRole.Participant
        }

        pockets.groupBy {
            listOf(
                it.sharedAccountData?.others?.find { user -> user.role == SharedAccountRole.Owner }?.fullName,
                it.name,
            )
        }.forEach { (pocket, pockets) ->
            val filteredTransactions = transactions.filter { plannedTransaction ->
                pockets.any {
                    // Matching here uses accountNumber only, with no iban fallback.
                    plannedTransaction.accountNumber == it.accountNumber
                }
            }

            if (filteredTransactions.isNotEmpty()) {
                grouped[pocket.joinToString(" | ")] = filteredTransactions
            }
        }

        return grouped.toGroupedMap()
    }

    /**
     * Same key scheme and accountNumber-only matching as groupParticipantPockets, applied to
     * Participant accounts.
     */
    private fun groupParticipantAccounts(
        state: PlannedTransactionState,
        transactions: List<PlannedTransactionEntity>,
    ): LinkedHashMap<String, List<PlannedTransactionEntity>> {
        val grouped = linkedMapOf<String, List<PlannedTransactionEntity>>()
        val accounts = state.accounts.filter {
            it.sharedAccountData?.me?.role == SharedAccountRole.Participant
        }

        accounts.groupBy {
            listOf(
                it.sharedAccountData?.others?.find { user -> user.role == SharedAccountRole.Owner }?.fullName,
                it.name,
            )
        }.forEach { (account, groupedAccounts) ->
            val filteredTransactions = transactions.filter { plannedTransaction ->
                groupedAccounts.any { plannedTransaction.accountNumber == it.accountNumber }
            }

            if (filteredTransactions.isNotEmpty()) {
                grouped[account.joinToString(" | ")] = filteredTransactions
            }
        }

        return grouped.toGroupedMap()
    }

    /**
     * Sorts the entries with MapKeyComparator and copies them into a new LinkedHashMap. The
     * iteration order, and so the row order in addGroupedSection, then follows that comparator.
     */
    private fun <T> LinkedHashMap<String, T>.toGroupedMap(): LinkedHashMap<String, T> =
        entries.sortedWith(MapKeyComparator()).associateTo(LinkedHashMap()) { it.toPair() }

    /**
     * Builds the pocket rows of one section from transactions and direct debits the caller has
     * already filtered. Returns an empty list when both inputs are empty, when the chosen pocket
     * feature is visible or blocked, or when no owned pocket matches any item.
     */
    private fun buildPocketItems(
        plannedTransactions: List<PlannedTransactionEntity>,
        directDebits: List<DirectDebitTransactionEntity>,
        state: PlannedTransactionState,
    ): List<DiffItem> {
        if (plannedTransactions.isEmpty() && directDebits.isEmpty()) return emptyList()

        val onceTransactions = plannedTransactions.filter { it.interval == Frequency.ONCE }
        val nonOnceTransactions = plannedTransactions.filter { it.interval != Frequency.ONCE }

        // Every branch returns, so only the first pocket type decides the result.
        for (type in PocketType.entries) {
            // Pocket and JointPocket map to FeatureEnum.Pockets, and PocketInterest maps to
            // PocketsZins. Which mapping is used depends on the first entry of PocketType.
            when (type) {
                PocketType.Pocket, PocketType.JointPocket -> {
                    PocketDetailsData(
                        pocketTitle = R.string.profile_planned_transaction_details_pocket,
                        pocketType = type,
                        plannedTransactionEnum = PlannedTransactionEnum.POCKET,
                        pocketFeatureEnum = FeatureEnum.Pockets,
                    )
                }

                PocketType.PocketInterest -> {
                    PocketDetailsData(
                        pocketTitle = R.string.profile_planned_transaction_details_pocket_interest,
                        pocketType = type,
                        plannedTransactionEnum = PlannedTransactionEnum.POCKET_ZINS,
                        pocketFeatureEnum = FeatureEnum.PocketsZins,
                    )
                }
            }.let { pocketGroup ->
                val pocketFeatureEnum = pocketGroup.pocketFeatureEnum
                // Pocket rows are built only while the pocket feature is neither visible nor
                // blocked, the same check used for SharedAccountsPayment.
                if (appConfigHolder.isFeatureVisible(pocketFeatureEnum) ||
                    appConfigHolder.isFeatureBlocked(pocketFeatureEnum)
                ) {
                    return emptyList()
                }

                // groupOwnedPockets keeps only pockets where the user is Owner, so items from
                // pockets with another role get no row here even though they were passed in.
                val groupedOnce = groupOwnedPockets(state, onceTransactions)
                val groupedNonOnce = groupOwnedPockets(state, nonOnceTransactions)

                // Same conversion as in addDirectDebits. The empty accountNumber makes
                // groupOwnedPockets match these entries by IBAN.
                val groupForDirectDebit = directDebits.map {
                    PlannedTransactionEntity(
                        id = it.id,
                        recipient = it.creditorName,
                        iban = it.debtorIban,
                        bic = it.creditorBic,
                        accountNumber = "",
                        subject = it.purpose,
                        amount = it.amount,
                        interval = Frequency.ONCE,
                        startDate = it.requestedCollectionDate,
                        endDate = null,
                        nextExecutionDate = it.requestedCollectionDate,
                        lastExecutionDate = null,
                    )
                }

                val groupedOnceAutomatic = groupOwnedPockets(state, groupForDirectDebit)

                // Order is one-time, recurring, then direct debits, each under its own title and
                // split into pocket groups.
                if (groupedOnce.isNotEmpty() || groupedNonOnce.isNotEmpty() || groupedOnceAutomatic.isNotEmpty()) {
                    return arrayListOf<DiffItem>().apply {
                        if (groupedOnce.isNotEmpty()) {
                            addHeader(R.string.profile_scheduled_transfer_delegate_title, this)
                            addGroupedSection(this, groupedOnce, state.discreetModeEnabled)
                        }
                        if (groupedNonOnce.isNotEmpty()) {
                            addHeader(R.string.profile_planned_transactions_list_section_title, this)
                            addGroupedSection(this, groupedNonOnce, state.discreetModeEnabled)
                        }
                        if (groupedOnceAutomatic.isNotEmpty()) {
                            addHeader(R.string.planned_direct_debit_transaction_title, this)
                            addGroupedSection(this, groupedOnceAutomatic, state.discreetModeEnabled)
                        }
                    }
                }
                return emptyList()
            }
        }
        // Reached only if PocketType has no entries, since every path inside the loop returns.
        return emptyList()
    }

    /**
     * For each group in map order, adds its rows with a sender text formatted from the group key
     * via transaction_sender. No title is added here, so callers add one first.
     */
    private fun addGroupedSection(
        sharedGroupListItems: ArrayList<DiffItem>,
        grouped: Map<String, List<PlannedTransactionEntity>>,
        discreetModeEnabled: Boolean,
    ) {
        grouped.forEach { (senderName, sectionTransactions) ->
            addTransactionItems(
                sharedGroupListItems,
                sectionTransactions,
                discreetModeEnabled,
                textProvider.getFormattedString(R.string.transaction_sender, senderName),
            )
        }
    }

    /**
     * sortedWith returns a new list ordered by PlannedTransactionDateComparator and leaves the
     * input unchanged. One TransactionItemData is appended per entry. The third argument marks
     * ONCE entries, which is always true for converted direct debits.
     */
    private fun addTransactionItems(
        plannedTransactionListItems: ArrayList<DiffItem>,
        plannedTransaction: List<PlannedTransactionEntity>,
        discreetModeEnabled: Boolean,
        sender: String,
    ) {
        plannedTransaction
            .sortedWith(PlannedTransactionDateComparator())
            .forEach { pt ->
                plannedTransactionListItems.add(
                    TransactionItemData(pt, discreetModeEnabled, pt.interval == Frequency.ONCE, sender),
                )
            }
    }
}

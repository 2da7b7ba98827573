/*
 * Resolves start-page list items to account or pocket numbers for drag and drop by matching each
 * item against the accounts and pockets in StartPageState. Each method walks the list in order,
 * keeps only the item types it knows, finds the matching state entry and returns that entry's
 * number when it passes the method's filter. Items with no match, or that fail the filter, are
 * dropped. The result can therefore be shorter than the input, and duplicates in the input stay
 * duplicated.
 */
package de.talrato.c24.pages.banking.startpage.dragAndDrop

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.AccountDelegateData
import de.talrato.c24.pages.banking.startpage.data.StartPageState
import de.talrato.c24.pages.banking.startpage.delegates.PocketDelegateData
import org.koin.core.component.KoinComponent

class DragAndDropNameCollector : KoinComponent {
    // Account numbers of the listed accounts that are not internal.
    fun collectAccountNames(
        accountsList: List<*>,
        startPageState: StartPageState
    ): List<String> = accountsList.mapNotNull {
        // Items of other types, numbers not in the state and internal accounts all become null,
        // and mapNotNull drops them; for example, items for internal A1 and external A2 yield
        // [A2].
        when (it) {
            is AccountDelegateData -> startPageState.accountList.find { account ->
                account.accountNumber == it.accountNumber &&
                account.isInternal.not()
            }
            else -> null
        }?.accountNumber
    }

    // Numbers of the listed pockets that pass the shared-user check and are not frozen.
    fun collectPocketNames(
        pocketsList: List<*>,
        startPageState: StartPageState
    ): List<String> = pocketsList.mapNotNull {
        // Matched pockets are split across three methods: frozen ones go to collectMixedNames,
        // unfrozen ones come here when isSharedUserMissing holds, and go to collectFilteredNames
        // when it does not.
        when (it) {
            is PocketDelegateData -> startPageState.pockets.find { pocket ->
                pocket.accountNumber == it.pocketNumber &&
                AccountScreenUtils.isSharedUserMissing(pocket) &&
                !pocket.isFrozen
            }
            else -> null
        }?.accountNumber
    }

    // Numbers of the listed pockets and accounts that are frozen.
    fun collectMixedNames(items: List<*>, startPageState: StartPageState): List<String> {
        // Frozen entries are filtered once before the loop, so each item then needs only a number
        // match.
        val frozenSourcePockets = ArrayList(startPageState.pockets.filter { it.isFrozen })
        val frozenSourceAccounts = ArrayList(
            startPageState.accountList.filter { it.isFrozen }
        )
        return items.mapNotNull {
            when (it) {
                is PocketDelegateData -> frozenSourcePockets.find { pocket ->
                    pocket.accountNumber == it.pocketNumber
                }?.accountNumber
                is AccountDelegateData -> frozenSourceAccounts.find { account ->
                    account.accountNumber == it.accountNumber
                }?.accountNumber
                else -> null
            }
        }
    }

    // Numbers of the listed pockets and internal accounts that fail the shared-user check and are not frozen.
    fun collectFilteredNames(
        items: List<*>,
        startPageState: StartPageState
    ): List<String> = items.mapNotNull {
        // Both branches require not frozen, and the account branch's double negation keeps only
        // accounts whose isInternal is true.
        when (it) {
            is PocketDelegateData -> startPageState.pockets.find { pocket ->
                pocket.accountNumber == it.pocketNumber &&
                !AccountScreenUtils.isSharedUserMissing(pocket) &&
                !pocket.isFrozen
            }
            is AccountDelegateData -> startPageState.accountList.find { account ->
                account.accountNumber == it.accountNumber &&
                    !AccountScreenUtils.isSharedUserMissing(account) &&
                    !account.isInternal.not() &&
                    !account.isFrozen
            }
            else -> null
        }?.accountNumber
    }
}

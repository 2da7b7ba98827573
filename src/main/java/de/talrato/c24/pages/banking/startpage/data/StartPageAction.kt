package de.talrato.c24.pages.banking.startpage.data

import de.talrato.c24.pages.banking.startpage.delegates.AdapterItem

/**
 * Action attached to a start page item (a card title link). A click manages the bank connections;
 * a long click on a disabled or maintained section shows the multi banking info sheet.
 */
enum class StartPageAction : AdapterItem {
    ManageExternalAccounts,
}

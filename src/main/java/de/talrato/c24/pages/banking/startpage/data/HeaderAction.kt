package de.talrato.c24.pages.banking.startpage.data

import de.talrato.c24.base.delegates.header.HeaderItem

/**
 * Action of a start page section header. AllAccounts marks the header of the accounts section.
 */
enum class HeaderAction : HeaderItem {
    AllAccounts,
}

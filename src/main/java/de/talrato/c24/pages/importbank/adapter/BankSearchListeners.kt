package de.talrato.c24.pages.importbank.adapter

import de.talrato.c24.base.adapter.delegates.listeners.BankListener
import de.talrato.c24.base.adapter.delegates.listeners.BankSearchKeyListener
import de.talrato.c24.base.adapter.delegates.listeners.SearchResultsListener
import de.talrato.c24.base.delegates.network.NetworkRefreshListener
import de.talrato.c24.base.delegates.tileError.TileErrorCallback

/**
 * The callbacks of every row type the bank search list shows: quick links and search results,
 * SSO accounts, the error tile and the network retry.
 */
interface BankSearchListeners :
    BankSearchKeyListener,
    BankListener,
    SearchResultsListener,
    TileErrorCallback,
    NetworkRefreshListener

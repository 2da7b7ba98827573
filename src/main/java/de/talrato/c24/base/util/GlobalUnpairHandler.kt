package de.talrato.c24.base.util

/**
 * The global unpair handler under the name the login jobs use: the MessageSink that Koin provides
 * (MessagePresenter), which shows unpair messages and the loading state.
 */
typealias GlobalUnpairHandler = MessageSink

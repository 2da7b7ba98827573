package de.talrato.c24.base.util

/**
 * The automatic logout handler under the name the login jobs use: the SessionController that
 * Koin provides (AutomaticLogoutHandler).
 */
typealias AutoLogoutHandler = SessionController

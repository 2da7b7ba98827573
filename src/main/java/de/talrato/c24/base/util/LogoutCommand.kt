/*
 * Pairs an ActionSource with a message to describe a logout.
 */
package de.talrato.c24.base.util

data class LogoutCommand(val type: ActionSource, val message: String)

package de.talrato.c24.base.navigation

import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.util.ActionListener
import de.talrato.c24.base.util.ActionSource

/**
 * Whether this annotation allows [statusCode]; see [isStatusCodeAllowed].
 */
fun ErrorHandling.isStatusCodeAllowed(statusCode: Int?): Boolean = isStatusCodeAllowed(this, statusCode)

/**
 * Logs out through [listener] with [message], the source given by its ordinal in [ActionSource]
 * (0 manual, 1 automatic).
 */
@JvmName("showMessageFromSource")
fun showAutomaticMessage(listener: ActionListener, message: String, source: Int) =
    listener.onAction(ActionSource.values()[source], message)

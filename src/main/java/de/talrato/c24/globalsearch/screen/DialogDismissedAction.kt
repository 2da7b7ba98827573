/*
 * Turns the navigator's onDialogDismissed into a no-argument function by delegation.
 */
package de.talrato.c24.globalsearch.screen

import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator

internal class DialogDismissedAction(receiver: GlobalSearchNavigator) : () -> Unit by receiver::onDialogDismissed

/*
 * Another no-argument function object that forwards each call to onDialogDismissed on the given
 * navigator.
 */
package de.talrato.c24.globalsearch.screen

import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator

internal class DialogDismissedCallback(receiver: GlobalSearchNavigator) : () -> Unit by receiver::onDialogDismissed

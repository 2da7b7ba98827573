/*
 * Forwards each clicked history entry string to the navigator's onHistoryEntryClicked by
 * delegation.
 */
package de.talrato.c24.globalsearch.screen

import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator

internal class HistoryEntryClickFunction(receiver: GlobalSearchNavigator) : (kotlin.String) -> Unit by receiver::onHistoryEntryClicked

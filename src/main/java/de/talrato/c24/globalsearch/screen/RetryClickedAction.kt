/*
 * A function object that forwards the search state whose retry was clicked to the navigator's
 * onRetryClicked.
 */
package de.talrato.c24.globalsearch.screen

import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator

internal class RetryClickedAction(receiver: GlobalSearchNavigator) : (SearchState) -> Unit by receiver::onRetryClicked

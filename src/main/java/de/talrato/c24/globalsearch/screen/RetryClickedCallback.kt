/*
 * Delegates each call with a search state to onRetryClicked on the navigator, in the same way as
 * the other retry wrappers.
 */
package de.talrato.c24.globalsearch.screen

import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator

internal class RetryClickedCallback(receiver: GlobalSearchNavigator) : (SearchState) -> Unit by receiver::onRetryClicked

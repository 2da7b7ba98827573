/*
 * A third retry wrapper: each invocation passes its search state directly to the navigator's
 * onRetryClicked.
 */
package de.talrato.c24.globalsearch.screen

import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator

internal class RetryClickedFunction(receiver: GlobalSearchNavigator) : (SearchState) -> Unit by receiver::onRetryClicked

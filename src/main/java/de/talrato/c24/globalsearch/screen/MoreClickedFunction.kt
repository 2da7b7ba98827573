/*
 * A third delegating wrapper: each call hands its search state straight to the navigator's
 * onMoreClicked.
 */
package de.talrato.c24.globalsearch.screen

import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator

internal class MoreClickedFunction(receiver: GlobalSearchNavigator) : (SearchState) -> Unit by receiver::onMoreClicked

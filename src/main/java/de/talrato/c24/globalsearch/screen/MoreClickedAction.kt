/*
 * A function object that passes the search state whose "more" was clicked to the navigator's
 * onMoreClicked.
 */
package de.talrato.c24.globalsearch.screen

import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator

internal class MoreClickedAction(receiver: GlobalSearchNavigator) : (SearchState) -> Unit by receiver::onMoreClicked

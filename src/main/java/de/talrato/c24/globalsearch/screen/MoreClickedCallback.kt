/*
 * Forwards a search state to onMoreClicked on the navigator, with the same delegation as the
 * action and function variants.
 */
package de.talrato.c24.globalsearch.screen

import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator

internal class MoreClickedCallback(receiver: GlobalSearchNavigator) : (SearchState) -> Unit by receiver::onMoreClicked

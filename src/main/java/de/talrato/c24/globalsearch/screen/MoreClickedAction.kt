package de.talrato.c24.globalsearch.screen

import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator

/**
 * This delegates to onMoreClicked, like MoreClickedFunction, passing the group through.
 */
internal class MoreClickedAction(receiver: GlobalSearchNavigator) : kotlin.jvm.functions.Function1<SearchState, kotlin.Unit> by receiver::onMoreClicked

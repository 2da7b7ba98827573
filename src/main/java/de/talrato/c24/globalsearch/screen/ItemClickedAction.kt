/*
 * A function object that takes a clicked search item and hands it to the navigator's
 * onItemClicked.
 */
package de.talrato.c24.globalsearch.screen

import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator

internal class ItemClickedAction(receiver: GlobalSearchNavigator) : (GlobalSearchItem) -> Unit by receiver::onItemClicked

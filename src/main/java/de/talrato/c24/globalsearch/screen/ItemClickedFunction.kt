/*
 * It has the same delegation as the action variant: each clicked search item goes to onItemClicked
 * on the navigator.
 */
package de.talrato.c24.globalsearch.screen

import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator

internal class ItemClickedFunction(receiver: GlobalSearchNavigator) : (GlobalSearchItem) -> Unit by receiver::onItemClicked

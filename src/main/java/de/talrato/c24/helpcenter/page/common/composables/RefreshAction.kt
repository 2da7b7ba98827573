/*
 * A callback that asks the paging items to reload from scratch, and does nothing when no paging
 * items were given.
 */
package de.talrato.c24.helpcenter.page.common.composables

import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.functions.Function0

class RefreshAction(val pagingItems: LazyPagingItems<*>?) : Function0<Unit> { override fun invoke() { pagingItems?.refresh() } }

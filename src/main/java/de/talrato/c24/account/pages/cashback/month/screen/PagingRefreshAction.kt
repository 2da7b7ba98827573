/*
 * Zero-argument function that asks the held paging items to retry through LazyPagingItems.retry.
 */
package de.talrato.c24.account.pages.cashback.month.screen

import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.Lambda

class PagingRefreshAction(
    val pagingItems: LazyPagingItems<Any>
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        pagingItems.retry()
    }
}

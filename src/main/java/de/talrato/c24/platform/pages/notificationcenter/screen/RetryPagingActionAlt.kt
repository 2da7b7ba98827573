/*
 * Calls retry on the paging items each time it is invoked as a Function0.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.paging.compose.LazyPagingItems

class RetryPagingActionAlt(
    private val pagingItems: LazyPagingItems<*>
) : Function0<Unit> {

    override fun invoke() {
        pagingItems.retry()
    }

}

/*
 * Calls retry on the paging items each time it is invoked as a lambda.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.paging.compose.LazyPagingItems

class RetryPagingAction(
    private val pagingItems: LazyPagingItems<*>
) : () -> Unit {

    override fun invoke() {
        pagingItems.retry()
    }

}

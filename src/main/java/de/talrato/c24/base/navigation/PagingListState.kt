package de.talrato.c24.base.navigation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems

/**
 * The list state for a LazyColumn that shows these paging items. While no item has loaded yet the
 * list gets a fresh state at the top, so the empty first frame does not keep a scroll position; once
 * items are there the usual remembered state is used.
 */
@Composable
fun <T : Any> LazyPagingItems<T>.rememberLazyListState(): LazyListState =
    if (itemCount == 0) {
        remember(this) { LazyListState(0, 0) }
    } else {
        androidx.compose.foundation.lazy.rememberLazyListState()
    }

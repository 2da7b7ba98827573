/*
 * Stores an AppendLoadState call, with the combined load states and the retry callback, as a
 * function of a Composer and an int for later invocation.
 */
package de.talrato.c24.account.pages.cashback.month.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.CombinedLoadStates
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class PagedScreenLambda(
    val pagingItems: CombinedLoadStates,
    val onRetry: () -> Unit,
    val modifier: Modifier?,
    val changedBits: Int,
    val defaultBits: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * AppendLoadState's flags come from the stored fields rather than from changed: changedBits
     * ORed with 1 goes through updateChangedFlags, and defaultBits passes through unchanged.
     */
    override fun invoke(p1: Composer, changed: Int) {
        AppendLoadState(
            pagingItems = pagingItems,
            onRetry = onRetry,
            modifier = modifier,
            composer = p1,
            changed = updateChangedFlags(changedBits or 1),
            changed1 = defaultBits
        )
    }
}

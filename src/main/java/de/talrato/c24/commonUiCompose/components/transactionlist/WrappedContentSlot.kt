package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

/**
 * Same behaviour as ContentSlot: the lambda runs with composer and 0, and the item scope is
 * ignored.
 */
class WrappedContentSlot(
    private val content: (Composer, Int) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        currentComposer: Int,
    ) {
        content.invoke(composer, 0)
    }
}

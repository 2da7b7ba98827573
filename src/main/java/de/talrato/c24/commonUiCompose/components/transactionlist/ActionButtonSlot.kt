package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import de.talrato.c24.commonUiCompose.components.buttons.ErrorBanner
import kotlin.jvm.functions.Function3

/**
 * Lazy-list slot showing an ErrorBanner; onClick is passed through unchanged, so each click runs
 * it directly.
 */
class ActionButtonSlot(
    private val onClick: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        currentComposer: Int,
    ) {
        ErrorBanner(onClick = onClick)
    }
}

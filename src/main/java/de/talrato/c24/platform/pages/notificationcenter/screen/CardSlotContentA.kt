/*
 * Singleton composable lambda over ColumnScope that emits nothing, so whichever card slot receives
 * it stays blank.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

/**
 * Empty content of a card.
 */
object CardSlotContentA : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
    }

}

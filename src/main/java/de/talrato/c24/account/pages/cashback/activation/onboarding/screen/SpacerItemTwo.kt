/*
 * Provides a lazy-list item helper whose invoke operator is an extension on LazyItemScope, so it
 * can only be called inside a lazy list item.
 */
package de.talrato.c24.account.pages.cashback.activation.onboarding.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItemTwo {

    /** List item that adds 16dp of vertical space */
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/*
 * Composable that delegates to ContactMessageSendEffectById. It passes the target index, the list
 * state and the onScrolled callback through unchanged.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ContactMessageSendEffectById

@Composable
private fun ScreenContentWrapper(index: Int, listState: LazyListState, onScrolled: () -> Unit) {
    ContactMessageSendEffectById(index, listState, onScrolled)
}

/*
 * Suspends while the given requester asks its scrollable parents to scroll its target into view.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.relocation.BringIntoViewRequester

suspend fun BringIntoViewCoroutine(bringIntoViewRequester: BringIntoViewRequester) {
    bringIntoViewRequester.bringIntoView()
}

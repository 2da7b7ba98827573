/*
 * Combines a dismiss lambda and MainScreenCallbacks into one click action: onDismiss runs first,
 * then onNextClicked.
 */
package de.talrato.c24.documentcenter.composables.filters.accountfilter

import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks

internal class DismissAndNotify(private val onDismiss: () -> Unit, private val callback: MainScreenCallbacks) : () -> Unit {
    override fun invoke() {
        onDismiss()
        callback.onNextClicked()
    }
}

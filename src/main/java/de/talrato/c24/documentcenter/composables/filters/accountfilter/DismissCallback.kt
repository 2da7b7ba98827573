/*
 * Turns MainScreenCallbacks into a no-argument click action that only forwards to
 * onErrorDismissed.
 */
package de.talrato.c24.documentcenter.composables.filters.accountfilter

import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks

internal class DismissCallback(private val callback: MainScreenCallbacks) : () -> Unit {
    override fun invoke() {
        callback.onErrorDismissed()
    }
}

/*
 * Turns a retry request into a call to onRefresh on MainScreenCallbacks.
 */
package de.talrato.c24.documentcenter.pages.main.screen

internal fun MainScreenCallbacks.RetryAction() {
    onRefresh()
}

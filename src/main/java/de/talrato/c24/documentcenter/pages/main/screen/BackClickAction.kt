/*
 * Forwards a back click straight to onBackClicked on MainScreenCallbacks, with no extra logic.
 */
package de.talrato.c24.documentcenter.pages.main.screen

internal fun MainScreenCallbacks.BackClickAction() {
    onBackClicked()
}

/*
 * Forwards a back click to the navigator's onBackClicked, so it can be used wherever a plain
 * no-argument callback is expected.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationNavigator

internal class BackClickHandler(
    private val viewModel: NotificationNavigator
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackClicked()
    }
}

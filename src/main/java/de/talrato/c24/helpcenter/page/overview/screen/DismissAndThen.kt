package de.talrato.c24.helpcenter.page.overview.screen

import de.talrato.c24.helpcenter.page.common.CommonPageActions

/**
 * Opens the message center via sheetCallback.onReload first, then runs onClick, on every invoke.
 */
internal class DismissAndThen(
    private val sheetCallback: CommonPageActions,
    private val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        sheetCallback.onReload()
        onClick.invoke()
    }
}

/*
 * Click handler usable as () -> Unit: each call triggers sheetCallback.onRefresh, then runs
 * onClick.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import de.talrato.c24.helpcenter.page.common.CommonPageActions

internal class FeedbackAction(
    private val sheetCallback: CommonPageActions,
    private val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        sheetCallback.onRefresh()
        onClick.invoke()
    }
}

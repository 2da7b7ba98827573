/*
 * Click handler usable as () -> Unit: each call opens chat via sheetCallback with the held
 * Context, then runs onClick.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import android.content.Context
import de.talrato.c24.helpcenter.page.common.CommonPageActions

internal class CallPhoneAction(
    private val sheetCallback: CommonPageActions,
    private val context: Context,
    private val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        sheetCallback.openChat(context)
        onClick.invoke()
    }
}

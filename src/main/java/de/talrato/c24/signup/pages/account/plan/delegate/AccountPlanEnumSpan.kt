package de.talrato.c24.signup.pages.account.plan.delegate

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.signup.pages.account.plan.adapter.AccountPlanCallbacks

/**
 * ClickableSpan for plan links
 *
 * @param context from the view
 * @param textColor the color to use for the text
 * @param accountPlan which account plan to link to
 * @param listener callback for handling plan link clicks
 */
class AccountPlanEnumSpan(
    private val context: Context,
    private val textColor: Int,
    private val accountPlan: AccountPlanEnum?,
    private val listener: AccountPlanCallbacks
) : ClickableSpan() {

    /**
     * A null plan makes the click do nothing.
     */
    override fun onClick(widget: View) {
        accountPlan?.let {
            listener.onPlanSelected(it)
        }
    }

    /**
     * textColor is a colour resource id resolved through the context. The underline is removed so
     * the linked plan text looks like the surrounding text.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, textColor)
        ds.isUnderlineText = false
    }
}

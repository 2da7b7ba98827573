package de.talrato.c24.signup.pages.account.plan.delegate

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import de.talrato.c24.base.data.accountPlan.AccountPlanAdvantageInfoType
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.signup.pages.account.plan.adapter.AccountPlanCallbacks

/**
 * ClickableSpan for advantage info links
 *
 * @param context from the view
 * @param textColor the color to use for the text
 * @param advantageInfoType which advantage info this represents
 * @param listener callback for handling details of the advantage info
 * @param accountPlan which account plan this belongs to
 */
class AdvantageInfoSpan(
    private val context: Context,
    private val textColor: Int,
    private val advantageInfoType: AccountPlanAdvantageInfoType?,
    private val listener: AccountPlanCallbacks,
    private val accountPlan: AccountPlanEnum?
) : ClickableSpan() {

    /**
     * A null advantage type makes the click do nothing. The plan is passed on even when it is
     * null.
     */
    override fun onClick(widget: View) {
        advantageInfoType?.let {
            listener.onAdvantageSelected(it, accountPlan)
        }
    }

    /**
     * textColor is a colour resource id, not a colour value. The underline is dropped so the info
     * link does not look like a default link.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, textColor)
        ds.isUnderlineText = false
    }
}

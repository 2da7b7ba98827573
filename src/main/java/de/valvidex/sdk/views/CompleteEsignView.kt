/*
 * Shows the e-sign completion message: construction inflates the layout into this LinearLayout,
 * then fills its text view from a local and a remote string key.
 */
package de.valvidex.sdk.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import de.talrato.c24.account.pages.savingsRules.selection.screen.SavingsRuleSelectionHelpers
import de.valvidex.sdk.databinding.ViewCompleteEsignBinding
import de.valvidex.sdk.util.Util_Strings

class CompleteEsignView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val binding = ViewCompleteEsignBinding.inflate(LayoutInflater.from(context), this, true)
        SavingsRuleSelectionHelpers.setTextViewText(
            Util_Strings.LOCAL_KEY_VIDEO_IDENT_COMPLETE_ESIGN,
            context,
            Util_Strings.KEY_VIDEO_IDENT_COMPLETE_ESIGN,
            binding.completeEsignText
        )
    }
}

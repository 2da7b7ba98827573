/*
 * Shows a progress state after video identification: construction inflates the layout into this
 * LinearLayout, then sets a title and a description, each from a Util_Strings local key paired
 * with a literal remote key.
 */
package de.valvidex.sdk.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import de.talrato.c24.account.pages.savingsRules.selection.screen.SavingsRuleSelectionHelpers
import de.valvidex.sdk.databinding.ViewCompleteIdentificationBinding
import de.valvidex.sdk.util.Util_Strings

class CompleteIdentificationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Passing attachToRoot true makes the inflated views children of this layout, so nothing
        // else has to add them.
        val binding =
            ViewCompleteIdentificationBinding.inflate(LayoutInflater.from(context), this, true)

        SavingsRuleSelectionHelpers.setTextViewText(
            Util_Strings.LOCAL_KEY_VIDEO_IDENT_PLUS_IDENT_BEING_COMPELTED,
            context,
            "js.mobile.videoident.progress.title",
            binding.completeViText
        )

        SavingsRuleSelectionHelpers.setTextViewText(
            Util_Strings.LOCAL_KEY_VIDEO_IDENT_PLUS_IDENT_BEING_WAIT,
            context,
            "js.mobile.videoident.progress.description",
            binding.completeViDesc
        )
    }
}

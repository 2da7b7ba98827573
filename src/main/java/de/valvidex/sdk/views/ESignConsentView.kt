/*
 * Shows a headline, a body and a confirm button for e-sign forwarding: construction inflates the
 * layout, fills all three texts and styles the button. The host learns of a confirmation only by
 * passing a listener to confirmOnclickListener after construction.
 */
package de.valvidex.sdk.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import de.talrato.c24.account.pages.savingsRules.selection.screen.SavingsRuleSelectionHelpers
import de.valvidex.sdk.IDnowSDK
import de.valvidex.sdk.R
import de.valvidex.sdk.databinding.ViewUserConstentBinding
import de.valvidex.sdk.util.Util_Strings
import de.valvidex.sdk.util.Util_UtilUI

class ESignConsentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Kept as a field, unlike in the other views, because confirmOnclickListener needs the button
     * after init has run.
     */
    private var binding: ViewUserConstentBinding

    fun confirmOnclickListener(listener: View.OnClickListener) {
        binding.eSignUserConsentConfirm.setOnClickListener(listener)
    }

    init {
        binding = ViewUserConstentBinding.inflate(LayoutInflater.from(context), this, true)

        SavingsRuleSelectionHelpers.setTextViewText(
            Util_Strings.LOCAL_ESIGN_FORWARDING_HEADLINE,
            context,
            "js.mobile.esign.forwarding.headline",
            binding.eSignUserConsentHeadline
        )
        SavingsRuleSelectionHelpers.setTextViewText(
            Util_Strings.LOCAL_ESIGN_FORWARDING_BODY,
            context,
            "js.mobile.esign.forwarding.body",
            binding.eSignUserConsentBody
        )
        // The button text comes from getStringWithDefault, with the remote key and the local
        // constant, rather than from the helper used for the text views.
        binding.eSignUserConsentConfirm.text =
            Util_Strings.getStringWithDefault(
                context,
                "js.mobile.esign.forwarding.continue",
                Util_Strings.LOCAL_ESIGN_FORWARDING_CONTINUE
            )
        // Only the new brand gets the grey rounded background, while the proceed-button selector
        // is applied after it in both cases.
        if (IDnowSDK.getNewBrand()) {
            binding.eSignUserConsentConfirm.setBackgroundResource(R.drawable.rounded_background_grey)
        }
        Util_UtilUI.setProceedButtonBackgroundSelector(binding.eSignUserConsentConfirm)
    }
}

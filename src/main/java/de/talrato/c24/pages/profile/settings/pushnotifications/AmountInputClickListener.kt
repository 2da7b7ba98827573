/*
 * Dialog button handler that reads the typed amount as a whole number, hides the soft keyboard and
 * passes the amount to the edit state.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import android.content.DialogInterface
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.pages.profile.settings.pushnotifications.data.AmountEditState

class AmountInputClickListener(
    private val amountInput: TextInputEditText,
    private val rootView: View,
    private val amountEditData: AmountEditState
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val stringAmountInput: String = amountInput.getText().toString()
        // Blank input becomes 0; otherwise the text must parse as an Int, e.g. "250" gives 250,
        // and toInt throws on anything else.
        val amountValue: Int = if (stringAmountInput.isNotBlank())
            stringAmountInput.toInt()
        else
            0

        KeyboardUtils.hideSoftInput(rootView)
        amountEditData.onAmountChanged(amountValue)
    }
}

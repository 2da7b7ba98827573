package de.talrato.c24.account.pages.savingsRules.surplus.creation.date

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import de.talrato.c24.account.pages.savingsRules.surplus.edit.date.SurplusRuleEditDateFragment

/**
 * The Done key of a surplus rule date field submits the date, like the next button. [kind] names
 * the screen: 1 is the date step of editing a rule, whose fragment [target] must be.
 */
class EditorActionListener(
    private val target: Any,
    private val kind: Int,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        when (kind) {
            0 -> (target as SurplusRuleCreationDateFragment).viewModel.submit()
            1 -> (target as SurplusRuleEditDateFragment).viewModel.submit()
            else -> return false
        }
        return true
    }
}

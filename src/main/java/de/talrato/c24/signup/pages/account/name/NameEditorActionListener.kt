/*
 * Handles the keyboard action key for both name fields: on the first name, next validates and
 * moves focus to the last name; on the last name, done submits exactly as the next button does.
 */
package de.talrato.c24.signup.pages.account.name

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import de.talrato.c24.signup.databinding.GenderNameBinding
import de.talrato.c24.signup.pages.account.name.AccountNameFragment.Companion.selectedGender
import de.talrato.c24.signup.pages.account.name.enums.NameType

class NameEditorActionListener(
    private val nameType: NameType,
    private val binding: GenderNameBinding,
    private val fragment: AccountNameFragment,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?) =
        when (nameType) {
            NameType.FirstName -> {
                // Returning true consumes the action, so when validation fails the keyboard does
                // not move focus itself and the cursor stays on the first name.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (fragment.viewModel.validateField(binding.firstName.text.toString(), nameType)) {
                        binding.lastName.requestFocus()
                    }
                    true
                } else {
                    // Other actions return false and are left to the default handling.
                    false
                }
            }
            NameType.LastName -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.viewModel.submitName(
                        fragment.navigationDelegate,
                        fragment.selectedGender(),
                        binding.firstName.text.toString(),
                        binding.lastName.text.toString(),
                    )
                    true
                } else {
                    false
                }
            }
        }
}

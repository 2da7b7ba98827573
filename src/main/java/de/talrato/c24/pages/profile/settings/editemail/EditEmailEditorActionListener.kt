/*
 * Handles the keyboard action key for the two fields of the edit-email screen, and type selects
 * the field: 0 for the email field, any other value for the confirmation field. On the email
 * field, NEXT validates the entry and moves focus to the confirmation field only when it is valid.
 * On the confirmation field, DONE closes the keyboard and starts SubmitEmailChangeLambda with both
 * texts through launchSingleJob in the view model's scope.
 */
package de.talrato.c24.pages.profile.settings.editemail

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import de.talrato.c24.commonUiCompose.components.buttons.getTextOrEmpty
import de.talrato.c24.databinding.EmailConfirmBinding
import de.talrato.c24.pages.profile.settings.editemail.viewmodel.SubmitEmailChangeLambda

class EditEmailEditorActionListener(
    private val fragment: EditEmailFragment,
    private val binding: EmailConfirmBinding,
    private val type: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (type) {
            0 -> {
                // emailError is passed as the target for the validation result. Focus stays on the
                // email field when validation fails.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    fragment.viewModel.let {
                        val isValid = it.validateEmailField(
                            email = binding.emailLayout.getTextOrEmpty(),
                            errorLiveData = it.emailError
                        )

                        if (isValid) {
                            binding.confirmEmailLayout.editText?.requestFocus()
                        }
                    }

                    // true is returned even when the email is invalid, which marks the action as
                    // handled so the system does not move focus on its own.
                    true
                } else {
                    false
                }
            }

            else -> {
                // Both texts are read at the moment DONE is pressed, so later edits do not reach
                // the running submission.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.closeKeyboard()

                    fragment.viewModel.run {
                        launchSingleJob(
                            scope = viewModelScope,
                            block = SubmitEmailChangeLambda(
                                viewModel = this,
                                email = binding.emailLayout.getTextOrEmpty(),
                                confirmEmail = binding.confirmEmailLayout.getTextOrEmpty(),
                            )
                        )
                    }

                    // Any action other than DONE returns false, leaving it to the default editor
                    // handling.
                    true
                } else {
                    false
                }
            }
        }

    }
}

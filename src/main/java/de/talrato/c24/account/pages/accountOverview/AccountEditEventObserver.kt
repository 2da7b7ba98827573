/*
 * Turns a one-shot AccountEditState event into the account-edit dialog on the overview fragment.
 * On first delivery it builds and shows a MaterialAlertDialog when the state carries dialog data,
 * and stores it in fragment.alertDialog. It then applies the input error, the positive-button flag
 * and keyboard hiding to whatever dialog the fragment holds, so later events without dialog data
 * still update an open dialog. Dismissal is routed through DismissListener kind 0.
 */
package de.talrato.c24.account.pages.accountOverview

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.c24.bankapp.R
import de.talrato.c24.DialogButtonListener
import de.talrato.c24.account.pages.accountOverview.viewmodel.AccountEditResetLambda
import de.talrato.c24.base.data.accountEdit.AccountEditState
import de.talrato.c24.base.data.accountEdit.AccountNameChangeDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class AccountEditEventObserver(val fragment: AccountOverviewFragment) :
    Function1<ConsumableValue<AccountEditState>, Unit> {
    override fun invoke(value: ConsumableValue<AccountEditState>) {
        // The consumed flag is set before any work, so a second delivery of the same wrapper does
        // nothing and the dialog is not built twice.
        if (!value.consumed) {
            value.consumed = true
            val accountEditFragment = fragment
            val state = value.value
            val dialogData = state.dialogData
            // Without dialog data no new dialog is made, and the steps below act on the dialog
            // already stored on the fragment, if any.
            if (dialogData != null) {
                val materialAlertDialogBuilder = MaterialAlertDialogBuilder(
                    accountEditFragment.requireContext()
                ).apply {
                    setTitle(dialogData.title())
                    dialogData.message()?.let(
                        ::setMessage
                    )
                    // drawableRes is inflated as the dialog's custom view; when it is null the
                    // dialog has no custom view.
                    dialogData.drawableRes?.let {
                        LayoutInflater.from(accountEditFragment.requireContext())
                            .inflate(it, null, false).also { view ->
                                if (dialogData is AccountNameChangeDialogData) {
                                    view.findViewById<TextInputEditText>(R.id.changeAccountNameEditText)
                                        .apply {
                                            // The watcher is attached before setText, so the
                                            // prefilled name passes through
                                            // AccountOverviewTextWatcher just like typed input.
                                            this.addTextChangedListener(
                                                AccountOverviewTextWatcher(
                                                    accountEditFragment
                                                )
                                            )
                                            setText(dialogData.accountName)
                                            requestFocus()
                                            val viewModel = accountEditFragment.viewModel
                                            // Runs in viewModelScope each time a name-change
                                            // dialog is built, so the block outlives this call but
                                            // not the view model.
                                            CoroutineUtils.launch(
                                                viewModel.viewModelScope,
                                                block = AccountEditResetLambda(
                                                    viewModel,
                                                    null
                                                )
                                            )
                                        }
                                }
                            }
                            .let(
                                ::setView
                            )
                    }

                    // The positive label comes from titleColor and its clicks go to
                    // DialogClickListener kind 0; the negative label comes from subtitleRes.
                    setPositiveButton(dialogData.titleColor, DialogClickListener(dialogData, 0))

                    setNegativeButton(dialogData.subtitleRes, DialogButtonListener(1))

                    setOnDismissListener(DismissListener(
                        accountEditFragment,
                        0
                    ))
                }
                // Kept on the fragment so the lookups below and later events can reach the dialog.
                accountEditFragment.alertDialog = materialAlertDialogBuilder.create()
                accountEditFragment.alertDialog?.show()
            }

            (accountEditFragment.alertDialog?.findViewById<TextInputLayout>(R.id.changeAccountNameTextInputLayout))?.run {
                // The lookup yields null when no dialog is held or it lacks this input layout, so
                // the error is set only where that layout exists; a null error clears it.
                this.error = state.accountNameTextInputError
            }

            // A null flag leaves the button unchanged, and the safe cast and null-safe getButton
            // skip the step when no AlertDialog is held.
            state.dialogPositiveButtonEnabled?.let {
                (accountEditFragment.alertDialog as? AlertDialog)
                    ?.getButton(android.content.DialogInterface.BUTTON_POSITIVE)?.isEnabled =
                    it
            }

            // Any non-null value leads to the same call with false; the flag's own value is not
            // read.
            if (state.keyboardVisibility != null) {
                KeyboardUtils.toggleSoftInput(accountEditFragment.requireActivity(), false)
            }
        }
    }
}

/*
 * Applies each AccountEditState emission to the account edit screen by checking its nullable
 * fields in turn, so a state acts only through the fields it sets. From those fields it may build
 * and show an alert dialog, toggle the progress layout, pop back with a toast after a deletion or
 * show an error snackbar, set the name input error and the positive button state, hide the
 * keyboard, and show a name-change toast. The dialog is kept in fragment.alertDialog, and the
 * later steps reach it there.
 */
package de.talrato.c24.pages.banking.accountEdit

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.c24.bankapp.R
import de.talrato.c24.DialogButtonListener
import de.talrato.c24.account.pages.accountOverview.DialogClickListener
import de.talrato.c24.account.pages.accountOverview.DismissListener
import de.talrato.c24.base.data.accountEdit.AccountEditState
import de.talrato.c24.base.data.accountEdit.AccountNameChangeDialogData
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.databinding.AccountEditBinding
import de.talrato.c24.pages.banking.accountEdit.viewmodel.AccountEditViewModel
import de.talrato.c24.pages.banking.accountEdit.viewmodel.DelayedResetCoroutine
import kotlinx.coroutines.launch

/**
 * AccountEditUiStateObserver is a lambda function that applies each [AccountEditState]
 * to the views and the alert dialog of the [AccountEditFragment].
 */
class AccountEditUiStateObserver(
    private val fragment: AccountEditFragment,
    private val binding: AccountEditBinding,
    private val viewModel: AccountEditViewModel,
) : (AccountEditState) -> Unit {
    /**
     * The order matters: the dialog is created and stored first, so the error and button updates
     * further down can find it in the same call.
     */
    override fun invoke(uiState: AccountEditState) {
        // Shows the alert dialog
        uiState.dialogData?.also { dialogData ->
            val dialogBuilder = MaterialAlertDialogBuilder(fragment.requireContext()).apply {
                setTitle(dialogData.title())
                // The message is optional, and when it is null the dialog shows only its title.
                dialogData.message()?.also {
                    setMessage(it)
                }
                // A custom view is inflated only when a layout resource is given, and only for
                // AccountNameChangeDialogData is its input wired up.
                dialogData.drawableRes?.also {
                    val customView = LayoutInflater.from(fragment.requireContext())
                        .inflate(it, null, false)
                    when (dialogData) {
                        is AccountNameChangeDialogData -> {
                            val text = customView.findViewById<TextInputEditText>(R.id.changeAccountNameEditText)
                            // The watcher is added before setText, so the prefilled account name
                            // also passes through the watcher.
                            text.addTextChangedListener(AccountNameTextWatcher(fragment))
                            text.setText(dialogData.accountName)
                            text.requestFocus()

                            val fragmentViewModel = fragment.viewModel
                            // The coroutine runs in the fragment view model's scope, so its
                            // lifetime follows that view model and not the dialog.
                            fragmentViewModel.viewModelScope.launch(block = DelayedResetCoroutine(fragmentViewModel))
                        }
                    }
                    setView(customView)
                }
                setPositiveButton(dialogData.titleColor, DialogClickListener(dialogData, 1))
                setNegativeButton(dialogData.subtitleRes, DialogButtonListener(2))
                setOnDismissListener(DismissListener(fragment, 1))
            }
            // The dialog is kept on the fragment so that later states can reach its views and
            // buttons.
            fragment.alertDialog = dialogBuilder.create()
            fragment.alertDialog?.show()
        }

        // Updates the progress layout visibility
        uiState.progressLayoutVisibility?.also { isVisible ->
            binding.progressLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        // Pops back and shows a toast on success, otherwise shows the general error message
        uiState.deletionSuccessful?.also { deletionSuccessful ->
            if (deletionSuccessful) {
                fragment.navigationDelegate.popBackStackFirstAll(
                    listOf(
                        de.talrato.c24.multibanking.R.id.externalAccountDetailFragment,
                        de.talrato.c24.multibanking.R.id.securityAccountDetailFragment,
                    ),
                )
                ImageToast(
                    context = fragment.requireContext(),
                    text = fragment.getString(R.string.banking_edit_dialog_toast_message),
                    yOffset = 64,
                ).playAnimationAndShow()
            } else {
                // A deletion result of false shows the general error snackbar and stays on the
                // screen.
                NavigationUtils2.showSnackbar(fragment, fragment.getString(R.string.general_error))
            }
        }

        // Update the alert dialog text input layout error
        val textInputLayout =
            fragment.alertDialog?.findViewById<TextInputLayout>(R.id.changeAccountNameTextInputLayout)
        // This is assigned even when the state's error is null, which clears an error already
        // shown. When no dialog exists, the safe calls make it a no-op.
        textInputLayout?.error = uiState.accountNameTextInputError

        // Updates positive button enabled state
        uiState.dialogPositiveButtonEnabled?.also { isEnabled ->
            (fragment.alertDialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled =
                isEnabled
        }

        // Hides keyboard
        uiState.keyboardVisibility?.also {
            // Any non-null keyboardVisibility value hides the keyboard, because false is always
            // passed here.
            KeyboardUtils.toggleSoftInput(fragment.requireActivity(), false)
        }

        // Shows account name changed successfully toast message
        uiState.nameChangeSuccessful?.also {
            // The toast is shown for any non-null nameChangeSuccessful value.
            ImageToast(
                context = fragment.requireContext(),
                text = fragment.getString(R.string.banking_edit_change_account_name_successful_toast),
                yOffset = 64,
            ).playAnimationAndShow()
        }
    }
}

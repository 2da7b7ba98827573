/*
 * Resets state when a dialog is dismissed, picking the work by kind and casting owner to the
 * matching fragment type. Kind and owner must agree, or the cast throws.
 */
package de.talrato.c24.account.pages.accountOverview

import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import android.content.DialogInterface
import de.talrato.c24.base.data.accountEdit.AccountEditState
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.logoutUser
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.pages.banking.accountEdit.AccountEditFragment
import de.talrato.c24.sca.pages.base.verification.SCAVerificationFragment

class DismissListener(val owner: BasePageFragment<*, *>, val kind: Int) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        when (kind) {
            // Kind 0, used by AccountEditEventObserver, posts an empty AccountEditState event and
            // clears the selected account number.
            0 -> {
                with(owner as AccountOverviewFragment) {
                    with(viewModel) {
                        mutableSnackbars.value = ConsumableValue(AccountEditState())
                        selectedAccountNumber = null
                    }
                }
            }
            // Kind 1 does the same reset for AccountEditFragment through its resultLiveData and
            // selectedAccount.
            1 -> {
                with(owner as AccountEditFragment) {
                    with(viewModel) {
                        resultLiveData.value = AccountEditState()
                        selectedAccount = null
                    }
                }
            }
            else -> {
                // Every other kind expects an SCAVerificationFragment and logs the user out.
                with(owner as SCAVerificationFragment<*>) {
                    navigationDelegate.logoutUser()
                }
            }
        }
    }
}

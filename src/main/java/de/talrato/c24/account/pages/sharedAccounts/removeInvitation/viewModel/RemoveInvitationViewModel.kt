/*
 * Reads the creation bundle, keeps the uuid and account number as state for the removal job, and
 * exposes the formatted confirmation text, the loading flag and one-shot toasts as LiveData.
 */
package de.talrato.c24.account.pages.sharedAccounts.removeInvitation.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.pages.sharedAccounts.removeInvitation.RemoveInvitationArgsFactory
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.launch

class RemoveInvitationViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val sharedAccountRepository: SharedAccountRepository
) : BasePageViewModel(app) {

    /**
     * Stays null until the block launched in onCreate runs, and the removal job returns early
     * while it is null.
     */
    var state: RemoveInvitationState? = null
    val contentLiveData = MutableLiveData<CharSequence>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val toastLiveData = MutableLiveData<ConsumableValue<String>>()

    override fun onCreate(intent: Bundle) {
        val args = RemoveInvitationArgsFactory.fromBundle(intent)
        viewModelScope.launch {
            state = RemoveInvitationState(args.uuid, args.accountNumber)
            // The identifier only feeds the displayed text and is not kept in the state.
            val content = getApp().getString(R.string.shared_account_remove_invitation_content, args.identifier)
            contentLiveData.value = content
        }
    }
}

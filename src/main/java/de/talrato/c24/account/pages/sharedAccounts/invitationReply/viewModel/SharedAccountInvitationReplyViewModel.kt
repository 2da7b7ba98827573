/*
 * Drives the screen where a user answers an invitation to a shared account or pocket. onCreate
 * copies the invitation id from the navigation arguments into accountNumber and launches
 * loadSharedAccount. That load fetches the invitations from the repository and picks the one whose
 * uuid matches. It then posts a loaded state on replyEvents, or hands off to the not-found or
 * error helpers. The matched invitation stays in sharedAccount, and the LiveData fields are the
 * outputs the view observes.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitationEntity
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.SharedAccountInvitationReplyFragmentArgs
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.shared.SharedAccountType
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.launch

class SharedAccountInvitationReplyViewModel(
    app: Application,
    internal val sharedAccountRepository: SharedAccountRepository,
    val navigationDelegate: AppNavigator,
    internal val accountNavigationDelegate: AccountNavigator,
    internal val pdfRepository: PdfDataSource,
) : BasePageViewModel(app) {

    override var trackingScreen: String = "sharedAccountInvitationReply"

    val loadingState = MutableLiveData<ConsumableValue<Int>>()
    val errorEvents = MutableLiveData<Boolean>()
    val navigationEvents = MutableLiveData<Boolean>()
    /**
     * Written with postValue, so it can be set from the coroutine started in onCreate as well as
     * from the main thread.
     */
    internal val replyEvents = MutableLiveData<InvitationReplyState>()
    val bottomSheetEvents = MutableLiveData<DialogData?>()

    /**
     * Holds args.uuid despite its name. It is matched against each invitation's uuid, not against
     * an account number.
     */
    internal var accountNumber: String? = null
    /**
     * Set on every load to the search result. It is null before the first load and again whenever
     * no invitation matches.
     */
    internal var sharedAccount: SharedAccountInvitationEntity? = null

    override fun onCreate(bundle: Bundle) {
        val args = SharedAccountInvitationReplyFragmentArgs.fromBundle(bundle)
        accountNumber = args.uuid

        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch { loadSharedAccount() }
    }

    internal suspend fun loadSharedAccount() {
        // Posted before any check, so observers see this state at the start of every load,
        // whatever the outcome.
        replyEvents.postValue(InvitationReplyAcceptedState)
        // A local copy lets isNullOrBlank smart-cast it to a non-null String. The mutable property
        // itself can't be smart-cast.
        val accountNumber = accountNumber

        // A null, empty or whitespace-only id goes straight to not-found, without calling the
        // repository.
        if (accountNumber.isNullOrBlank()) {
            navigateToNotFoundCoroutine(this)
            return
        }
        try {
            val invitations = sharedAccountRepository.loadInvitations()
            sharedAccount = findAccountByNumber(accountNumber, invitations)
            // postValue returns Unit, so let never yields null here. The Elvis branch runs only
            // when no invitation matched or the list was null.
            sharedAccount?.let { showInvitationReply(it) }
                ?: navigateToNotFoundCoroutine(this)
        } catch (e: ResponseBodyException) {
            showErrorCoroutine(true, this)
        } catch (e: BaseResponseException) {
            showErrorCoroutine(false, this)
        }
    }

    /** The terms checkbox enables the next button. */
    fun checkboxChanged(isChecked: Boolean) {
        errorEvents.value = isChecked
    }

    private fun findAccountByNumber(
        accountNumber: String,
        list: List<SharedAccountInvitationEntity>?
    ): SharedAccountInvitationEntity? {
        // A null list gives null, which leads to not-found. With duplicate uuids the first match
        // wins, and the comparison is exact and case-sensitive.
        return list?.find { it.uuid == accountNumber }
    }


    private fun showInvitationReply(sharedAccount: SharedAccountInvitationEntity) {

        // Only SharedAccountType.Account gets AccountInvitationLoaded, which carries just the
        // xxxhdpi icon URL. Every other type falls to the pocket state, which carries the whole
        // icon object.
        when (sharedAccount.account.type) {
            SharedAccountType.Account -> {
                return replyEvents.postValue(
                    AccountInvitationLoaded(
                        content = getApp().getString(
                            R.string.shared_account_invitation_reply_content,
                            sharedAccount.inviter.fullName
                        ),
                        informationTitle = getApp().getString(R.string.shared_account_invitation_reply_information_title),
                        accountAndOwnerName = getApp().getString(
                            R.string.shared_account_invitation_reply_name,
                            sharedAccount.owner.fullName,
                            sharedAccount.account.name
                        ),
                        iconUrl = sharedAccount.account.icon.xxxhdpi,
                        masterCardInfoText = getApp().getString(R.string.shared_account_invitation_reply_second_item_subtitle)
                    )
                )
            }

            else -> {
                return replyEvents.postValue(
                    PocketInvitationLoaded(
                        content = getApp().getString(
                            R.string.shared_account_invitation_reply_content,
                            sharedAccount.inviter.fullName
                        ),
                        informationTitle = getApp().getString(R.string.shared_account_invitation_reply_information_title),
                        accountAndOwnerName = getApp().getString(
                            R.string.shared_account_invitation_reply_name,
                            sharedAccount.owner.fullName,
                            sharedAccount.account.name
                        ),
                        sharedAccountIcon = sharedAccount.account.icon,
                        masterCardInfoText = getApp().getString(R.string.shared_account_invitation_reply_second_item_subtitle),
                        pocketType = if (sharedAccount.account.type == SharedAccountType.Pocket) PocketType.Pocket else PocketType.Pocket
                    )
                )
            }
        }
    }
}

/*
 * Bottom-sheet screen for sharing a referral invitation, backed by InviteFriendsViewModel. It
 * overrides the ViewModelFragment hooks: bindView builds the binding, collectViewModelData sends
 * invitation events to an alert collector, and initUI starts a coroutine and wires both share
 * buttons. The button listeners and the coroutine block each receive this fragment, so they can
 * reach its launchers and view model.
 */
package de.talrato.c24.friendreferral.invitefriends

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.registerContactsPermissionLauncher
import de.talrato.c24.base.pages.ViewModelFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.friendreferral.databinding.FriendReferralShareBinding
import de.talrato.c24.friendreferral.invitefriends.viewmodel.InviteFriendsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FriendReferralInviteBottomSheetFragment :
    ViewModelFragment<InviteFriendsViewModel, FriendReferralShareBinding>(R.layout.bottom_sheet_friend_referral_invite) {

    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionRequestLauncher: ActivityResultLauncher<String>
    /**
     * Its result callback is empty, so this fragment does nothing with the result.
     */
    internal val alertConfirmLauncher = registerContactsPermissionLauncher(this) {}

    override val viewModel: InviteFriendsViewModel by viewModel()
    override fun bindView(view: View): FriendReferralShareBinding = FriendReferralShareBinding.bind(view)

    override fun CoroutineScope.collectViewModelData(viewModel: InviteFriendsViewModel, binding: FriendReferralShareBinding) {
        // Collection runs in the receiver scope and stops when that scope is cancelled.
        viewModel.invitation
            .onEach(AlertEventCollector(this@FriendReferralInviteBottomSheetFragment))
            .launchIn(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        getBottomSheetBehavior(super.onCreateDialog(savedInstanceState))

    override fun initUI(binding: FriendReferralShareBinding) {
        // Uses the view lifecycle's scope, so the coroutine is cancelled when the view is
        // destroyed, even if the fragment instance lives on.
        viewLifecycleOwner.lifecycleScope.launch(block = BottomSheetUiCoroutine(this))
        binding.shareCodeButton.setDebouncedClickAction(ShareInvitationCodeClickListener(this))
        binding.shareWithContactsButton.setDebouncedClickAction(RequestContactsPermissionClickListener(this))
    }
}

/*
 * Hosts the form for inviting someone to a shared account. initUI connects the toolbar, text
 * field, type toggle and next button to SharedAccountInvitationViewModel, and observeViewModelData
 * copies that view model's LiveData into the views. Both methods cast their arguments, so they
 * depend on bindView returning a UserDataInputBinding and on the injected view model being a
 * SharedAccountInvitationViewModel. The next button is the only way to submit: the keyboard's send
 * action clicks it, and the button passes the field text to inviteParticipant.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitation

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.data.sharedAccounts.SharedAccountIdentifierType
import de.talrato.c24.account.databinding.UserDataInputBinding
import de.talrato.c24.account.pages.sharedAccounts.invitation.errorsheet.screen.ErrorSheetScreen
import de.talrato.c24.account.pages.sharedAccounts.invitation.viewModel.SharedAccountInvitationViewModel
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.util.KeyboardUtils
import kotlinx.coroutines.flow.asStateFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

public class SharedAccountsInvitationFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_shared_account_invitation) {

    override val viewModel by viewModel<SharedAccountInvitationViewModel>()

    private val deviceInfo by inject<ProductInfo>()

    override fun bindView(view:View):ViewBinding {
        return UserDataInputBinding.bind(view)
    }

    @Suppress("LongMethod")
    override fun initUI(binding:ViewBinding) {
        binding as UserDataInputBinding
        binding.customToolbar.setClosingCallback(SharedAccountsInvitationToolbarListener(this))
        keyboardManager.handleFragmentShown(this, binding.userDataInput)
        binding.userDataInput.requestFocus()
        // The keyboard's send action clicks the next button, so it follows the same
        // inviteParticipant path. Returning true consumes the action, and any other action returns
        // false so default handling runs.
        binding.userDataInput.setOnEditorActionListener { _, actionId, _ ->

            if (EditorInfo.IME_ACTION_SEND == actionId) {

                @Suppress("MaxLineLength")
                binding.nextButton.performClick()
                true
            } else {
                false
            }
        }
        binding.userDataInput.addTextChangedListener(SharedAccountsInvitationTextWatcher(this))

        // add insets/paddings
        binding.layoutContainer.applyInsetMargins(applyLeftMargin = true, applyRightMargin = true, applyTopMargin = true, applyBottomMargin = true)

        binding.toggleInputType.setOnClickListener { viewModel.toggleIdentifierType() }
        // The field text is read when the click happens, so the current input is sent even when
        // the click comes from the keyboard.
        binding.nextButton.setOnClickListener { viewModel.inviteParticipant(binding.userDataInput.text.toString()) }

        // The error sheet gets the view model twice: as a read-only StateFlow of its uiState and
        // as its callback.
        binding.bottomSheet.setContent {
            ErrorSheetScreen(
                uiState = viewModel.uiState.asStateFlow(),
                callback = viewModel
            )
        }
    }

    @Suppress("LongMethod")
    override fun observeViewModelData(
        viewLifecycleOwner:LifecycleOwner,
        viewModel:BaseViewModel,
        binding:ViewBinding
    ) {
        viewModel as SharedAccountInvitationViewModel
        binding as UserDataInputBinding

        viewModel.titleLiveData.observe(viewLifecycleOwner) {
            binding.customToolbar.setSubtitle(it)
        }

        viewModel.inviteeInputErrorLiveData.observe(viewLifecycleOwner) {
            binding.userDataContainer.error = it
        }

        // While a request is pending, the button shows its loading state and the field is
        // disabled, so the text can't change mid-request.
        viewModel.pendingLiveData.observe(viewLifecycleOwner) {
            binding.nextButton.setLoading(it)
            binding.userDataInput.isEnabled = !it
        }

        // LiveData hands its last value to every new observer, for example after the view is
        // recreated. Setting consumed before showing makes each snackbar or dialog appear only
        // once.
        viewModel.snackbarLiveData.observe(viewLifecycleOwner) {
            if (!it.consumed) {
                it.consumed = true
                showSnackbar(it.value)
            }
        }

        viewModel.dialogLiveData.observe(viewLifecycleOwner) {
            if (!it.consumed) {
                it.consumed = true
                showAlertDialog(it.value)
            }
        }

        // Any type other than Email sets up phone entry, and the toggle label then offers email
        // instead. Email does the reverse.
        viewModel.identifierTypeLiveData.observe(viewLifecycleOwner) {
            if (it != SharedAccountIdentifierType.Email) {
                binding.toggleInputType.text =
                    getString(R.string.shared_account_add_participant_invitation_email)
                binding.userDataInput.inputType =
                    InputType.TYPE_CLASS_PHONE
                binding.userDataContainer.hint = getString(R.string.shared_account_add_participant_phone_number_label)
            } else {
                binding.toggleInputType.text =
                    getString(R.string.shared_account_add_participant_invitation_phone_number)
                binding.userDataInput.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                binding.userDataContainer.hint = getString(R.string.shared_account_add_participant_email_label)
            }
        }

        // Watches a bundle stored under this key in the saved state handle. A null bundle, or an
        // open_keyboard_backpress flag that is missing or false, does nothing.
        getSavedStateHandle()?.apply {
            getLiveData<Bundle>("nav_graph_data_shared_key").observe(viewLifecycleOwner) {
                if (it?.getBoolean("open_keyboard_backpress") == true) {
                    binding.userDataInput.requestFocus()

                    // the insets controller is only used from API level 30 on
                    if (deviceInfo.priority >= 30) {
                        binding.userDataInput.windowInsetsController?.show(WindowInsets.Type.ime())
                    } else {
                        KeyboardUtils.toggleSoftInput(requireContext(), true)
                    }

                    // The entry is removed after it is handled, so the same bundle can't reopen
                    // the keyboard on a later observation.
                    getSavedStateHandle()?.remove<Bundle>("nav_graph_data_shared_key")
                }
            }
        }
    }
}

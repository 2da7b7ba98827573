/*
 * Shows the signup data the user is asked to confirm and passes the user's actions on to
 * PersonalConfirmationViewModel. initUI wires the primary button to the save job. It also wires
 * the six row edit buttons and the joint account banner to SectionClickListener, and the back key
 * to a logout dialog. observeViewModelData then gives each LiveData to a small handler class that
 * writes into the binding. onResume starts the lead status check again each time the page returns
 * to the foreground.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.commonui.databinding.ItemTitleValueBinding
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.signup.databinding.DataConfirmationBinding
import de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel.LeadStatusCoroutine
import de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel.PersonalConfirmationViewModel
import de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel.saveAccountItemJob
import de.talrato.c24.signup.pages.generic.signupaccount.SignupAccountPage
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountPersonalConfirmationFragment :
    SignupAccountPage<PersonalConfirmationViewModel, DataConfirmationBinding>(R.layout.fragment_account_personal_confirmation) {

    /**
     * Koin supplies the view model lazily on first access, and SectionClickListener reaches it
     * through this property.
     */
    override val viewModel: PersonalConfirmationViewModel by viewModel()

    override fun bindView(view: View) = DataConfirmationBinding.bind(view)

    override fun initUI(binding: DataConfirmationBinding) {
        // Pads the scroll view for system insets on the right, top and bottom only.
        binding.scrollView.applyInsetPaddings(applyRightPadding = true, applyTopPadding = true, applyBottomPadding = true)

        binding.buttons.primaryButton.setDebouncedClickAction {
            with(viewModel) {
                // with(viewModel) makes the view model the receiver that launchSingleJob and the
                // imported saveAccountItemJob are called on.
                viewModelScope.launchSingleJob {
                    saveAccountItemJob()
                }
            }
        }

        // Each edit button gets the index that SectionClickListener maps to a ConfirmationField,
        // so the order 0 to 5 here must match the branches of its when.
        ItemTitleValueBinding.bind(binding.name).editButton.setOnClickListener(SectionClickListener(this, 0))
        ItemTitleValueBinding.bind(binding.email).editButton.setOnClickListener(SectionClickListener(this, 1))
        ItemTitleValueBinding.bind(binding.address).editButton.setOnClickListener(SectionClickListener(this, 2))
        ItemTitleValueBinding.bind(binding.birthdayInfo).editButton.setOnClickListener(SectionClickListener(this, 3))
        ItemTitleValueBinding.bind(binding.employmentInfo).editButton.setOnClickListener(SectionClickListener(this, 4))
        ItemTitleValueBinding.bind(binding.taxInfo).editButton.setOnClickListener(SectionClickListener(this, 5))

        // Back presses are handled with this dialog, and its callback logs the user out through
        // navigationDelegate.
        addBackPressCallback(
            dialogData = DialogData(
                title = getString(R.string.backpress_title),
                message = getString(R.string.backpress_message),
                positiveButton = getString(R.string.yes),
                negativeButton = getString(R.string.not_now),
            ),
            backPressCallback = {
                NavigationUtils.logoutUser(navigationDelegate)
            }
        )

        binding.customToolbar.setClosingCallback(PersonalConfirmationToolbarListener(this))

        val iconFactory = ActionIcon
        binding.name.setStartIcon(iconFactory.fromFontAwesome(FontAwesomeIcon.USER_ALT))
        binding.email.setStartIcon(iconFactory.fromFontAwesome(FontAwesomeIcon.ENVELOPE))
        binding.address.setStartIcon(iconFactory.fromFontAwesome(FontAwesomeIcon.HOME))
        binding.birthdayInfo.setStartIcon(iconFactory.fromFontAwesome(FontAwesomeIcon.CAKE_CANDLES))
        binding.employmentInfo.setStartIcon(iconFactory.fromFontAwesome(FontAwesomeIcon.DESKTOP))
        binding.taxInfo.setStartIcon(iconFactory.fromFontAwesome(FontAwesomeIcon.BUILDING_COLUMN))

        // Index 6 has no case in SectionClickListener, so it falls to the else branch, which opens
        // the joint account sheet.
        binding.jointAccountBanner.setOnClickListener(SectionClickListener(this, 6))
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PersonalConfirmationViewModel,
        binding: DataConfirmationBinding
    ) {
        // Keeps the base page's observers; the ones below are added to them.
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        // errorState carries ConfirmationScreenData, whose leadFound flag picks the header texts.
        viewModel.errorState.observe(
            viewLifecycleOwner,
            TitleUpdateHandler(binding)
        )

        // salutationState is read as an isBasic flag. When it is true it also writes the header
        // title, so this observer and the errorState observer overwrite each other in the order
        // they emit.
        viewModel.salutationState.observe(viewLifecycleOwner, EditButtonVisibilityHandler(binding))

        viewModel.nameState.observe(viewLifecycleOwner, InputTextHandler(binding))
        viewModel.emailState.observe(viewLifecycleOwner, SetTitleText(binding))
        viewModel.addressState.observe(viewLifecycleOwner, SetAddressText(binding))
        viewModel.dateAndPlaceOfBirthState.observe(viewLifecycleOwner, SetFormattedNameText(binding, viewModel))
        viewModel.phoneState.observe(viewLifecycleOwner, SetFormattedOptionalText(binding, viewModel))
        viewModel.taxNumberState.observe(viewLifecycleOwner, SetFirstLineText(binding, viewModel))
        viewModel.taxInformationState.observe(viewLifecycleOwner, SetSecondLineText(binding, viewModel))

        // Both contactSheetAvailable and isLoading act on the primary button: this one through
        // setButtonLoading, and isLoading through isEnabled.
        viewModel.contactSheetAvailable.observe(viewLifecycleOwner, PrimaryButtonStateHandler(binding))
        viewModel.caretVisible.observe(viewLifecycleOwner, CaretVisibilityHandler(binding))

        viewModel.phoneMenuVisible.observe(viewLifecycleOwner,  PhoneMenuHandler(this, binding))

        viewModel.isLoading.observe(viewLifecycleOwner, LoadingStateHandler(binding))

        // Both dialog events come wrapped in ConsumableValue, so a value that is delivered again
        // after the view is rebuilt does not open a second dialog.
        viewModel.showDuplicateEmailDialog.observe(
            viewLifecycleOwner,
            AlertEventHandler(this, viewModel)
        )

        viewModel.showSimpleAlertDialog.observe(
            viewLifecycleOwner,
            SimpleAlertEventHandler(this)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs the lead status check on every resume, in the view model's scope, so it is not
        // cancelled when only the view is destroyed.
        viewModel.viewModelScope.launch {
            LeadStatusCoroutine(viewModel)()
        }
    }
}

/*
 * Drives the sign-up step where the user picks a gender chip and types first and last name. initUI
 * wires the chip group, both name fields and the next button to listener classes that call back
 * into the shared AccountNameViewModel, which validates fields and decides whether the next button
 * is enabled. Submitting, by the button or the keyboard's done action on the last name, passes the
 * chosen gender and both names with the navigation delegate to submitName. observeViewModelData
 * then pushes the view-model's LiveData state back into the binding.
 */
package de.talrato.c24.signup.pages.account.name

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountGender
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.signup.databinding.GenderNameBinding
import de.talrato.c24.signup.pages.account.name.enums.NameType
import de.talrato.c24.signup.pages.account.name.viewmodel.AccountNameViewModel
import de.talrato.c24.signup.pages.generic.signupaccount.SignupAccountPage
import org.koin.androidx.viewmodel.ext.android.viewModel

public class AccountNameFragment : SignupAccountPage<AccountNameViewModel, GenderNameBinding>(
    layoutId = R.layout.fragment_account_name,
) {

    /**
     * Obtained through Koin; the listener classes reach it through fragment.viewModel, so they all
     * work on this same instance.
     */
    override val viewModel: AccountNameViewModel by viewModel()

    /**
     * Resolved on first access and then cached; it is null when signUpPersonalDataGraph is null or
     * holds no node with that id.
     */
    override val destinationFragment: NavDestination? by lazy {
        signUpPersonalDataGraph?.findNode(R.id.accountPersonalConfirmationFragment)
    }

    override fun bindView(view: View): GenderNameBinding = GenderNameBinding.bind(view)
    public companion object {
        @JvmStatic
        fun AccountNameFragment.selectedGender(): AccountGender? {
            val gender = when (binding?.gender?.checkedChipId) {
                R.id.male -> AccountGender.Male
                R.id.female -> AccountGender.Female
                R.id.diverse -> AccountGender.Diverse
                else -> null
            }

            return gender
        }
    }

    override fun initUI(binding: GenderNameBinding) {
        withBinding {
            scrollView.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
            customToolbar.setClosingCallback(AccountNameToolbarListener(this@AccountNameFragment))
            jointAccountBanner.setOnClickListener { viewModel.showJointAccountSheet() }
        }

        withBinding {
            // Each of the three gender chips gets a third of the group's width
            gender.measure(View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST)
            // Integer division drops the remainder, so a 902-pixel group gives each chip 300
            // pixels and leaves 2 unused.
            val chipWidth = gender.measuredWidth / 3
            female.width = chipWidth
            male.width = chipWidth
            diverse.width = chipWidth

            female.textAlignment = View.TEXT_ALIGNMENT_CENTER
            male.textAlignment = View.TEXT_ALIGNMENT_CENTER
            diverse.textAlignment = View.TEXT_ALIGNMENT_CENTER

            // Checking or unchecking a chip runs the same validity check the name text watchers
            // use, so the button reflects gender and both names together.
            gender.setOnCheckedStateChangeListener { _, _ ->
                nextButton.isEnabled = viewModel.isNameValid(
                    gender.checkedChipId,
                    firstName.text.toString(),
                    lastName.text.toString(),
                )
            }
        }

        // Each name field gets a focus listener, a text watcher and an editor-action listener, all
        // given the binding and this fragment so they can read the other field and reach the
        // view-model.
        withBinding {
            firstName.onFocusChangeListener = NameFocusChangeListener(NameType.FirstName, this, this@AccountNameFragment)
            firstName.addTextChangedListener(FirstNameTextWatcher(this@AccountNameFragment, this))
            firstName.setOnEditorActionListener(NameEditorActionListener(NameType.FirstName, this, this@AccountNameFragment))
        }

        withBinding {
            lastName.onFocusChangeListener = NameFocusChangeListener(NameType.LastName, this, this@AccountNameFragment)
            lastName.addTextChangedListener(LastNameTextWatcher(this@AccountNameFragment, this))
            lastName.setOnEditorActionListener(NameEditorActionListener(NameType.LastName, this, this@AccountNameFragment))
        }

        withBinding {
            // The gender may be null here when no chip is checked.
            nextButton.setOnClickListener {
                viewModel.submitName(
                    this@AccountNameFragment.navigationDelegate,
                    selectedGender(),
                    firstName.text.toString(),
                    lastName.text.toString(),
                )
            }
        }
    }

    private fun bindLiveData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AccountNameViewModel,
        binding: GenderNameBinding,
    ) {
        // Every observer is bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed and a new view receives the current values again.
        viewModel.isEditMode.observe(viewLifecycleOwner, ShowKeyboardOnFocusObserver(this, binding))
        viewModel.loadingState.observe(viewLifecycleOwner, GenderRadioObserver(binding))
        viewModel.validationState.observe(viewLifecycleOwner, NameTextObserver(binding))
        viewModel.nameInputState.observe(viewLifecycleOwner, FieldTextObserver(binding))
        viewModel.genderError.observe(viewLifecycleOwner, GenderErrorObserver(binding))
        viewModel.firstNameError.observe(viewLifecycleOwner, NameErrorObserver(binding))
        viewModel.lastNameError.observe(viewLifecycleOwner, SecondaryErrorObserver(binding))
        viewModel.savingState.observe(viewLifecycleOwner, ButtonStateObserver(binding))
        viewModel.caretVisible.observe(viewLifecycleOwner, CaretVisibilityObserver(binding))
        // The phone menu item is only added on a true value; false leaves the toolbar unchanged.
        viewModel.hasContactButton.observe(viewLifecycleOwner) {
            if (it) {
                binding.customToolbar.addPhoneMenuItem(ContactBottomSheetEntryPoint.AccountCreation)
            }
        }

        viewModel.buttonText.observe(viewLifecycleOwner) { text ->
            binding.nextButton.text = text
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AccountNameViewModel,
        binding: GenderNameBinding,
    ) {
        // Base class observers are registered first, then this page's own.
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        bindLiveData(viewLifecycleOwner, viewModel, binding)
    }
}

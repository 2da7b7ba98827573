/*
 * One listener class handles item clicks for several dropdowns. The constructor's kind picks the
 * branch, and target and extra are cast to the types that branch expects. Kind 0 starts the
 * street-number coroutine on an address view model, and 2 selects a phone prefix. Kind 3 writes
 * the picked street into the address form, and 4 starts the promo code check. Kind 1 and the else
 * branch pass the position and a field's text to name-on-card fragments. Callers must pair kind
 * with a matching target and extra, because each cast throws ClassCastException on a mismatch.
 */
package de.talrato.c24.base.pages.generic.addressV2

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.user.address.AddressAdapter
import de.talrato.c24.base.databinding.CardSecurityBinding
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel
import de.talrato.c24.base.pages.generic.addressV2.viewModel.StreetNumberEmitter
import de.talrato.c24.base.pages.generic.nameOnCard.NameOnCardFragment
import de.talrato.c24.security.databinding.SecurityPhoneNumberFormBinding
import de.talrato.c24.security.pages.generic.phonenumberinput.PhoneNumberInputFragment
import de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel.PhoneNumberInputViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.signup.databinding.PersonalDetailsBinding
import de.talrato.c24.signup.databinding.SecurityPageBinding
import de.talrato.c24.signup.pages.account.address.base.AddressBaseFragment
import de.talrato.c24.signup.pages.account.address.base.AddressField
import de.talrato.c24.signup.pages.account.personalinformation.AccountPersonalInformationFragment
import de.talrato.c24.signup.pages.account.personalinformation.viewmodel.ValidatePromoCodeCoroutine
import de.talrato.c24.signup.views.InstantAutoCompleteTextView
import de.talrato.c24.signup.pages.generic.nameOnCard.NameOnCardFragment as SignupNameOnCardFragment

// Shared item click listener; `kind` selects which screen's dropdown it serves.
class DropdownItemClickListener(
    private val target: Any,
    private val extra: Any,
    private val kind: Int,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // Any kind other than 0 to 4, negatives included, falls through to the else branch.
        when (kind) {
            0 -> {
                val viewModel = target as AddressViewModel
                // The picked suggestion is only read here; the coroutine does not receive it.
                (extra as List<*>)[position] as String
                CoroutineUtils.launch(viewModel.viewModelScope, null, null, StreetNumberEmitter(viewModel), 3)
            }
            1 -> (target as NameOnCardFragment<*>).onNameSelected(position, (extra as CardSecurityBinding).changeNameSpinner.text.toString())
            // The prefix comes from the auto-complete field's current text, not from an adapter
            // item at position.
            2 -> ((target as PhoneNumberInputFragment<*>).viewModel as PhoneNumberInputViewModel).selectPrefix((extra as SecurityPhoneNumberFormBinding).dropDownSelectorAutoComplete.text.toString())
            3 -> {
                val fragment = target as AddressBaseFragment
                val adapter = extra as AddressAdapter
                with(fragment.addressViewModel) {
                    // A null item is written as an empty string, so updateInput always receives a
                    // non-null street.
                    updateInput(AddressField.Street, adapter.getItem(position) ?: "")
                    // Only the street-number error is cleared here; errors on other fields stay as
                    // they are.
                    clearErrors(AddressField.StreetNumber)
                }
            }
            4 -> {
                val fragment = target as AccountPersonalInformationFragment
                val autoComplete = extra as InstantAutoCompleteTextView
                val viewModel = fragment.viewModel
                val binding = fragment.binding as PersonalDetailsBinding?
                val input = binding?.nationalityInput?.text.toString()
                CoroutineUtils.launch(viewModel.viewModelScope, null, null, ValidatePromoCodeCoroutine(viewModel, input), 3)
                // Closes the dropdown once the check has been launched.
                autoComplete.dismissDropDown()
            }
            else -> (target as SignupNameOnCardFragment<*>).onCardSelected(position, (extra as SecurityPageBinding).nameInput.text.toString())
        }
    }

}

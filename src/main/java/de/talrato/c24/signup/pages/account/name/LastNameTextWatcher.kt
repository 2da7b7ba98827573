/*
 * Keeps last-name validation and the next button's enabled state current while the user types.
 */
package de.talrato.c24.signup.pages.account.name

import android.text.Editable
import android.text.TextWatcher
import de.talrato.c24.signup.databinding.GenderNameBinding
import de.talrato.c24.signup.pages.account.name.enums.NameType

class LastNameTextWatcher(
    private val fragment: AccountNameFragment,
    private val binding: GenderNameBinding,
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Validation runs only for non-blank text, yet the button state is recomputed after every
        // edit, so it tracks deletions too.
        if (s?.isNotBlank() == true) fragment.viewModel.validateField(binding.lastName.text.toString(), NameType.LastName)
        binding.nextButton.isEnabled = fragment.viewModel.isNameValid(
            binding.gender.checkedChipId,
            binding.firstName.text.toString(),
            binding.lastName.text.toString(),
        )
    }

    /**
     * Before and after callbacks are required by TextWatcher but do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun afterTextChanged(s: Editable?) = Unit
}

package de.talrato.c24.signup.pages.account.name

import de.talrato.c24.signup.databinding.GenderNameBinding

class ButtonStateObserver(
    private val binding: GenderNameBinding,
    ) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // Disable the inputs while the next button shows its loading state.
        binding.male.isEnabled = !p1
        binding.female.isEnabled = !p1
        binding.diverse.isEnabled = !p1
        binding.firstName.isEnabled = !p1
        binding.lastName.isEnabled = !p1
        // True disables every input and starts loading; false reverses both.
        binding.nextButton.isLoading = p1
    }
}

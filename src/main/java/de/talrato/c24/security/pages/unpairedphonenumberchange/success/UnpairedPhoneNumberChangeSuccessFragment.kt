package de.talrato.c24.security.pages.unpairedphonenumberchange.success

import de.talrato.c24.security.pages.generic.confirmationsuccess.ConfirmationSuccessPage
import de.talrato.c24.security.pages.unpairedphonenumberchange.success.viewmodel.UnpairedPhoneNumberChangeSuccessViewModel

/**
 * Success page on the shared confirmation layout; its title, explanation, button text and button
 * action come from the view model.
 */
class UnpairedPhoneNumberChangeSuccessFragment :
    ConfirmationSuccessPage() {
    // Resolved on first access, with the fragment itself as view model store owner.
    override val viewModel: UnpairedPhoneNumberChangeSuccessViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyProvider(this, null, FragmentProvider(this), null, null),
    )
}

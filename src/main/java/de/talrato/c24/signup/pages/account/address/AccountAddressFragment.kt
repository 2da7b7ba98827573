/*
 * Address-entry screen for the account-opening flow that reuses AddressBaseFragment's form. It
 * supplies only its own view model, the navigation target and the header texts, and the base class
 * drives the rest.
 */
package de.talrato.c24.signup.pages.account.address

import androidx.navigation.NavDestination
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.AddressFormBinding
import de.talrato.c24.signup.pages.account.address.base.AddressBaseFragment
import de.talrato.c24.signup.pages.account.address.base.AccountAddressViewModel as AddressBaseViewModel
import de.talrato.c24.signup.pages.account.address.viewmodel.AccountAddressViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for entering the address for the flow of opening an account.
 */
public class AccountAddressFragment : AddressBaseFragment() {
  /**
   * Resolved through Koin lazily, on first access, and kept for the fragment's lifetime.
   */
  override val viewModel: AccountAddressViewModel by viewModel()

  /**
   * Exposes the same instance typed as the base view model. This requires the concrete view model
   * to be a subtype of the aliased base type.
   */
  val accountAddressViewModel: AddressBaseViewModel
    get() = viewModel

  // Current destination for the Navigation
  override val destinationFragment: NavDestination? by lazy {
    // Null when signUpPersonalDataGraph is null. Because the value sits behind lazy, that null
    // stays cached for the fragment's lifetime.
    signUpPersonalDataGraph?.findNode(R.id.accountPersonalConfirmationFragment)
  }

  override fun initUI(binding: AddressFormBinding) {
    // Runs the base form setup first, so the titles set below are not overwritten by it.
    super.initUI(binding)

    with(binding.securityTitleAndExplanation) {
      titleView.setText(R.string.account_address_title)
      explanationView.setText(R.string.account_address_explanation)
    }
  }
}

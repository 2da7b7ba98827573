/*
 * Registers AddressViewModel as a Koin view-model definition inside whatever scope DSL block
 * invokes this object, wiring in the application, both navigators and the address repository.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.base.data.user.address.AddressRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.payment.cardorder.address.viewmodel.AddressViewModel
import de.talrato.c24.payment.navigation.PaymentNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object CardOrderAddressScopeDefinition : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // The get calls in this lambda resolve against the scope that creates the view model, not
    // against the scope that registered it. The params argument is never used.
    scopeDsl.viewModel { params ->
      get<Application>().let { application: Application ->
        AddressViewModel(
          app = application,
          navigationDelegate = get<AppNavigator>(),
          paymentNavigationDelegate = get<PaymentNavigator>(),
          addressRepository = get<AddressRepository>()
        )
      }
    }
  }
}

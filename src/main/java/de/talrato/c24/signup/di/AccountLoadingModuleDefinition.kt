/*
 * Scope-DSL block that registers AccountLoadingViewModel as a view model definition inside
 * whatever scope it is applied to. Dependencies are passed by name, so their order does not
 * matter. Several names differ from the resolved type: userRepository gets AccountRepository,
 * leadNavigationHelper gets SignUpNavigator, and unpairHandler gets MessageSink.
 */
package de.talrato.c24.signup.di

import android.app.Application
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.MessageSink
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.account.util.SignUpNavigator
import de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel.AccountLoadingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object AccountLoadingModuleDefinition : (ScopeDSL) -> Unit {
  override fun invoke(`$this$scope`: ScopeDSL) {
    // The lambda is only registered here. Koin runs it when an instance is requested, so the eight
    // get calls resolve at that moment against this scope.
    `$this$scope`.viewModel {
        AccountLoadingViewModel(
          app = get(qualifier = null,
              clazz = Application::class),
          userRepository = get(qualifier = null,
              clazz = AccountRepository::class),
          promoCodeRepository = get(qualifier = null,
              clazz = PromoCodeRepository::class),
          leadNavigationHelper = get(qualifier = null,
              clazz = SignUpNavigator::class),
          pdfRepository = get(qualifier = null,
              clazz = PdfDataSource::class),
          textProvider = get(qualifier = null,
              clazz = PluralStringResources::class),
          signUpRepository = get(qualifier = null,
              clazz = SignUpRepository::class),
          unpairHandler = get(qualifier = null,
              clazz = MessageSink::class)
        )
      }
  }
}

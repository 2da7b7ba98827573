/*
 * Sets up Koin at application start as a KoinApplication lambda. Its invoke turns on error-level
 * Android logging, binds the application as the Android context, and then loads all feature
 * modules in a single list. Most modules are exposed as properties, but CoroutineScopeModule,
 * ScaModule and JointAccountsModule are declaration lambdas that are wrapped into modules here.
 */
package de.talrato.c24

import de.talrato.c24.account.di.AccountNetworkModule
import de.talrato.c24.base.di.KoinModuleFive
import de.talrato.c24.di.MapperModule2
import de.talrato.c24.documentcenter.di.DocumentCenterKoinModule4
import de.talrato.c24.friendreferral.di.FriendReferralDomainModuleHolder
import de.talrato.c24.globalsearch.di.GlobalSearchCoreModule
import de.talrato.c24.helpcenter.di.NetworkModule2
import de.talrato.c24.insights.di.ServiceModule
import de.talrato.c24.investmentoffering.di.MapperKoinModule
import de.talrato.c24.jointAccounts.di.JointAccountsModule
import de.talrato.c24.kws.di.DetailsKoinModule
import de.talrato.c24.loan.di.LoanUseCaseModule
import de.talrato.c24.multibanking.di.multibankingModule
import de.talrato.c24.payment.di.GpayVerificationModule
import de.talrato.c24.platform.di.UseCaseModule
import de.talrato.c24.sca.di.ScaModule
import de.talrato.c24.security.di.ExceptionKoinModules
import de.talrato.c24.signup.di.SignupRepositoryModule
import de.talrato.c24.sso.di.SsoFlowKoinModule
import de.talrato.c24.startpage.di.StartPageModuleInit
import de.talrato.c24.story.di.StoryNetworkModule
import de.talrato.c24.weblogin.di.WebLoginCoreModule
import de.talrato.googlepay.di.GooglePayModule2
import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

public class KoinStartConfigurator(
  private val application: C24Application,
) : (KoinApplication) -> Unit {
  public override fun invoke(app: KoinApplication) {
    // Only messages at ERROR level reach the Android log, so Koin's normal module loading and
    // resolution are not logged.
    app.androidLogger(Level.ERROR)
    // Registers the application as the Context that definitions get through androidContext(), so
    // that context lasts as long as the process and not just one screen.
    app.androidContext(this.application)
    // CoroutineScopeModule is a (Module) -> Unit rather than a Module, so it goes through module()
    // instead of being listed directly. A definition that none of these modules provide fails only
    // when it is first requested.
    app.modules(listOf(
          module(false, CoroutineScopeModule),
          AccountNetworkModule.module,
          MapperModule2.module,
          KoinModuleFive.module,
          GooglePayModule2.module,
          ServiceModule.module,
          DetailsKoinModule.module,
          GpayVerificationModule.module,
          UseCaseModule.module,
          module(false, ScaModule),
          ExceptionKoinModules.module,
          StartPageModuleInit.instance,
          SsoFlowKoinModule.module,
          SignupRepositoryModule.module,
          WebLoginCoreModule.module,
          multibankingModule,
          FriendReferralDomainModuleHolder.module,
          StoryNetworkModule.module,
          MapperKoinModule.module,
          DocumentCenterKoinModule4.module,
          module(false, JointAccountsModule),
          GlobalSearchCoreModule.module,
          LoanUseCaseModule.module,
          NetworkModule2.module,
        ))
  }
}

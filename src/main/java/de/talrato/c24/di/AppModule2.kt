/*
 * Registers activity scopes, shared singletons and per-lookup factories in the Koin module passed
 * to invoke. Each scope call keys its scope by an activity class and takes its scoped definitions
 * from the DSL object given with it. A single creates one instance on first request and shares it
 * afterwards. A factory builds a new instance on every lookup. Callers resolve each entry by the
 * type argument on its call, not by the definition's own return type.
 */
package de.talrato.c24.di

import de.talrato.c24.MainActivity
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.overdraft.OverdraftNavigator
import de.talrato.c24.base.util.ElapsedClock
import de.talrato.c24.base.util.FeatureToggle
import de.talrato.c24.base.util.SessionController
import de.talrato.c24.base.util.AccountPlanLoader
import de.talrato.c24.base.util.loginhandler.LoginResponseHandler
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.base.util.promocode.PromoCodeRepository
import de.talrato.c24.base.navigation.AccountNavigator
import de.talrato.c24.account.pages.closure.consequences.navigation.ClosureConsequencesNavigator
import de.talrato.c24.pages.banking.startpage.dragAndDrop.DragAndDropNameCollector
import de.talrato.c24.pages.login.paired.AccessibilityChecker
import de.talrato.c24.pages.startup.AppUpdateNotificationActivity
import de.talrato.c24.pages.startup.SplashScreenActivity
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier

object AppModule2 : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    // Scopes bound to the lifetime of the respective activities
    module.scope(TypeQualifier(MainActivity::class), UtilitiesModule)
    module.scope(TypeQualifier(SplashScreenActivity::class), SplashScreenActivityModuleDefinition)
    module.scope(TypeQualifier(AppUpdateNotificationActivity::class), TabVisibilityControllerDefinition)
    module.single<LoginResponseHandler>(definition = LoginHandlerDefinition)
    module.single<FeatureToggle>(definition = AppContextHolderDefinition)
    module.single<AccountPlanLoader>(definition = ScreenNavigatorDefinition)
    module.single<OverdraftNavigator>(definition = navigationManagerByIt)
    module.single<ContactBottomSheetNavigator>(definition = NavigationProvider)
    module.single<SessionController>(definition = AppUtilsDefinition)
    module.single<ClosureConsequencesNavigator>(definition = ClosureConsequencesNavigatorProvider)
    // Because this is a factory, each injection point gets its own ElapsedClock instead of sharing
    // one instance.
    module.factory<ElapsedClock>(definition = UtilDefinition2)
    module.factory<DragAndDropNameCollector>(definition = DragAndDropDefinition)
    module.single<AccountNavigator>(definition = NavigationBridgeDefinition)
    module.single<PromoCodeRepository>(definition = PromoCodeFactory)
    module.factory<PdfDocumentLoader>(definition = PdfGeneratorDefinition)
    // This is the only definition here made by a constructor call, so every run of invoke
    // registers a new PairedLoginViewModelFactory instance.
    module.factory<AccessibilityChecker>(definition = PairedLoginViewModelFactory())
  }
}

package de.talrato.c24.di

import de.talrato.c24.pages.login.paired.viewmodel.PairedLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

// Dependencies are resolved in this order before the view model is constructed.
public fun PairedLoginViewModelDefinition(): Scope.(ParametersHolder) -> PairedLoginViewModel = {
    PairedLoginViewModel(
        app = this.get(),
        accountRepository = this.get(),
        biometricManager = this.get(),
        configFlags = this.get(),
        timeProvider = this.get(),
        deepLinkHandler = this.get(),
        appConfigRepository = this.get(),
        ssoCallback = this.get(),
        ssoAvailability = this.get(),
        ssoEnabledCheck = this.get(),
        cardRepository = this.get(),
        suspendAction = this.get(),
        intentHandler = this.get(),
        coroutineDispatchers = this.get(),
        loginJobs = this.get(),
        crashReporter = this.get(),
        appUpdateChecker = this.get(),
        toggleController = this.get(),
        navigationDelegate = this.get(),
        voidUseCase = this.get(),
        featureToggle = this.get(),
        pluralResources = this.get(),
        productInfo = this.get(),
        accountPlanRepository = this.get(),
        sessionPreferences = this.get(),
        adjustTrackingStore = this.get(),
        loginRepository2 = this.get(),
        ssoSessionRefresher = this.get(),
        ssoPrefillingNavigator = this.get(qualifier = StringQualifier("PairedLoginSsoPreFillingNavigationHelper")),
        accountUpdater = this.get(),
        accountLoader = this.get(),
        errorReporter = this.get(),
        supportInfoRefresher = this.get(),
        biometricsAvailabilityUseCase = this.get(),
        profileImageLoadUseCase = this.get(),
        accessibilityChecker = this.get(),
    )
}

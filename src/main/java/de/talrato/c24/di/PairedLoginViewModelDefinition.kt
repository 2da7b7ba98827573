package de.talrato.c24.di

import de.talrato.c24.pages.login.paired.viewmodel.PairedLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

// Dependencies are resolved in this order before the view model is constructed.
public fun PairedLoginViewModelDefinition(): Scope.(ParametersHolder) -> PairedLoginViewModel = {
    PairedLoginViewModel(
        app = this.get(),
        userRepository = this.get(),
        accountPlanRepository = this.get(),
        biometricManager = this.get(),
        navigationDelegate = this.get(),
        textProvider = this.get(),
        buildProvider = this.get(),
        biometricRepository = this.get(),
        getAvailableBiometricsUseCase = this.get(),
        adjustTrackingParameterRepository = this.get(),
        device = this.get(),
        loginRepository = this.get(),
        timeSynchronizer = this.get(),
        deepLinkHandler = this.get(),
        appConfigHolder = this.get(),
        isSsoLinked = this.get(),
        isSsoPreFillingConfirmed = this.get(),
        setIsSsoPreFillingConfirmed = this.get(),
        cardRepository = this.get(),
        checkIsGiniIntent = this.get(),
        schedulerProvider = this.get(),
        loginJobs = this.get(),
        crashUtils = this.get(),
        appUpdateInformationProvider = this.get(),
        resumeMultiStepProcessWhenNeeded = this.get(),
        isServerStatusUp = this.get(),
        maintenanceHandler = this.get(),
        darkModeHandler = this.get(),
        accessibilityHandler = this.get(),
        sentryTransactionManager = this.get(),
        getSsoPrefillingDataUseCase = this.get(),
        ssoPreFillingNavigationHelper = this.get(qualifier = StringQualifier("PairedLoginSsoPreFillingNavigationHelper")),
        updateLocalAccountItemUseCase = this.get(),
        getAccountItemUseCase = this.get(),
        refreshSupportInformation = this.get(),
        getUserProfilePictureForPairedLogin = this.get(),
    )
}

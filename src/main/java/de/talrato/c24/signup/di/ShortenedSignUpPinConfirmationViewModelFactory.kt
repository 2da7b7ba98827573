package de.talrato.c24.signup.di

import android.app.Application
import androidx.biometric.BiometricManager
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.FeatureFlagUseCase
import de.talrato.c24.base.usecases.promo.PromoUseCase
import de.talrato.c24.base.usecases.user.GetUserUseCase
import de.talrato.c24.base.usecases.user.UpdateUserUseCase
import de.talrato.c24.base.util.TrackingHelper
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.base.util.ResourceProvider
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.security.utils.SecurityHelper
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.shortenedsignup.pinconfirmation.viewmodel.PinConfirmationViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import de.talrato.c24.signup.usecase.SignUpPinUseCase
import de.talrato.c24.signup.usecase.SignUpPinConfirmationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias ShortenedSignUpPinConfirmationViewModelFactory = Scope.(ParametersHolder) -> PinConfirmationViewModel

/**
 * There are sixteen arguments, all resolved positionally against the PinConfirmationViewModel
 * constructor. Reordering or adding a constructor parameter needs the same change here, and each
 * type must be defined in a reachable scope. Otherwise resolution fails when the view model is
 * first requested, not at startup. PromoCodeBottomSheetViewModel is resolved through the
 * module-level viewModel definition, so this view model never shares that instance with another
 * one.
 */
internal val PinConfirmationViewModelDefinition: ShortenedSignUpPinConfirmationViewModelFactory = {
    PinConfirmationViewModel(
        get<ResourceProvider>(),
        get<BiometricManager>(),
        get<SignUpPinUseCase>(),
        get<SignUpPinConfirmationUseCase>(),
        get<FeatureFlagUseCase>(),
        get<PromoUseCase>(),
        get<GetUserUseCase>(),
        get<UpdateUserUseCase>(),
        get<TrackingHelper>(),
        get<Application>(),
        get<SecurityHelper>(),
        get<PinValidator>(),
        get<HasJointAccountUseCase>(),
        get<PromoCodeBottomSheetViewModel>(),
        get<PdfDocumentLoader>(),
        get<AppNavigator>(),
    )
}

/*
 * Assembles the shortened sign-up PinConfirmationViewModel from sixteen dependencies resolved out
 * of a Koin Scope. The lambda runs with the Scope as receiver, so every get<T>() is looked up from
 * that scope at the moment a view model is created. The ParametersHolder it receives is never
 * read, so any parameters passed at injection time are ignored.
 */
package de.talrato.c24.signup.di

import android.app.Application
import androidx.biometric.BiometricManager
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.NotificationStatusUseCase
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.usecases.user.UserRefreshUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.base.util.MessageSink
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.security.utils.VibratorProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.shortenedsignup.pinconfirmation.viewmodel.PinConfirmationViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import de.talrato.c24.signup.usecase.PersistAccountItemUseCase
import de.talrato.c24.signup.usecase.SetSignUpPinUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The type matches Koin's definition shape, a Scope receiver with a ParametersHolder argument, so
 * a value of it can be passed directly wherever a definition lambda is expected.
 */
internal typealias ShortenedSignUpPinConfirmationViewModelFactory = Scope.(ParametersHolder) -> PinConfirmationViewModel

/**
 * The arguments are positional, so their order must follow the constructor's parameter list.
 * PersistAccountItemUseCase, SetSignUpPinUseCase and PromoCodeBottomSheetViewModel come from root
 * factories in SignUpKoinModule and are rebuilt for each creation; if any other type cannot be
 * resolved here, Koin throws.
 */
internal val ShortenedSignUpPinConfirmationViewModelCreation: ShortenedSignUpPinConfirmationViewModelFactory = {
    PinConfirmationViewModel(
        get<MessageSink>(),
        get<BiometricManager>(),
        get<PersistAccountItemUseCase>(),
        get<SetSignUpPinUseCase>(),
        get<NotificationStatusUseCase>(),
        get<PromoCodeValidationUseCase>(),
        get<ObserveUserUseCase>(),
        get<UserRefreshUseCase>(),
        get<PluralStringResources>(),
        get<Application>(),
        get<VibratorProvider>(),
        get<PinValidator>(),
        get<HasJointAccountUseCase>(),
        get<PromoCodeBottomSheetViewModel>(),
        get<PdfDocumentLoader>(),
        get<AppNavigator>(),
    )
}

/*
 * Koin definition that builds PasswordResetLoadingViewModel. It first resolves six dependencies
 * from the container into locals, each by an explicit type, then passes them to the constructor by
 * position. The explicit types are needed because the locals have no declared types to infer from.
 */
package de.talrato.c24.security.di

import android.app.Application
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.security.data.passwordreset.PasswordResetDataSource
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.passwordreset.videoident.resetloading.viewmodel.PasswordResetLoadingViewModel
import org.koin.core.definition.Definition

internal val ResetLoadingViewModelFactory: Definition<PasswordResetLoadingViewModel> = {
    val crashReporter = get<CrashReporter>()
    val app = get<Application>()
    val passwordResetDataSource = get<PasswordResetDataSource>()
    val promoCodeRepository = get<PromoCodeRepository>()
    val pdfDataSource = get<PdfDataSource>()
    val securityNavigator = get<SecurityNavigator>()
    PasswordResetLoadingViewModel(
        app,
        promoCodeRepository,
        pdfDataSource,
        passwordResetDataSource,
        crashReporter,
        securityNavigator
    )
}

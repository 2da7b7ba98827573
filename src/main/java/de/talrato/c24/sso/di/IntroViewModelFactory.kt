/*
 * Builds an SsoIntroViewModel for Koin by resolving each of its thirteen collaborators from the
 * calling scope and passing them to the constructor. IntroViewModelScope hands this lambda to
 * viewModel(...) as the definition, so Koin runs it whenever a new instance is needed. No
 * parameters from the ParametersHolder are read.
 */
package de.talrato.c24.sso.di

import android.app.Application
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.GoldClubRepository
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.signup.SignupRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.sso.navigation.SsoNavigator
import de.talrato.c24.sso.pages.auth.intro.datamanager.SsoIntroItemFactory
import de.talrato.c24.sso.pages.auth.intro.viewmodel.SsoIntroViewModel
import de.talrato.c24.sso.repository.SsoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each local carries an explicit type because get() resolves by type; if the scope has no
 * definition for one of them, Koin throws when the view model is first requested. The constructor
 * call is positional and its order differs from the locals: ssoNavigator goes third, and
 * goldClubRepository and accountPlanRepository come before ssoRepository. Keep that order in step
 * with the constructor when adding or moving a dependency.
 */
@Suppress("LongParameterList")
internal val IntroViewModelFactory: Scope.(ParametersHolder) -> SsoIntroViewModel = {
    val application: Application = get()
    val appNavigator: AppNavigator = get()
    val pdfDataSource: PdfDataSource = get()
    val ssoIntroItemFactory: SsoIntroItemFactory = get()
    val kontoManagerRepository: KontoManagerRepository = get()
    val accountRepository: AccountRepository = get()
    val ssoRepository: SsoRepository = get()
    val signupRepository: SignupRepository = get()
    val fileShareHelper: FileShareHelper = get()
    val deepLinkLauncher: DeepLinkLauncher = get()
    val ssoNavigator: SsoNavigator = get()
    val goldClubRepository: GoldClubRepository = get()
    val accountPlanRepository: AccountPlanRepository = get()
    SsoIntroViewModel(
        application,
        appNavigator,
        ssoNavigator,
        pdfDataSource,
        ssoIntroItemFactory,
        kontoManagerRepository,
        accountRepository,
        goldClubRepository,
        accountPlanRepository,
        ssoRepository,
        signupRepository,
        fileShareHelper,
        deepLinkLauncher,
    )
}

/*
 * Builds GoldClubMainViewModel for Koin by fetching seven dependencies from the scope and passing
 * them to the constructor by position. Parameters from the call site are ignored, and a missing
 * binding for any of the seven types makes scope.get throw before the view model exists.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.goldClub.main.viewmodel.GoldClubMainViewModel
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.GoldClubRepository
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GoldClubViewModelFactory : (Scope, ParametersHolder) -> GoldClubMainViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GoldClubMainViewModel {
        // Dependencies are resolved in this order; the constructor takes the navigator last
        val application = scope.get<Application>()
        val appNavigator = scope.get<AppNavigator>()
        val accountRepository = scope.get<AccountRepository>()
        val accountNavigator = scope.get<AccountNavigator>()
        val kontoManagerRepository = scope.get<KontoManagerRepository>()
        val ssoAuthRepository = scope.get<SsoAuthRepository>()
        // The GoldClubRepository is stored as userDataRepository and fills the sixth constructor
        // slot.
        val userDataRepository = scope.get<GoldClubRepository>()
        // Arguments are positional, so accountNavigator, although fetched fourth, must stay in the
        // seventh slot to match the constructor.
        return GoldClubMainViewModel(
            application,
            appNavigator,
            accountRepository,
            kontoManagerRepository,
            ssoAuthRepository,
            userDataRepository,
            accountNavigator
        )
    }
}

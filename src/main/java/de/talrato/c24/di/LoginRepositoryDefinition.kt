/*
 * Assembles the login repository from nine Koin-resolved dependencies: the login and user
 * services, the signup repository, the token holder, preferences, dispatchers, the user account
 * and tax information DAOs, and a time provider.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.LoginRepository
import de.talrato.c24.base.data.login.LoginService
import de.talrato.c24.base.data.signup.SignupRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.user.service.UserService
import de.talrato.c24.base.database.user.TaxInformationDao
import de.talrato.c24.base.database.user.UserAccountDaoBase
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import org.koin.core.definition.Definition

/**
 * Parameter names differ from the bound types (SignupRepository feeds userDataValidationService,
 * TimeProvider feeds timeSynchronizer), so bindings are matched by type, not by name.
 */
val LoginRepositoryDefinition: Definition<LoginRepository> = {
    LoginRepository(
        loginService = get<LoginService>(),
        schedulerProvider = get<CoroutineDispatchers>(),
        tokenHolder = get<TokenHolder>(),
        prefsUtil = get<PreferenceStore>(),
        userDataValidationService = get<SignupRepository>(),
        userService = get<UserService>(),
        userAccountDao = get<UserAccountDaoBase>(),
        userTaxInformationDao = get<TaxInformationDao>(),
        timeSynchronizer = get<TimeProvider>()
    )
}

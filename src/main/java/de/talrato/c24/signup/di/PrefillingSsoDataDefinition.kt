package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.prefilling.sso.data.SsoPrefillingPrefsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the SSO prefilling state on the preferences store of the scope.
 */
internal object PrefillingSsoDataDefinition : (Scope, ParametersHolder) -> SsoPrefillingPrefsImpl {

    override fun invoke(scope: Scope, params: ParametersHolder): SsoPrefillingPrefsImpl =
        SsoPrefillingPrefsImpl(prefsUtil = scope.get())
}

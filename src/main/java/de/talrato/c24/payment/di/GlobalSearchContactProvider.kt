/*
 * Provides Koin with a ContactSearchSource built from the app config repository, contact
 * repository, profile picture sharing use case and Android Context, all taken from the calling
 * scope.
 */
package de.talrato.c24.payment.di

import android.content.Context
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.usecases.profile.ProfilePictureSharingUseCase
import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.payment.globalsearch.contact.ContactSearchSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GlobalSearchContactProvider() : (Scope, ParametersHolder) -> Any {
    /**
     * The declared return type is Any, so the bound type must be given where this provider is
     * registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = ContactSearchSource(scope.get<AppConfigRepository>(),
        scope.get<ContactRepository>(),
        scope.get<ProfilePictureSharingUseCase>(),
        scope.get<Context>())
}

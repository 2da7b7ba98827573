/*
 * Supplies SecurityLockInformationViewModel instances to Koin by resolving the Application and
 * VideoIdentRepository from the requesting scope and constructing a new view model each time it is
 * invoked.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import de.talrato.c24.security.securitylock.information.viewmodel.SecurityLockInformationViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SecurityLockInformationViewModelDefinition : Lambda<SecurityLockInformationViewModel>(2), Function2<Scope, ParametersHolder, SecurityLockInformationViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): SecurityLockInformationViewModel {
        // Both lookups pass no qualifier, so the unqualified definitions of these types are used,
        // and runtime parameters are ignored.
        return SecurityLockInformationViewModel(
            scope.get<Any?>(Application::class, null, null) as Application,
            scope.get<Any?>(VideoIdentRepository::class, null, null) as VideoIdentRepository
        )
    }

    companion object {
        @JvmField
        val instance = SecurityLockInformationViewModelDefinition()
    }
}

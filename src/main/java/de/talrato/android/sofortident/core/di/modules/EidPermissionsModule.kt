/*
 * Builds the eID permissions view model from the fetch-permissions and request-PIN use cases. With
 * @EidScope on the provider, each EidScope component creates the view model once and gives every
 * requester in that component the same instance.
 */
package de.talrato.android.sofortident.core.di.modules

import dagger.Module
import dagger.Provides

import de.talrato.android.sofortident.core.di.modules.eid.EidScope
import de.talrato.android.sofortident.core.pages.eid.domain.FetchPermissionsUseCase
import de.talrato.android.sofortident.core.pages.eid.domain.RequestPinUseCase
import de.talrato.android.sofortident.core.pages.eid.permissions.presentation.EidPermissionsViewModel

@Module
class EidPermissionsModule {

    @EidScope
    @Provides
    fun provideViewModel(
        fetchPermissionsUseCase: FetchPermissionsUseCase,
        requestPinUseCase: RequestPinUseCase,
    ): EidPermissionsViewModel {
        return EidPermissionsViewModel(fetchPermissionsUseCase, requestPinUseCase)
    }
}

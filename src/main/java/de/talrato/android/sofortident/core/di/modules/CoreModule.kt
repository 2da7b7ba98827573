/*
 * Supplies the eID workflow and its result repository to Dagger. Two AusweisSdk implementations
 * are contributed into a string-keyed map, and provideEidWorkflow hands that whole map, together
 * with the dispatcher manager, to EidWorkflowImpl.getInstance.
 */
package de.talrato.android.sofortident.core.di.modules

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdk
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdkMock
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdkSkip
import de.talrato.android.sofortident.core.pages.eid.data.EidWorkflowImpl
import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow
import de.talrato.android.sofortident.core.pages.eid.entry.data.EidResultRepositoryImpl
import de.talrato.android.sofortident.core.pages.eid.entry.domain.repository.EidResultRepository
import de.talrato.android.sofortident.core.shared.data.DispatcherManager

@Module(includes = [CoreModule.Bindings::class])
class CoreModule {

    @Provides
    fun provideEidWorkflow(
        sdkProviders: Map<String, @JvmSuppressWildcards AusweisSdk>,
        dispatcherManager: DispatcherManager
    ): EidWorkflow = EidWorkflowImpl.getInstance(sdkProviders, dispatcherManager = dispatcherManager)

    @Module
    internal interface Bindings {
        @Binds
        fun bindResultRepository(eidResultRepositoryImpl: EidResultRepositoryImpl): EidResultRepository

        @Binds
        @IntoMap
        @StringKey(AusweisSdk.LOCAL_SIMULATION)
        fun bindAusweisSdkMock(ausweisSdkMock: AusweisSdkMock): AusweisSdk

        @Binds
        @IntoMap
        @StringKey(AusweisSdk.SKIP)
        fun bindAusweisSdkSkip(ausweisSdkSkip: AusweisSdkSkip): AusweisSdk
    }
}

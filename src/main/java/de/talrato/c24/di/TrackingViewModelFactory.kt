/*
 * Builds a TrackingViewModel from eight dependencies in the Koin scope: the Application,
 * DebugLogListMapper, CrashReporter, TrackingRepository, AppNavigator, FileShareHelper,
 * CoroutineDispatchers and TrackingRepositoryHolder.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.pages.tracking.datamanager.DebugLogListMapper
import de.talrato.c24.pages.tracking.repository.TrackingRepository
import de.talrato.c24.pages.tracking.repository.TrackingRepositoryHolder
import de.talrato.c24.pages.tracking.viewModel.TrackingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrackingViewModelFactory: Function2<Scope, ParametersHolder, TrackingViewModel> {
    /**
     * Each dependency is looked up by class with no qualifier and then cast. The arguments are
     * positional, so their order must stay in step with the TrackingViewModel constructor, and the
     * parameters holder is not used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        TrackingViewModel(scope.get<Any?>(Application::class, null, null) as Application,
            scope.get<Any?>(DebugLogListMapper::class, null, null) as DebugLogListMapper,
            scope.get<Any?>(CrashReporter::class, null, null) as CrashReporter,
            scope.get<Any?>(TrackingRepository::class, null, null) as TrackingRepository,
            scope.get<Any?>(AppNavigator::class, null, null) as AppNavigator,
            scope.get<Any?>(FileShareHelper::class, null, null) as FileShareHelper,
            scope.get<Any?>(CoroutineDispatchers::class, null, null) as CoroutineDispatchers,
            scope.get<Any?>(TrackingRepositoryHolder::class, null, null) as TrackingRepositoryHolder
        )
}

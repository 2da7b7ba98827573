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

/**
 * Arguments are positional, so their order must follow the TrackingViewModel constructor. Each
 * value is cast to its declared type, so a wrongly typed registration fails with
 * ClassCastException when the view model is created.
 */
object TrackingViewModelFactory: Function2<Scope, ParametersHolder, TrackingViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        TrackingViewModel(scope.a(null, Application::class, null) as Application,
            scope.a(null, DebugLogListMapper::class, null) as DebugLogListMapper,
            scope.a(null, CrashReporter::class, null) as CrashReporter,
            scope.a(null, TrackingRepository::class, null) as TrackingRepository,
            scope.a(null, AppNavigator::class, null) as AppNavigator,
            scope.a(null, FileShareHelper::class, null) as FileShareHelper,
            scope.a(null, CoroutineDispatchers::class, null) as CoroutineDispatchers,
            scope.a(null, TrackingRepositoryHolder::class, null) as TrackingRepositoryHolder
        )
}

/*
 * Builds an AutoIdentLoadingViewModel for Koin by resolving each of its nine constructor
 * dependencies from the scope it is invoked with. Every requested type must already have a binding
 * that the scope can reach, or resolution fails before the view model exists.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading.viewModel.AutoIdentLoadingViewModel
import de.talrato.c24.security.usecases.UnpairedPinResetCompleteUseCase
import de.talrato.c24.security.usecases.UnpairedPinResetUseCase

/**
 * The class holds no state, so any two instances of it behave the same and each call produces an
 * independent view model.
 */
class AutoIdentLoadingViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading.viewModel.AutoIdentLoadingViewModel> {
    /**
     * Every argument is looked up by exact class with a null qualifier and null parameters, so
     * only default bindings are used and the passed parameters holder is ignored. Arguments are
     * evaluated left to right in constructor order, so the first unbound type throws and the
     * remaining lookups never run.
     */
    override operator fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading.viewModel.AutoIdentLoadingViewModel = AutoIdentLoadingViewModel(scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UnpairedPinResetUseCase::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UnpairedPinResetCompleteUseCase::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.base.crashreporting.CrashReporter::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.base.usecases.biometrics.BiometricAvailability::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.base.usecases.user.UserRefreshUseCase::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SecurityNavigator::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(android.app.Application::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.base.data.signup.PromoCodeRepository::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.base.pdf.data.PdfDataSource::class.java), null, null))
}

/*
 * Registers UnpairedPinResetViewModel as a factory in the scope described by a ScopeDSL block. The
 * inline lambda assembles the view model from fifteen dependencies pulled out of the requesting
 * scope. The BeanDefinition binds that lambda to the view model class under the scope's qualifier,
 * and indexing the wrapped factory on the module makes it resolvable. The dependencies are looked
 * up when the view model is requested, not when this registration runs, so they only need to be
 * bound and reachable by then.
 */
package de.talrato.c24.security.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.unpairedpinreset.autoident.viewModel.UnpairedPinResetViewModel
import de.talrato.c24.security.usecases.UnpairedPinResetUseCase3
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object AutoIdentPinResetModuleDefinition : Function1<ScopeDSL, Unit> {
    override operator fun invoke(scopeDsl: ScopeDSL) {
        // Two distinct LegalCommunicationUseCase classes, one from the security package and one
        // from the base package, are resolved as separate bindings and passed tenth and eleventh.
        // Mixing up their package prefixes would hand the constructor the wrong type. All fifteen
        // lookups use null qualifiers and ignore the parameters holder.
        val definition = { scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder -> UnpairedPinResetViewModel(scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(android.app.Application::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.security.usecases.CameraPermissionUseCase::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.base.data.supportinformation.SupportInformationDataSource::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.base.data.time.TimeProvider::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.base.util.DateProvider::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.base.util.PluralStringResources::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.base.data.signup.PromoCodeRepository::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.base.pdf.data.PdfDataSource::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.security.usecases.LegalCommunicationUseCase::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.base.usecases.LegalCommunicationUseCase::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.base.usecases.ConsentUseCase::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.security.usecases.UnpairedPinResetUseCase::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SecurityNavigator::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.base.navigation.AppNavigator::class.java), null, null)) }

        // Kind.Factory makes each lookup build a fresh view model, and the empty list registers no
        // secondary types, so the view model is found only under its own class.
        val factory0 = FactoryInstanceFactory(BeanDefinition(scopeDsl.scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UnpairedPinResetViewModel::class.java), null, definition, Kind.Factory, emptyList()))

        scopeDsl.module.indexPrimaryType(factory0)
    }
}

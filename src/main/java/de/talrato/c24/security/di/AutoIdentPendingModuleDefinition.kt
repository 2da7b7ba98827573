/*
 * Registers ChangePhoneNumberUnpairedPendingViewModel as a factory inside the scope that a
 * ScopeDSL block describes. A lambda resolves the view model's five dependencies from the
 * requesting scope. A BeanDefinition ties that lambda to the view model class under the scope's
 * qualifier. Indexing the wrapped factory on the module then makes later lookups find it.
 */
package de.talrato.c24.security.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentPending.viewModel.ChangePhoneNumberUnpairedPendingViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object AutoIdentPendingModuleDefinition : Function1<ScopeDSL, Unit> {
    override operator fun invoke(scopeDsl: ScopeDSL) {
        // Dependencies come only from the scope with default qualifiers, and the parameters
        // argument is never read, so values passed at lookup have no effect.
        val definition = { scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder -> de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentPending.viewModel.ChangePhoneNumberUnpairedPendingViewModel(scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(android.app.Application::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationManager3::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FileShareHelper::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PluralStringResources::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProductInfo::class.java), null, null)) }

        // Kind.Factory yields a new view model per lookup, and the empty secondary-type list means
        // only its own class finds it.
        val factory0 = FactoryInstanceFactory(BeanDefinition(scopeDsl.scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChangePhoneNumberUnpairedPendingViewModel::class.java), null, definition, Kind.Factory, emptyList()))

        scopeDsl.module.indexPrimaryType(factory0)
    }
}

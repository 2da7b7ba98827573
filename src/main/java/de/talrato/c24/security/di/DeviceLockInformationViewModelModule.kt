/*
 * Declares DeviceLockInformationViewModel as a Kind.Factory definition within the scope the
 * ScopeDSL describes, built by DeviceLockInformationViewModelFactory, so every resolution yields a
 * fresh view model. The module and the instance factory go, each twice, to
 * MobileNumberVerificationHelpers.registerInstanceDefinitions.
 */
package de.talrato.c24.security.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.security.pages.deviceLock.information.viewmodel.DeviceLockInformationViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object DeviceLockInformationViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(p1: ScopeDSL) {
        val factory: DeviceLockInformationViewModelFactory = DeviceLockInformationViewModelFactory()
        val bindType = DeviceLockInformationViewModel::class
        // The ScopeDSL's qualifier keys the definition to that scope, so lookups in the root scope
        // do not find it.
        val qualifier = p1.scopeQualifier
        val qualifier3 = null
        val parameters = emptyList<KClass<*>>()
        val beanDefinition = BeanDefinition(qualifier, bindType, qualifier3, factory, Kind.Factory, parameters)
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        MobileNumberVerificationHelpers.registerInstanceDefinitions(p1.module, instanceFactory, p1.module,
                instanceFactory)
    }
}

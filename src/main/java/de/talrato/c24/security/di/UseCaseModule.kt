/*
 * Fills a Koin module with twenty-six root-scope factory definitions for the security use cases,
 * one per use-case class. Every definition shares the same root scope qualifier, null qualifier
 * and empty secondary-type list, and differs only in the bound class and the function that builds
 * it. All but one go through MobileNumberVerificationHelpers.declareFactory; the PinResetUseCase
 * definition is instead wrapped and indexed on the module directly. The file-level suppression
 * lets that step call Koin members that are not public, such as indexPrimaryType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.security.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.security.data.devicelock.usecases.UnlockDeviceLockIdentCompleteUseCase
import de.talrato.c24.security.data.devicelock.usecases.DeviceLockStateUseCase
import de.talrato.c24.security.data.devicelock.usecases.UnlockDeviceLockUseCase2
import de.talrato.c24.security.usecases.CameraPermissionUseCase
import de.talrato.c24.security.usecases.DeviceLockPairingUseCase
import de.talrato.c24.security.usecases.VideoIdentUseCase
import de.talrato.c24.security.usecases.pinchange.PinChangeUseCase
import de.talrato.c24.security.usecases.UnpairedPinResetCompleteUseCase
import de.talrato.c24.security.usecases.PinResetWithUserUseCase
import de.talrato.c24.security.usecases.UnpairedPhoneNumberChangeUseCase2
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import de.talrato.c24.security.pages.phonenumberchange.usecases.VerifyPhoneNumberChangeUseCase
import de.talrato.c24.security.pages.phonenumberchange.usecases.StartPhoneNumberChangeUseCase
import de.talrato.c24.security.pages.phonenumberchange.usecases.ConfirmPhoneNumberChangeUseCase
import de.talrato.c24.security.usecases.LegalCommunicationUseCase
import de.talrato.c24.security.usecases.UserPinResetUseCase
import de.talrato.c24.security.usecases.PinResetUseCase3
import de.talrato.c24.security.usecases.PinResetUseCase
import de.talrato.c24.security.usecases.PinResetUseCase2
import de.talrato.c24.security.usecases.LegalCommunicationUseCase2
import de.talrato.c24.security.usecases.UnpairedPinResetUseCase2
import de.talrato.c24.security.usecases.UnpairedPinResetUseCase3
import de.talrato.c24.security.usecases.UnpairedPinResetUseCase
import de.talrato.c24.security.usecases.UnpairedPhoneNumberChangeUseCase4
import de.talrato.c24.security.usecases.UnpairedPhoneNumberChangeUseCase3
import de.talrato.c24.security.usecases.UnpairedPhoneNumberChangeUseCase
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Registers the security use cases as Koin factories.
 */
object UseCaseModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Binding to the root scope makes each use case resolvable from the root scope rather than
        // from one named scope.
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        // With no named qualifier, every use case is looked up by its class alone, so this module
        // expects one unnamed definition per class.
        val qualifier = null
        // Kind.Factory below means Koin calls this factory anew on each resolution of
        // VideoIdentUseCase instead of caching one instance.
        val factory: VideoIdentUseCaseFactory = VideoIdentUseCaseFactory()
        val bindType = VideoIdentUseCase::class

        // With no secondary types, each use case is reachable only under the exact class given as
        // its bound type, not under its supertypes or interfaces. This one empty list is shared by
        // all twenty-six definitions.
        val parameters = emptyList<KClass<*>>()
        // BeanDefinition takes the scope qualifier, bound class, qualifier, factory, kind and
        // secondary types in that order, and every definition below repeats this argument order.
        val beanDefinition = BeanDefinition(rootQualifier, bindType, qualifier, factory, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition, module))

        // PairingUseCaseFactoryDefinition builds DeviceLockPairingUseCase; the factory object is
        // created once here and stored in the definition, so the same instance serves every
        // resolution.
        val factory1: PairingUseCaseFactoryDefinition = PairingUseCaseFactoryDefinition()
        val bindType1 = DeviceLockPairingUseCase::class

        val beanDefinition2 = BeanDefinition(rootQualifier, bindType1, qualifier, factory1, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition2, module))

        // DeviceLockCheckUseCaseDefinition builds UnlockDeviceLockIdentCompleteUseCase.
        val factory2: DeviceLockCheckUseCaseDefinition = DeviceLockCheckUseCaseDefinition()
        val bindType2 = UnlockDeviceLockIdentCompleteUseCase::class

        val beanDefinition3 = BeanDefinition(rootQualifier, bindType2, qualifier, factory2, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition3, module))

        // DeviceLockStopUseCaseDefinition builds DeviceLockStateUseCase.
        val factory3: DeviceLockStopUseCaseDefinition = DeviceLockStopUseCaseDefinition()
        val bindType3 = DeviceLockStateUseCase::class

        val beanDefinition4 = BeanDefinition(rootQualifier, bindType3, qualifier, factory3, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition4, module))

        // UnlockDeviceLockUseCase2 is bound to DeviceLockUseCaseVariantDefinition inline, without
        // a bindType variable; the registration is otherwise the same.
        val factory4: DeviceLockUseCaseVariantDefinition = DeviceLockUseCaseVariantDefinition()
        val beanDefinition5 = BeanDefinition(rootQualifier, UnlockDeviceLockUseCase2::class, qualifier, factory4,
                Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition5, module))

        // Requests for CameraPermissionUseCase are served by PinResetUseCaseFactory; Koin matches
        // on the bound class only, so the factory's name plays no part in lookup.
        val factory5: PinResetUseCaseFactory = PinResetUseCaseFactory()
        val bindType5 = CameraPermissionUseCase::class

        val beanDefinition6 = BeanDefinition(rootQualifier, bindType5, qualifier, factory5, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition6, module))

        // PinChangeUseCaseFactory builds PinChangeUseCase.
        val factory6: PinChangeUseCaseFactory = PinChangeUseCaseFactory()
        val bindType6 = PinChangeUseCase::class

        val beanDefinition7 = BeanDefinition(rootQualifier, bindType6, qualifier, factory6, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition7, module))

        // UnpairedPinResetUseCaseFactory3 builds UnpairedPinResetCompleteUseCase.
        val factory7: UnpairedPinResetUseCaseFactory3 = UnpairedPinResetUseCaseFactory3()
        val bindType7 = UnpairedPinResetCompleteUseCase::class

        val beanDefinition8 = BeanDefinition(rootQualifier, bindType7, qualifier, factory7, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition8, module))

        // PinResetRepositoryUseCaseFactory2 builds PinResetWithUserUseCase, while
        // PinResetRepositoryUseCaseFactory, without the suffix, serves PinResetUseCase3 further
        // down.
        val factory8: PinResetRepositoryUseCaseFactory2 = PinResetRepositoryUseCaseFactory2()
        val bindType8 = PinResetWithUserUseCase::class

        val beanDefinition9 = BeanDefinition(rootQualifier, bindType8, qualifier, factory8, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition9, module))

        // UnpairedPhoneNumberChangeUseCaseFactory builds UnpairedPhoneNumberChangeUseCase2; the
        // other three unpaired phone-number change use cases are served by the PhoneNumberChange
        // factory objects at the end.
        val factory9: UnpairedPhoneNumberChangeUseCaseFactory = UnpairedPhoneNumberChangeUseCaseFactory()
        val beanDefinition10 = BeanDefinition(rootQualifier, UnpairedPhoneNumberChangeUseCase2::class, qualifier,
                factory9, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition10, module))

        // BiometricSetupUseCaseFactory builds BiometricsAvailabilityUseCase.
        val factory10: BiometricSetupUseCaseFactory = BiometricSetupUseCaseFactory()
        val bindType10 = BiometricsAvailabilityUseCase::class

        val beanDefinition11 = BeanDefinition(rootQualifier, bindType10, qualifier, factory10, Kind.Factory,
                parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition11, module))

        // Most factories from here on are referenced as objects rather than constructed, so one
        // shared object backs each of those definitions. This one,
        // PhoneNumberChangeUseCaseFactory, builds StartPhoneNumberChangeUseCase.
        val factory11 = PhoneNumberChangeUseCaseFactory
        val beanDefinition12 = BeanDefinition(rootQualifier, StartPhoneNumberChangeUseCase::class, qualifier, factory11,
                Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition12, module))

        // PhoneNumberChangeValidateUseCaseFactory builds VerifyPhoneNumberChangeUseCase.
        val factory12 = PhoneNumberChangeValidateUseCaseFactory
        val bindType12 = VerifyPhoneNumberChangeUseCase::class

        val beanDefinition13 = BeanDefinition(rootQualifier, bindType12, qualifier, factory12, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition13, module))

        // PhoneNumberChangeCheckUseCaseFactory builds ConfirmPhoneNumberChangeUseCase.
        val factory13 = PhoneNumberChangeCheckUseCaseFactory
        val bindType13 = ConfirmPhoneNumberChangeUseCase::class

        val beanDefinition14 = BeanDefinition(rootQualifier, bindType13, qualifier, factory13, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition14, module))

        // LegalCommunicationUseCaseFactory builds LegalCommunicationUseCase; the class-based
        // LegalCommunicationUseCaseFactory2 below serves the second legal communication use case.
        val factory14 = LegalCommunicationUseCaseFactory
        val bindType14 = LegalCommunicationUseCase::class

        val beanDefinition15 = BeanDefinition(rootQualifier, bindType14, qualifier, factory14, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition15, module))

        // PinResetSecondaryUseCaseFactory builds UserPinResetUseCase.
        val factory15 = PinResetSecondaryUseCaseFactory
        val bindType15 = UserPinResetUseCase::class

        val beanDefinition16 = BeanDefinition(rootQualifier, bindType15, qualifier, factory15, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition16, module))

        // PinResetRepositoryUseCaseFactory builds PinResetUseCase3.
        val factory16 = PinResetRepositoryUseCaseFactory
        val bindType16 = PinResetUseCase3::class

        val beanDefinition17 = BeanDefinition(rootQualifier, bindType16, qualifier, factory16, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition17, module))

        // PinResetTertiaryUseCaseFactory builds PinResetUseCase.
        val factory17 = PinResetTertiaryUseCaseFactory
        val bindType17 = PinResetUseCase::class

        val beanDefinition18 = BeanDefinition(rootQualifier, bindType17, qualifier, factory17, Kind.Factory, parameters)
        // Unlike every other definition here, this one skips declareFactory: it is wrapped in a
        // FactoryInstanceFactory and indexed directly on the module under its primary type,
        // PinResetUseCase with the null qualifier in the root scope. indexPrimaryType is one of
        // the non-public Koin members that the file-level suppression lets this code reach.
        val instanceFactory18 = FactoryInstanceFactory(beanDefinition18)
        module.indexPrimaryType(instanceFactory18)

        KoinDefinition(module, instanceFactory18)

        // PinResetAlternateUseCaseFactory builds PinResetUseCase2, with the bound class given
        // inline.
        val factory18 = PinResetAlternateUseCaseFactory
        val beanDefinition19 = BeanDefinition(rootQualifier, PinResetUseCase2::class, qualifier, factory18,
                Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition19, module))

        // LegalCommunicationUseCaseFactory2 is one of the two factories in this stretch that are
        // built with a constructor call; it serves LegalCommunicationUseCase2.
        val factory19: LegalCommunicationUseCaseFactory2 = LegalCommunicationUseCaseFactory2()
        val bindType19 = LegalCommunicationUseCase2::class

        val beanDefinition20 = BeanDefinition(rootQualifier, bindType19, qualifier, factory19, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition20, module))

        // UnpairedPinResetUseCaseFactory builds UnpairedPinResetUseCase2.
        val factory20: UnpairedPinResetUseCaseFactory = UnpairedPinResetUseCaseFactory()
        val bindType20 = UnpairedPinResetUseCase2::class

        val beanDefinition21 = BeanDefinition(rootQualifier, bindType20, qualifier, factory20, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition21, module))

        // UnpairedPinResetUseCaseDefinition builds UnpairedPinResetUseCase3.
        val factory21 = UnpairedPinResetUseCaseDefinition
        val bindType21 = UnpairedPinResetUseCase3::class

        val beanDefinition22 = BeanDefinition(rootQualifier, bindType21, qualifier, factory21, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition22, module))

        // UnpairedPinResetUseCaseFactory2 builds UnpairedPinResetUseCase, so the numeric suffixes
        // on the factories and on the use cases do not line up.
        val factory22 = UnpairedPinResetUseCaseFactory2
        val bindType22 = UnpairedPinResetUseCase::class

        val beanDefinition23 = BeanDefinition(rootQualifier, bindType22, qualifier, factory22, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition23, module))

        // PhoneNumberChangeRequestUseCaseFactory builds UnpairedPhoneNumberChangeUseCase4.
        val factory23 = PhoneNumberChangeRequestUseCaseFactory
        val beanDefinition24 = BeanDefinition(rootQualifier, UnpairedPhoneNumberChangeUseCase4::class, qualifier,
                factory23, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition24, module))

        // PhoneNumberChangeConfirmUseCaseFactory builds UnpairedPhoneNumberChangeUseCase3.
        val factory24 = PhoneNumberChangeConfirmUseCaseFactory
        val beanDefinition25 = BeanDefinition(rootQualifier, UnpairedPhoneNumberChangeUseCase3::class, qualifier,
                factory24, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition25, module))

        // PhoneNumberChangeStatusUseCaseFactory builds UnpairedPhoneNumberChangeUseCase, the last
        // definition. A use case added after it follows the same pattern: a BeanDefinition with
        // the shared qualifiers and list, passed with the module to declareFactory.
        val factory25 = PhoneNumberChangeStatusUseCaseFactory
        val beanDefinition26 = BeanDefinition(rootQualifier, UnpairedPhoneNumberChangeUseCase::class, qualifier,
                factory25, Kind.Factory, parameters)

        KoinDefinition(module, MobileNumberVerificationHelpers.declareFactory(beanDefinition26, module))
    }
}

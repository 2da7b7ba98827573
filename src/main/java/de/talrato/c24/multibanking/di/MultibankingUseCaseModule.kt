/*
 * Registers the multibanking use cases with Koin so that other code can inject them by type. Every
 * entry is a factory, so each injection builds a new instance, and Koin fills its constructor
 * arguments from the loaded modules. One implementation is also exposed under an interface type.
 */
package de.talrato.c24.multibanking.di

import de.talrato.c24.base.usecases.multibanking.MultibankingAvailability
import de.talrato.c24.multibanking.base.usecase.accountDetail.GetIsOneClickPayoutPromotionFeatureActiveUseCase
import de.talrato.c24.multibanking.base.usecase.accountDetail.GetIsOneClickPayoutPromotionTileDismissedFlowUseCase
import de.talrato.c24.multibanking.base.usecase.accountDetail.GetPaginationForSecuritiesUseCase
import de.talrato.c24.multibanking.base.usecase.accountDetail.RequestSecuritiesByAccountUseCase
import de.talrato.c24.multibanking.base.usecase.accountDetail.SetOneClickPayoutPromotionTileDismissedUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.DisableLogoutTimeForMultibankingProcessUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.ExistsValidTimeSpanForBankConnectionUpdateProcessUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.GetBankConnectionMultiBankingStateUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.GetBankConnectionsUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.GetRunningMultiStepProcessStateUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.GetUpdatingBankConnectionsUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.RequestBankConnectionsUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.StartUpdateProcessForSingleBankConnectionUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.WasProcessSkippedUseCaseImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Koin resolves these definitions only when they are requested, so their order here does not
 * matter. Every constructor parameter of these classes must be provided by a module loaded with
 * this one, or resolution fails at injection time.
 */
val multibankingUseCasesModule: Module = module {
    // Because factoryOf keeps no shared instance, any state a use case holds lasts only as long as
    // the object that injected it.
    factoryOf(::StartUpdateProcessForSingleBankConnectionUseCase)
    factoryOf(::GetRunningMultiStepProcessStateUseCase)
    factoryOf(::ExistsValidTimeSpanForBankConnectionUpdateProcessUseCase)
    factoryOf(::DisableLogoutTimeForMultibankingProcessUseCase)
    factoryOf(::GetBankConnectionMultiBankingStateUseCase)
    factoryOf(::GetPaginationForSecuritiesUseCase)
    factoryOf(::RequestSecuritiesByAccountUseCase)
    factoryOf(::GetIsOneClickPayoutPromotionTileDismissedFlowUseCase)
    factoryOf(::SetOneClickPayoutPromotionTileDismissedUseCase)
    factoryOf(::GetIsOneClickPayoutPromotionFeatureActiveUseCase)
    // The bind call also registers this factory under MultibankingAvailability. Code that asks for
    // that interface gets a new WasProcessSkippedUseCaseImpl, as does code that asks for the class
    // itself.
    factoryOf(::WasProcessSkippedUseCaseImpl) { bind<MultibankingAvailability>() }
    factoryOf(::GetUpdatingBankConnectionsUseCase)
    factoryOf(::GetBankConnectionsUseCase)
    factoryOf(::RequestBankConnectionsUseCase)
}

/*
 * Declares a Koin module that tells the container how to build this feature's use cases, readers
 * and interactors from repositories defined elsewhere. None of these objects are kept between
 * injections, so any state two screens share has to live in the repositories that get() supplies.
 * Each get() infers its type from the constructor parameter it fills. The module only works when
 * it is loaded together with the modules that define those repositories; otherwise resolution
 * fails when a consumer first asks for the use case, not at compile time.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.base.usecases.supportinformation.SupportInformationReader
import de.talrato.c24.base.usecases.supportinformation.SupportInformationRefresher
import de.talrato.c24.investmentoffering.pages.creationstatus.useCase.RequestInvestmentOfferingAccountUseCase
import de.talrato.c24.investmentoffering.pages.creationsummary.usecases.CreateOfferUseCase
import de.talrato.c24.investmentoffering.pages.creationsummary.usecases.PostConsentUseCase
import de.talrato.c24.investmentoffering.pages.investmentamount.usecase.InvestmentAmountUseCase
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin.usecase.PayInAmountInteractor
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin.usecase.PayInAmountUseCase
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout.usecase.GetInvestmentPayOutUseCase
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout.usecase.SavePayOutAmountUseCase
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.usecases.ConfirmPayInUseCase
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin.usecases.PayOutBiometricUseCase
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin.usecases.PayOutPinUseCase
import de.talrato.c24.investmentoffering.pages.myinvestments.usecases.CheckIfUserHasInvestmentsUseCase
import de.talrato.c24.investmentoffering.pages.myinvestments.usecases.GetMyInvestmentsUseCase
import de.talrato.c24.investmentoffering.pages.myinvestments.usecases.RefreshMyInvestmentsUseCase
import de.talrato.c24.investmentoffering.pages.relegisummary.usecases.RelegiDataUseCase
import de.talrato.c24.investmentoffering.pages.relegisummary.usecases.RelegiSummaryUseCase
import de.talrato.c24.investmentoffering.pages.relegisummary.usecases.StrongAuthUseCase
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.loading.usecases.RepeatedRequestIdentStateUseCase
import de.talrato.c24.investmentoffering.pages.videoident.usecases.VideoIdentRepositoryHolder
import de.talrato.c24.investmentoffering.pages.videoident.usecases.VideoIdentRepositoryWrapper
import de.talrato.c24.investmentoffering.usecases.GetInterestPocketUseCase
import de.talrato.c24.investmentoffering.usecases.IdentStartProvidersUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferCancelUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferRefundUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferHistoryUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferPayOutUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferStatusUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentOfferingListUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentOfferingRelegiUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentOfferingTerminationUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentOfferingUseCase
import de.talrato.c24.investmentoffering.usecases.InvestmentPocketsFlowUseCase
import de.talrato.c24.investmentoffering.usecases.PayInUseCase
import de.talrato.c24.investmentoffering.usecases.ResidentPermitLegiStatusUseCase
import de.talrato.c24.investmentoffering.usecases.ResidentPermitLegiUseCase
import de.talrato.c24.investmentoffering.usecases.SofortIdentResultUseCase
import de.talrato.c24.investmentoffering.usecases.SofortIdentUseCase
import de.talrato.c24.security.data.videoident.businesshours.usecases.BusinessHourQueryUseCase
import de.talrato.c24.security.data.videoident.businesshours.usecases.BusinessHourSyncUseCase
import org.koin.dsl.module

// All use cases of the investment offering feature, each created anew on every request
val investmentOfferingModule = module {
    // The get() runs every time this use case is requested, not once at startup. If the repository
    // is itself a factory, each use case therefore receives its own repository instance; if it is
    // a single, all of them share one.
    factory {
        InvestmentOfferingListUseCase(
            investmentOfferingRepository = get()
        )
    }

    factory {
        CreateOfferUseCase(
            investmentOfferingRepository = get()
        )
    }

    factory {
        PostConsentUseCase(
            investmentOfferingRepository = get()
        )
    }

    factory {
        InvestmentAmountUseCase(
            investmentOfferingRepository = get()
        )
    }

    factory {
        InvestmentOfferingUseCase(
            investmentOfferingRepository = get()
        )
    }
    // ReLegiSummaryUseCaseFactory() is called once, while this module block runs, and the
    // definition it returns is then run on every request. The registered type comes from that
    // definition's return type rather than from a constructor spelled out inline as in the other
    // entries.
    factory(definition = ReLegiSummaryUseCaseFactory())

    factory {
        RefreshMyInvestmentsUseCase(
            investmentOfferingRepository = get()
        )
    }

    factory {
        GetMyInvestmentsUseCase(
            investmentOfferingRepository = get()
        )
    }

    factory {
        CheckIfUserHasInvestmentsUseCase(
            investmentOfferingRepository = get()
        )
    }

    factory {
        // Unlike the offering use cases above, this one and StrongAuthUseCase are built from an
        // account repository instead of the investment offering repository.
        RelegiSummaryUseCase(
            accountRepository = get()
        )
    }

    factory {
        // Several entries use the argument name investmentOfferingRelegiRepository, but Koin
        // matches by the parameter's declared type, not by its name. The name alone does not show
        // which definition gets injected.
        RepeatedRequestIdentStateUseCase(
            investmentOfferingRelegiRepository = get()
        )
    }

    factory {
        RelegiDataUseCase(
            repository = get()
        )
    }

    factory {
        StrongAuthUseCase(
            accountRepository = get()
        )
    }

    factory {
        InvestmentOfferingRelegiUseCase(
            investmentOfferingRelegiRepository = get()
        )
    }

    factory {
        SofortIdentUseCase(
            investmentSofortIdentRepository = get()
        )
    }

    factory {
        SofortIdentResultUseCase(
            investmentSofortIdentRepository = get()
        )
    }

    factory {
        // The named argument respository has to match the constructor's parameter name exactly,
        // because named arguments are checked at compile time. Koin then resolves whatever type
        // that parameter declares.
        ResidentPermitLegiUseCase(
            respository = get()
        )
    }

    factory {
        ResidentPermitLegiStatusUseCase(
            repository = get()
        )
    }

    factory {
        RequestInvestmentOfferingAccountUseCase(
            bankAccountRepository = get()
        )
    }

    factory {
        IdentStartProvidersUseCase(
            accountIdentRepository = get()
        )
    }

    factory {
        // This class comes from the security package, as does BusinessHourSyncUseCase, and the
        // support information reader and refresher come from the base package, yet all four are
        // registered here. If another loaded module declares the same class, Koin's override
        // settings decide which definition is used or whether startup fails.
        BusinessHourQueryUseCase(
            businessHourRepository = get()
        )
    }

    factory {
        SupportInformationReader(
            supportInformationRepository = get()
        )
    }

    factory {
        VideoIdentRepositoryWrapper(
            investmentOfferingRelegiRepository = get()
        )
    }

    factory {
        BusinessHourSyncUseCase(
            businessHourRepository = get()
        )
    }

    factory {
        VideoIdentRepositoryHolder(
            investmentOfferingRelegiRepository = get()
        )
    }

    factory {
        SupportInformationRefresher(
            supportInformationRepository = get()
        )
    }

    factory {
        // PayInAmountUseCase and PayInAmountInteractor are separate classes built from the same
        // kind of repository parameter. Callers choose between them by the type they inject.
        PayInAmountUseCase(
            investmentMoneyTransferRepository = get()
        )
    }

    factory {
        GetInvestmentPayOutUseCase(
            investmentMoneyTransferRepository = get()
        )
    }

    factory {
        PayInAmountInteractor(
            investmentMoneyTransferRepository = get()
        )
    }

    factory {
        SavePayOutAmountUseCase(
            investmentMoneyTransferRepository = get()
        )
    }

    factory {
        GetInterestPocketUseCase(
            pocketRepository = get()
        )
    }

    factory {
        // This is the only entry with two dependencies. Each get() is resolved on its own, so a
        // missing definition for either repository makes the whole construction throw.
        InvestmentPocketsFlowUseCase(
            pocketRepository = get(),
            bankAccountRepository = get()
        )
    }

    factory {
        InvestmentMoneyTransferStatusUseCase(
            investmentMoneyTransferRepository = get()
        )
    }

    factory {
        InvestmentMoneyTransferHistoryUseCase(
            investmentMoneyTransferRepository = get()
        )
    }

    factory {
        InvestmentMoneyTransferCancelUseCase(
            investmentMoneyTransferRepository = get()
        )
    }

    factory {
        InvestmentMoneyTransferPayOutUseCase(
            investmentMoneyTransferRepository = get()
        )
    }

    factory {
        // Pay-in operations go through payInRepository, while the transfer status, history,
        // cancel, refund and pay-out use cases go through investmentMoneyTransferRepository.
        PayInUseCase(
            payInRepository = get()
        )
    }

    factory {
        InvestmentMoneyTransferUseCase(
            investmentMoneyTransferRepository = get()
        )
    }

    factory {
        InvestmentMoneyTransferRefundUseCase(
            investmentMoneyTransferRepository = get()
        )
    }

    factory {
        InvestmentOfferingTerminationUseCase(
            investmentOfferingTerminationRepository = get()
        )
    }

    factory {
        ConfirmPayInUseCase(
            payInRepository = get()
        )
    }

    factory {
        // Pay-out confirmation by PIN and by biometrics are separate classes. A screen picks its
        // confirmation path by which of the two it injects.
        PayOutPinUseCase(
            investmentMoneyTransferRepository = get()
        )
    }

    factory {
        ConfirmPayInUseCase(
            payInRepository = get()
        )
    }

    factory {
        PayOutBiometricUseCase(
            investmentMoneyTransferRepository = get()
        )
    }
}

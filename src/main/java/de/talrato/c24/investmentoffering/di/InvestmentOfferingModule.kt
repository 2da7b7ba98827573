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
    // Every definition here is a factory, so each get() builds a new instance and no use case
    // shares state between its callers. A missing binding for any get() fails only when that
    // definition is first resolved, not when the module loads.
    factory {
        InvestmentOfferingListUseCase(
            repository = get(),
            resources = get()
        )
    }

    factory {
        CreateOfferUseCase(
            investmentAccountRepository = get(),
            sharedModelMapper = get()
        )
    }

    factory {
        PostConsentUseCase(
            investmentAccountRepository = get(),
            accountRepository = get(),
            sharedModelMapper = get()
        )
    }

    factory {
        InvestmentAmountUseCase(
            bankingRepository = get()
        )
    }

    factory {
        InvestmentOfferingUseCase(
            investmentPocketRepository = get(),
            cacheRepository = get()
        )
    }

    // Both dependencies are factories from this module, so this use case receives its own fresh
    // instances, not the ones a screen may already hold.
    factory {
        RefreshMyInvestmentsUseCase(
            getMyInvestmentsUseCase = get(),
            checkIfUserHasInvestmentsUseCase = get()
        )
    }

    // Named arguments bind each get() to one constructor parameter. That parameter's declared type
    // picks the definition, so reordering the constructor does not break this call.
    factory {
        GetMyInvestmentsUseCase(
            repository = get(),
            getInvestmentRelegiUseCase = get(),
            accountRepository = get(),
            preferences = get()
        )
    }

    factory {
        CheckIfUserHasInvestmentsUseCase(
            repository = get(),
            investmentAccountRepository = get()
        )
    }

    factory {
        RelegiSummaryUseCase(
            accountRepository = get()
        )
    }

    factory {
        RepeatedRequestIdentStateUseCase(
            videoIdentRepository = get(),
            accountIdentRepository = get()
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
            accountRepository = get()
        )
    }

    // The scheduler provider comes from the graph, so whichever scheduler binding is registered is
    // the one used, for instance one swapped in by a test module.
    factory {
        SofortIdentUseCase(
            investmentAccountRepository = get(),
            schedulerProvider = get()
        )
    }

    factory {
        SofortIdentResultUseCase(
            investmentAccountRepository = get(),
            schedulerProvider = get()
        )
    }

    factory {
        ResidentPermitLegiUseCase(
            investmentRepository = get()
        )
    }

    factory {
        ResidentPermitLegiStatusUseCase(
            investmentRepository = get()
        )
    }

    factory {
        RequestInvestmentOfferingAccountUseCase(
            repository = get(),
            userContract = get(),
            preferences = get()
        )
    }

    factory {
        IdentStartProvidersUseCase(
            repository = get(),
            userContract = get()
        )
    }

    // These definitions come from the base and security packages. They resolve through this module
    // only while it is loaded.
    factory {
        BusinessHourQueryUseCase(
            videoIdentRepository = get()
        )
    }

    factory {
        SupportInformationReader(
            repository = get()
        )
    }

    factory {
        VideoIdentRepositoryWrapper(
            repository = get()
        )
    }

    factory {
        BusinessHourSyncUseCase(
            repository = get()
        )
    }

    // Because the holder is a factory, it is never shared: two injection sites receive two
    // different holders.
    factory {
        VideoIdentRepositoryHolder(
            investmentRepository = get(),
            schedulers = get()
        )
    }

    factory {
        SupportInformationRefresher(
            repository = get()
        )
    }

    factory {
        PayInAmountUseCase(
            investmentPocketRepository = get()
        )
    }

    factory {
        GetInvestmentPayOutUseCase(
            investmentPocketRepository = get()
        )
    }

    // The amount dependency is resolved by the declared type of getInvestmentAmountUseCase, so it
    // follows whichever definition matches that type.
    factory {
        PayInAmountInteractor(
            investmentAccountDataRepository = get(),
            getInvestmentAmountUseCase = get()
        )
    }

    factory {
        SavePayOutAmountUseCase(
            investmentAccountDataRepository = get()
        )
    }

    factory {
        GetInterestPocketUseCase(
            investmentPocketRepository = get()
        )
    }

    factory {
        InvestmentPocketsFlowUseCase(
            investmentPocketRepository = get()
        )
    }

    factory {
        InvestmentMoneyTransferStatusUseCase(
            investmentPocketsRepository = get()
        )
    }

    factory {
        InvestmentMoneyTransferHistoryUseCase(
            investmentPocketsRepository = get()
        )
    }

    factory {
        InvestmentMoneyTransferCancelUseCase(
            investmentOfferingListRepository = get()
        )
    }

    factory {
        InvestmentMoneyTransferPayOutUseCase(
            investmentOfferingProfileRepository = get()
        )
    }

    factory {
        PayInUseCase(
            transferRepository = get()
        )
    }

    factory {
        InvestmentMoneyTransferUseCase(
            billingRepository = get()
        )
    }

    factory {
        InvestmentMoneyTransferRefundUseCase(
            contractRepository = get()
        )
    }

    factory {
        InvestmentOfferingTerminationUseCase(
            accountRepository = get()
        )
    }

    factory {
        ConfirmPayInUseCase(
            investmentAccountDataRepository = get()
        )
    }

    factory {
        PayOutPinUseCase(
            investmentAccountDataRepository = get()
        )
    }

    factory {
        ConfirmPayInUseCase(
            investmentAccountDataRepository = get()
        )
    }

    factory {
        PayOutBiometricUseCase(
            investmentAccountDataRepository = get()
        )
    }
}

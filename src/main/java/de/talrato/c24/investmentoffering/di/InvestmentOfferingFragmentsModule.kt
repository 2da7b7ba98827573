/*
 * Declares one Koin scope for each investment offering screen, keyed by that fragment's class, and
 * attaches to each scope a block of definitions that is visible only inside that screen's scope.
 * Invoking the object on a Module adds all thirty-eight scope declarations in one pass. Each block
 * is a function over Koin's ScopeDSL. Two of them are classes reached through a companion
 * instance, and the rest are passed by name directly. The companion of this class also holds one
 * ready-made instance, so callers need not construct it.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.InvestmentOfferingCreationChooseDebitAccountFragment
import de.talrato.c24.investmentoffering.pages.creationsso.InvestmentOfferingCreationSSORequiredFragment
import de.talrato.c24.investmentoffering.pages.creationstatus.InvestmentOfferingCreationStatusFragment
import de.talrato.c24.investmentoffering.pages.creationsummary.InvestmentOfferingCreationSummaryFragment
import de.talrato.c24.investmentoffering.pages.investmentamount.InvestmentAmountFragment
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.InvestmentLegiSelectionFragment
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.InvestmentOfferingPayInAccountSelectionFragment
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.InvestmentOfferingPayOutAccountSelectionFragment
import de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation.PayOutAccountCancellationFragment
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.InvestmentOfferingPayInOverviewFragment
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout.InvestmentOfferingPayOutOverviewFragment
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin.InvestmentOfferingPayInAmountFragment
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout.InvestmentOfferingPayOutAmountFragment
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.password.PayInPasswordVerificationFragment
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.PayInPinVerificationFragment
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.success.PayInVerificationSuccessFragment
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin.PayOutPinVerificationFragment
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.success.PayOutVerificationSuccessFragment
import de.talrato.c24.investmentoffering.pages.myinvestments.InvestmentOfferingMyInvestmentsFragment
import de.talrato.c24.investmentoffering.pages.postident.PostIdentFragment
import de.talrato.c24.investmentoffering.pages.relegisummary.InvestmentOfferingRelegiSummaryFragment
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.first.ResidentPermitInfoFragment
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.loading.ResidentPermitLoadingFragment
import de.talrato.c24.investmentoffering.pages.search.InvestmentOfferingSearchFragment
import de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo.AdditionalInfoBottomSheetFragment
import de.talrato.c24.investmentoffering.pages.sofortIdent.iban.InvestmentSofortIdentIbanFragment
import de.talrato.c24.investmentoffering.pages.sofortIdent.info.InvestmentSofortIdentInformationFragment
import de.talrato.c24.investmentoffering.pages.sofortIdent.result.InvestmentSofortIdentResultFragment
import de.talrato.c24.investmentoffering.pages.termination.accountSelection.TerminationAccountSelectionFragment
import de.talrato.c24.investmentoffering.pages.termination.pin.TerminationPinFragment
import de.talrato.c24.investmentoffering.pages.termination.success.TerminationSuccessFragment
import de.talrato.c24.investmentoffering.pages.videoident.LegitimationVerificationFraudFragment
import de.talrato.c24.investmentoffering.pages.videoident.LegitimationVerificationPendingFragment
import de.talrato.c24.investmentoffering.pages.videoident.LegitimationVerificationResidentPermitFraudFragment
import de.talrato.c24.investmentoffering.pages.videoident.LegitimationVerificationSuccessFragment
import de.talrato.c24.investmentoffering.pages.videoident.VideoIdentIntroFragment
import de.talrato.c24.investmentoffering.pages.videoident.VideoIdentLoadingFragment
import de.talrato.c24.investmentoffering.pages.videoident.VideoIdentNotAvailableFragment
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier

/**
 * Because its type is (Module) -> Unit, an instance can be used where Koin expects a module
 * declaration, since Kotlin accepts a function taking a Module wherever a function with a Module
 * receiver is expected.
 */
class InvestmentOfferingFragmentsModule : (Module) -> Unit {
    /**
     * with(module) makes the Module the receiver, so scope can be called unqualified. Each
     * qualifier below is a different fragment class, so the order of the calls does not change
     * what gets registered.
     */
    override fun invoke(module: Module) {
        with(module) {
            // TypeQualifier turns the fragment class into the scope's key. A scope opened for this
            // fragment type sees SearchScopeModule's definitions, while a fragment class missing
            // from this list gets no scoped definitions from this module.
            scope(TypeQualifier(InvestmentOfferingSearchFragment::class), SearchScopeModule)
            scope(TypeQualifier(AdditionalInfoBottomSheetFragment::class), AdditionalInfoViewModelModule)
            scope(TypeQualifier(InvestmentOfferingCreationSummaryFragment::class), CreationSummaryModule)
            scope(TypeQualifier(InvestmentOfferingCreationStatusFragment::class), CreationStatusModule)
            scope(TypeQualifier(InvestmentOfferingCreationChooseDebitAccountFragment::class), ChooseDebitAccountViewModelModule)
            scope(TypeQualifier(InvestmentOfferingMyInvestmentsFragment::class), MyInvestmentsViewModelModule)
            scope(TypeQualifier(InvestmentAmountFragment::class), InvestmentAmountScopeModule)
            scope(TypeQualifier(InvestmentOfferingCreationSSORequiredFragment::class), CreationSsoScopeModule)
            scope(TypeQualifier(InvestmentOfferingRelegiSummaryFragment::class), RelegiSummaryScopeModule)
            scope(TypeQualifier(VideoIdentIntroFragment::class), VideoIdentViewModelModule)
            // The not-available and loading screens get blocks different from the intro screen's.
            // Even where two blocks register the same type, scoped instances in one screen's scope
            // are kept apart from those in another screen's scope.
            scope(TypeQualifier(VideoIdentNotAvailableFragment::class), VideoIdentViewModelScope)
            scope(TypeQualifier(VideoIdentLoadingFragment::class), VideoIdentSecondaryViewModelScope)
            scope(TypeQualifier(InvestmentLegiSelectionFragment::class), InvestmentLegiSelectionModule)
            scope(TypeQualifier(LegitimationVerificationPendingFragment::class), VideoIdentModule)
            scope(TypeQualifier(LegitimationVerificationSuccessFragment::class), VideoIdentSessionModule)
            scope(TypeQualifier(LegitimationVerificationFraudFragment::class), VideoIdentHostViewModelModule)
            scope(TypeQualifier(LegitimationVerificationResidentPermitFraudFragment::class), VideoIdentViewModelModule2)
            scope(TypeQualifier(ResidentPermitInfoFragment::class), ResidentPermitViewModelModule)
            scope(TypeQualifier(ResidentPermitLoadingFragment::class), ResidentPermitLoadingScopeModule)
            // PostIdentViewModelScope, and SofortIdentInfoViewModelScope on the next line, are
            // classes, so their companion instance is passed. The other identifiers are already
            // usable as block values.
            scope(TypeQualifier(PostIdentFragment::class), PostIdentViewModelScope.instance)
            scope(TypeQualifier(InvestmentSofortIdentInformationFragment::class), SofortIdentInfoViewModelScope.instance)
            scope(TypeQualifier(InvestmentSofortIdentIbanFragment::class), IbanViewModelScope)
            scope(TypeQualifier(InvestmentSofortIdentResultFragment::class), SofortIdentResultScope)
            // Pay-in and pay-out each register a separate block for every step: account selection,
            // amount, overview, PIN and success. Definitions attached to a pay-in screen are
            // therefore not visible from a pay-out screen's scope, and the reverse also holds.
            scope(TypeQualifier(InvestmentOfferingPayInAccountSelectionFragment::class), PayInViewModelScope)
            scope(TypeQualifier(InvestmentOfferingPayOutAccountSelectionFragment::class), PayOutAccountSelectionViewModelDefinition)
            scope(TypeQualifier(InvestmentOfferingPayInAmountFragment::class), PayInViewModelDefinition)
            scope(TypeQualifier(InvestmentOfferingPayOutAmountFragment::class), PayOutViewModelDefinition)
            scope(TypeQualifier(InvestmentOfferingPayInOverviewFragment::class), PayInOverviewViewModelDefinition)
            scope(TypeQualifier(InvestmentOfferingPayOutOverviewFragment::class), PayoutViewModelModule)
            scope(TypeQualifier(PayInPinVerificationFragment::class), PayinPinViewModelModule)
            scope(TypeQualifier(PayOutPinVerificationFragment::class), PayoutPinViewModelScope)
            // passwordViewModelScope is passed the same way as the others, and it must be a
            // function over ScopeDSL for this call to compile.
            scope(TypeQualifier(PayInPasswordVerificationFragment::class), passwordViewModelScope)
            scope(TypeQualifier(PayInVerificationSuccessFragment::class), PayInSuccessViewModelModule)
            scope(TypeQualifier(PayOutVerificationSuccessFragment::class), PayoutSuccessViewModelModule)
            // The termination account selection, PIN and success screens each get their own block.
            // A definition needed on two of these screens must be registered in both blocks or
            // outside any screen scope.
            scope(TypeQualifier(TerminationAccountSelectionFragment::class), AccountSelectionScope)
            scope(TypeQualifier(TerminationPinFragment::class), PinViewModelScope)
            scope(TypeQualifier(TerminationSuccessFragment::class), TerminationSuccessModule)
            scope(TypeQualifier(PayOutAccountCancellationFragment::class), MoneyTransferCancellationModule)
        }
    }

    companion object {
        /**
         * A single shared instance, created when the companion is first used. Invoking it on
         * another Module repeats the same thirty-eight declarations there.
         */
        val instance = InvestmentOfferingFragmentsModule()
    }
}

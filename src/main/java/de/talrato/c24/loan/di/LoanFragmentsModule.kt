/*
 * Module block that attaches a set of scoped definitions to each loan screen fragment type, so the
 * view models and use cases declared in each passed ScopeDSL block resolve only from a scope
 * qualified by that fragment. Most blocks are passed by name, while the icon-change screen uses
 * IconChangeViewModelDefinition.instance from this package. The block has to be applied to a Koin
 * Module, for example inside a module builder, and that module loaded before any of these
 * fragments asks its scope for a dependency.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.changePayDay.ChangePayDayFragment
import de.talrato.c24.loan.pages.changePayDayInfo.ChangePayDayInfoFragment
import de.talrato.c24.loan.pages.detail.LoanDetailFragment
import de.talrato.c24.loan.pages.externalIbanConfirmation.LoanExternalIbanConfirmationFragment
import de.talrato.c24.loan.pages.insurance.ResidualDebtInsuranceFragment
import de.talrato.c24.loan.pages.overview.LoanOverviewFragment
import de.talrato.c24.loan.pages.paymentHoliday.PaymentHolidayFragment
import de.talrato.c24.loan.pages.paymentHoliday.PaymentHolidayNotPossibleFragment
import de.talrato.c24.loan.pages.personalize.customize.LoanCustomizationChangeFragment
import de.talrato.c24.loan.pages.personalize.iconchange.LoanIconSelectionChangeFragment
import de.talrato.c24.loan.pages.revokeResidualDebt.overview.RevokeResidualDebtOverviewFragment
import de.talrato.c24.loan.pages.revokeResidualDebt.success.RevokeResidualDebtSuccessFragment
import de.talrato.c24.loan.pages.settings.LoanSettingsFragment
import de.talrato.c24.loan.pages.specialrepayment.amount.LoanAmountFragment
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.CompleteRepaymentFragment
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.FreeOfChargeRepaymentFragment
import de.talrato.c24.loan.pages.specialrepayment.startpage.StartSpecialRepaymentFragment
import org.koin.core.module.Module

/**
 * Each of the 17 fragment types appears exactly once, so the order of the lines carries no
 * meaning. Adding a screen means adding one scope<Fragment>(block) line with a block of type
 * ScopeDSL.() -> Unit. A fragment without an entry gets no scoped definitions from this module, so
 * its scope offers nothing declared here.
 */
object LoanFragmentsModule {
    // Each fragment gets its own Koin scope, keyed by the fragment type.
    val instance: (Module.() -> Unit) = {
        scope<LoanOverviewFragment>(OverviewModule)
        scope<LoanSettingsFragment>(SettingsModule)
        scope<LoanDetailFragment>(DetailModule)
        scope<ResidualDebtInsuranceFragment>(InsuranceViewModelScope)
        scope<ChangePayDayFragment>(ChangePayDayViewModelScope)
        scope<ChangePayDayInfoFragment>(ChangePayDayInfoViewModelScope)
        scope<PaymentHolidayFragment>(PaymentHolidayViewModelScope)
        scope<PaymentHolidayNotPossibleFragment>(PaymentHolidayInfoViewModelScope)
        scope<LoanIconSelectionChangeFragment>(IconChangeViewModelDefinition.instance)
        scope<LoanCustomizationChangeFragment>(CustomizeScopeDefinition)
        scope<StartSpecialRepaymentFragment>(SpecialRepaymentStartScopeDefinition)
        scope<RevokeResidualDebtOverviewFragment>(RevokeResidualDebtOverviewModule)
        scope<RevokeResidualDebtSuccessFragment>(RevokeResidualDebtSuccessModule)
        scope<LoanExternalIbanConfirmationFragment>(ExternalIbanConfirmationModule)
        scope<FreeOfChargeRepaymentFragment>(SpecialRepaymentFreeOfChargeModule)
        scope<CompleteRepaymentFragment>(SpecialRepaymentCompleteModule)
        scope<LoanAmountFragment>(SpecialRepaymentAmountModule)
    }
}

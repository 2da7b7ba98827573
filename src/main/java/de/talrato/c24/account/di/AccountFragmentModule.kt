/*
 * Builds a single Koin module that pairs account-area fragment classes with definition blocks.
 * When one of these fragments opens a Koin scope keyed by its own class, the definitions from its
 * block can be resolved there, alongside root-level ones, and they live only as long as that
 * scope. Nearly every line pairs a TypeQualifier built from a fragment's KClass with a block that
 * Koin invokes as ScopeDSL.() -> Unit. None of these blocks is imported, so they come from this
 * same package. The one root-level entry is a factory for TextProviderHolder. The module must be
 * loaded into Koin before any listed fragment asks its scope for a dependency.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.account.detail.InternalAccountDetailFragment
import de.talrato.c24.account.pages.accountLock.AccountLockedFragment
import de.talrato.c24.account.pages.accountOverview.AccountOverviewFragment
import de.talrato.c24.account.pages.accountPlanChange.addressChange.AccountPlanChangeAddressFragment
import de.talrato.c24.account.pages.accountPlanChange.card.AccountPlanChangeCardFragment
import de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.AccountPlanChangeDowngradeInformationFragment
import de.talrato.c24.account.pages.accountPlanChange.overview.AccountPlanChangeOverviewFragment
import de.talrato.c24.account.pages.accountPlanChange.plans.AccountPlanChangeSelectionFragment
import de.talrato.c24.account.pages.accountPlanChange.plans.AccountPlanChangeSelectionPagerFragment
import de.talrato.c24.account.pages.accountPlanChange.plans.detailSheet.AccountPlanSelectionDetailBottomSheetFragment
import de.talrato.c24.account.pages.accountPlanChange.promotionInfo.AccountPlanChangePromoInfoFragment
import de.talrato.c24.account.pages.accountPlanChange.success.downgrade.AccountPlanChangeDowngradeSuccessFragment
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.AccountPlanChangeUpgradeSuccessFragment
import de.talrato.c24.account.pages.accountPlanChange.success.upgradePending.AccountPlanChangeUpgradePendingFragment
import de.talrato.c24.account.pages.accountStatements.ProfileAccountStatementFragment
import de.talrato.c24.account.pages.accountcardaccountassignment.AccountCardAccountAssignmentFragment
import de.talrato.c24.account.pages.accountcardassignment.AccountCardAssignmentFragment
import de.talrato.c24.account.pages.aragAccountProtection.main.AragAccountProtectionMainFragment
import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.AragReportDamageFragment
import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.AragReportDamageSuccessFragment
import de.talrato.c24.account.pages.aragAccountProtection.sheet.AragAccountProtectionSheetFragment
import de.talrato.c24.account.pages.balanceAlarm.accountSelection.BalanceAlarmAccountSelectionFragment
import de.talrato.c24.account.pages.balanceAlarm.amount.BalanceAlarmAmountFragment
import de.talrato.c24.account.pages.balanceAlarm.info.BalanceAlarmInfoFragment
import de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.CashAccountListFragment
import de.talrato.c24.account.pages.cash.barcodeCreation.amount.CashAmountFragment
import de.talrato.c24.account.pages.cash.barcodeCreation.pin.CashPinVerificationFragment
import de.talrato.c24.account.pages.cash.map.CashMapFragment
import de.talrato.c24.account.pages.cash.storeDetailSheet.StoreDetailBottomSheetFragment
import de.talrato.c24.account.pages.cash.typeSelection.CashTypeSelectionFragment
import de.talrato.c24.account.pages.cash.typeSelection.CashTypeSelectionFragment2
import de.talrato.c24.account.pages.cashback.activation.consent.CashbackConsentFragment
import de.talrato.c24.account.pages.cashback.activation.onboarding.CashbackOnboardingFragment
import de.talrato.c24.account.pages.cashback.main.CashbackMainFragment
import de.talrato.c24.account.pages.cashback.month.CashbackMonthDetailFragment
import de.talrato.c24.account.pages.cashback.overview.CashbackOverviewFragment
import de.talrato.c24.account.pages.cashback.partnerDetail.CashbackPartnerDetailFragment
import de.talrato.c24.account.pages.cashback.partners.CashbackPartnerOverviewFragment
import de.talrato.c24.account.pages.closure.closing.ClosureClosingFragment
import de.talrato.c24.account.pages.closure.consequences.ClosureConsequencesFragment
import de.talrato.c24.account.pages.closure.info.ClosureInfoFragment
import de.talrato.c24.account.pages.closure.jointAccountError.AccountClosureJointAccountErrorFragment
import de.talrato.c24.account.pages.closure.negativebalance.ClosureNegativeBalanceFragment
import de.talrato.c24.account.pages.closure.positivebalance.ClosurePositiveBalanceFragment
import de.talrato.c24.account.pages.closure.survey.AccountClosureSurveyFragment
import de.talrato.c24.account.pages.closure.verification.ClosureVerificationFragment
import de.talrato.c24.account.pages.goldClub.main.GoldClubInformationFragment
import de.talrato.c24.account.pages.goldClub.sheet.GoldClubInformationSheetFragment
import de.talrato.c24.account.pages.individualOverdraft.activation.IndividualOverdraftActivationFragment
import de.talrato.c24.account.pages.individualOverdraft.hint.IndividualOverdraftHintFragment
import de.talrato.c24.account.pages.individualOverdraft.loading.IndividualOverdraftScoringLoadingFragment
import de.talrato.c24.account.pages.individualOverdraft.success.IndividualOverdraftSuccessFragment
import de.talrato.c24.account.pages.interestCenter.accountTransaction.InterestCenterAccountTransactionFragment
import de.talrato.c24.account.pages.interestCenter.main.InterestCenterFragment
import de.talrato.c24.account.pages.interestCenter.month.InterestCenterMonthFragment
import de.talrato.c24.account.pages.overdraft.activationInformation.OverdraftActivationInformationFragment
import de.talrato.c24.account.pages.overdraft.advertiseSalaryAccount.OverdraftAdvertiseSalaryAccountFragment
import de.talrato.c24.account.pages.overdraft.advertiseSalaryAccountSheet.AdvertiseSalaryAccountBottomSheetFragment
import de.talrato.c24.account.pages.overdraft.branchSelection.OverdraftBranchSelectionFragment
import de.talrato.c24.account.pages.overdraft.confirmation.OverdraftConfirmationFragment
import de.talrato.c24.account.pages.overdraft.creditHint.CreditHintFragment
import de.talrato.c24.account.pages.overdraft.financialFlexibility.OverdraftFinancialFlexibilityFragment
import de.talrato.c24.account.pages.overdraft.rejection.OverdraftRejectionFragment
import de.talrato.c24.account.pages.overdraftSettings.OverdraftSettingsFragment
import de.talrato.c24.account.pages.overdraftSettings.OverdraftSettingsTerminateFragment
import de.talrato.c24.account.pages.pockets.pocketAccountStatements.PocketAccountStatementFragment
import de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.PocketCardAccountAssignmentFragment
import de.talrato.c24.account.pages.pockets.pocketCardAssignment.PocketCardAssignmentFragment
import de.talrato.c24.account.pages.pockets.pocketChangeCustomization.PocketChangeCustomizationFragment
import de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.PocketInterestConfirmationFragment
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.PocketCustomizationFragment
import de.talrato.c24.account.pages.pockets.pocketCreation.iconselection.PocketIconSelectionFragment
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.PocketCreationTypeSelectionFragment
import de.talrato.c24.account.pages.pockets.pocketIconSelectionChange.PocketIconSelectionChangeFragment
import de.talrato.c24.account.pages.pockets.pocketSettings.PocketSettingsFragment
import de.talrato.c24.account.pages.pockets.pocketSettings.closureHelper.TextProviderHolder
import de.talrato.c24.account.pages.pockets.savingsTarget.info.PocketSavingsTargetInfoFragment
import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange.PocketSavingsTargetChangeFragment
import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetDelete.PocketSavingsTargetDeleteBottomSheetFragment
import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetSuccess.PocketSavingsTargetSuccessFragment
import de.talrato.c24.account.pages.pockets.savingsTarget.selection.PocketSavingsTargetSelectionFragment
import de.talrato.c24.account.pages.savingsRules.overview.SavingsRuleOverviewFragment
import de.talrato.c24.account.pages.savingsRules.pocketRequired.SavingsRulePocketRequiredFragment
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount.RoundingUpRuleCreationAmountFragment
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.RoundingUpRuleCreationConfirmationFragment
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source.RoundingUpRuleCreationSourceFragment
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target.RoundingUpRuleCreationTargetFragment
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount.RoundingUpRuleEditAmountFragment
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.RoundingUpRuleEditDetailFragment
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.source.RoundingUpRuleEditSourceFragment
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target.RoundingUpRuleEditTargetFragment
import de.talrato.c24.account.pages.savingsRules.roundingUp.info.RoundingUpRuleInfoFragment
import de.talrato.c24.account.pages.savingsRules.salarySplit.creation.SavingsRuleSalarySplitCreationFragment
import de.talrato.c24.account.pages.savingsRules.salarySplit.edit.SavingsRuleSalarySplitEditFragment
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.SalarySplitRuleInfoFragment
import de.talrato.c24.account.pages.savingsRules.selection.SavingsRuleSelectionFragment
import de.talrato.c24.account.pages.savingsRules.surplus.creation.amount.SurplusRuleCreationAmountFragment
import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.SurplusRuleCreationConfirmationFragment
import de.talrato.c24.account.pages.savingsRules.surplus.creation.date.SurplusRuleCreationDateFragment
import de.talrato.c24.account.pages.savingsRules.surplus.creation.source.SurplusRuleCreationSourceFragment
import de.talrato.c24.account.pages.savingsRules.surplus.creation.target.SurplusRuleCreationTargetFragment
import de.talrato.c24.account.pages.savingsRules.surplus.edit.amount.SurplusRuleEditAmountFragment
import de.talrato.c24.account.pages.savingsRules.surplus.edit.date.SurplusRuleEditDateFragment
import de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.SurplusRuleEditDetailFragment
import de.talrato.c24.account.pages.savingsRules.surplus.edit.source.SurplusRuleEditSourceFragment
import de.talrato.c24.account.pages.savingsRules.surplus.edit.target.SurplusRuleEditTargetFragment
import de.talrato.c24.account.pages.sharedAccounts.addParticipantsInfo.SharedAccountAddParticipantsFragment
import de.talrato.c24.account.pages.sharedAccounts.confirmation.info.SharedAccountsConfirmationInfoFragment
import de.talrato.c24.account.pages.sharedAccounts.confirmation.pin.SharedAccountsConfirmationPinFragment
import de.talrato.c24.account.pages.sharedAccounts.confirmation.success.SharedAccountConfirmationSuccessFragment
import de.talrato.c24.account.pages.sharedAccounts.invitation.SharedAccountsInvitationFragment
import de.talrato.c24.account.pages.sharedAccounts.invitationAccepted.SharedAccountInvitationAcceptedFragment
import de.talrato.c24.account.pages.sharedAccounts.invitationNotFound.SharedAccountInvitationNotFoundFragment
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.SharedAccountInvitationReplyFragment
import de.talrato.c24.account.pages.sharedAccounts.participants.SharedAccountParticipantsFragment
import de.talrato.c24.account.pages.sharedAccounts.removeInvitation.RemoveInvitationBottomSheetFragment
import de.talrato.c24.account.pages.sharedAccounts.removeParticipant.RemoveParticipantBottomSheetFragment
import de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.SharedAccountsSelectionFragment
import de.talrato.c24.account.pages.sharedAccounts.success.SharedAccountsInvitationSuccessFragment
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module

/**
 * The module block runs once, when this top-level val is initialized. Each scope call only records
 * definitions; no fragment or view model is created here. Koin looks definitions up by type,
 * qualifier and scope key rather than by position, so the order of these lines has no effect on
 * which instance a fragment receives. To add a screen, import the fragment and add one line
 * pairing TypeQualifier(Fragment::class) with its block.
 */
val AccountFragmentModule = module {
    // TypeQualifier(X::class) takes its value from the class's full name, which is how Koin's
    // Android fragment scope helpers also name a fragment's scope. So the class given here must be
    // the exact runtime class of the fragment. A subclass would produce a qualifier under its own
    // name and would not see this block. The cashback lines that follow each give onboarding,
    // consent, main, overview, partner list and partner detail their own scope.
    scope(TypeQualifier(CashbackOnboardingFragment::class), CashbackActivationOnboardingViewModelModule)
    scope(TypeQualifier(CashbackConsentFragment::class), CashbackConsentViewModelDefinition)
    scope(TypeQualifier(CashbackMainFragment::class), CashbackMainModule)
    scope(TypeQualifier(CashbackOverviewFragment::class), CashbackOverviewViewModelModule)
    scope(TypeQualifier(CashbackPartnerOverviewFragment::class), CashbackPartnersModule)
    scope(TypeQualifier(CashbackPartnerDetailFragment::class), PartnerDetailModule)
    // The block names end in Module, ViewModelScope, ScopeDefinition or ViewModelDefinition. Since
    // every one is passed in the same parameter, each must have the type ScopeDSL.() -> Unit, and
    // the suffix changes nothing in how Koin treats it. Koin runs each block once, at module
    // construction, with a ScopeDSL bound to that fragment's qualifier.
    scope(TypeQualifier(AccountLockedFragment::class), AccountLockModule)
    scope(TypeQualifier(AccountOverviewFragment::class), AccountOverviewModule)
    // The protection main screen, its sheet, the damage report and the report success screen are
    // four distinct classes, so each gets a separate scope. Nothing in these lines links those
    // scopes, so an instance declared in one block is not handed to the next screen by this
    // module.
    scope(TypeQualifier(AragAccountProtectionMainFragment::class), AragProtectionViewModelModule)
    scope(TypeQualifier(AragAccountProtectionSheetFragment::class), AragSheetViewModelScope)
    scope(TypeQualifier(AragReportDamageFragment::class), ReportDamageViewModelScope)
    scope(TypeQualifier(AragReportDamageSuccessFragment::class), ReportDamageModule)
    scope(TypeQualifier(AccountCardAssignmentFragment::class), AccountCardAssignmentModule)
    scope(TypeQualifier(AccountCardAccountAssignmentFragment::class), AccountCardAssignmentViewModelModule)
    scope(TypeQualifier(ProfileAccountStatementFragment::class), AccountStatementsScopeDefinition)
    // The shared-account screens for participants, adding participants, invitation, invitation
    // success, reply, not found and accepted each resolve from their own scope. A view model
    // scoped here is created at most once per fragment scope and is dropped when that fragment's
    // scope closes.
    scope(TypeQualifier(SharedAccountParticipantsFragment::class), SharedAccountsParticipantsModule)
    scope(TypeQualifier(SharedAccountAddParticipantsFragment::class), AddParticipantsInfoModule)
    scope(TypeQualifier(SharedAccountsInvitationFragment::class), SharedAccountsInvitationModule)
    scope(TypeQualifier(SharedAccountsInvitationSuccessFragment::class), SharedAccountsSuccessModule)
    // Bottom-sheet fragments are registered exactly like full-screen fragments. Their scoped
    // instances therefore follow the sheet's own scope lifetime, not the lifetime of the screen
    // that showed the sheet.
    scope(TypeQualifier(RemoveParticipantBottomSheetFragment::class), RemoveParticipantModule)
    scope(TypeQualifier(RemoveInvitationBottomSheetFragment::class), RemoveInvitationModule)
    scope(TypeQualifier(SharedAccountInvitationReplyFragment::class), InvitationReplyViewModelModule)
    scope(TypeQualifier(SharedAccountInvitationNotFoundFragment::class), InvitationNotFoundViewModelScope)
    scope(TypeQualifier(SharedAccountInvitationAcceptedFragment::class), InvitationAcceptedModule)
    // This fragment's scope resolves whatever PlanChangeViewModelScope declares. The pairing on
    // this line is the only thing that ties a block to a fragment; the block's name plays no part.
    scope(TypeQualifier(SharedAccountsConfirmationInfoFragment::class), PlanChangeViewModelScope)
    scope(TypeQualifier(SharedAccountsConfirmationPinFragment::class), SharedAccountsPinViewModelModule)
    // The block here is the INSTANCE value, so that value must itself be invocable as ScopeDSL.()
    // -> Unit. Koin calls it once with the ScopeDSL for this qualifier, exactly as it calls the
    // other blocks.
    scope(TypeQualifier(SharedAccountConfirmationSuccessFragment::class), SharedAccountsSuccessViewModelModule.INSTANCE)
    scope(TypeQualifier(GoldClubInformationFragment::class), GoldClubViewModelModule)
    scope(TypeQualifier(GoldClubInformationSheetFragment::class), GoldClubSheetViewModelDefinition)
    scope(TypeQualifier(SharedAccountsSelectionFragment::class), SharedAccountsSelectionModule)
    // ScopeDSL::CashTypeSelectionModule is a callable reference to an extension function on
    // ScopeDSL. Kotlin accepts it where ScopeDSL.() -> Unit is expected, and Koin invokes it with
    // this fragment's ScopeDSL as receiver. CashTypeSelectionFragment2 and
    // CashTypeSelectionFragment are separate classes, so their scopes and the instances they
    // resolve are not shared.
    scope(TypeQualifier(CashTypeSelectionFragment2::class), ScopeDSL::CashTypeSelectionModule)
    scope(TypeQualifier(CashTypeSelectionFragment::class), TypeSelectionModule)
    // The cash map, account list, amount and PIN verification screens each hold their view models
    // in their own scope. Values chosen on one step reach the next one only through means outside
    // these lines.
    scope(TypeQualifier(CashMapFragment::class), CashMapViewModelScope)
    scope(TypeQualifier(CashAccountListFragment::class), AccountListViewModelScope)
    scope(TypeQualifier(CashAmountFragment::class), CashBarcodeAmountModule)
    scope(TypeQualifier(CashPinVerificationFragment::class), CashBarcodePinModule)
    scope(TypeQualifier(StoreDetailBottomSheetFragment::class), StoreDetailSheetViewModelModule)
    // The overdraft screens for activation information, branch selection, confirmation, rejection
    // and settings each map to their own block. That includes the salary-account sheet and the
    // terminate screen.
    scope(TypeQualifier(OverdraftActivationInformationFragment::class), OverdraftActivationInformationViewModelModule)
    scope(TypeQualifier(OverdraftBranchSelectionFragment::class), BranchSelectionScopeDefinition)
    scope(TypeQualifier(OverdraftConfirmationFragment::class), OverdraftConfirmationModule)
    scope(TypeQualifier(OverdraftRejectionFragment::class), OverdraftRejectionModule)
    scope(TypeQualifier(OverdraftSettingsFragment::class), OverdraftSettingsViewModelModule)
    scope(TypeQualifier(AdvertiseSalaryAccountBottomSheetFragment::class), AdvertiseSalaryAccountSheetViewModelModule)
    scope(TypeQualifier(OverdraftSettingsTerminateFragment::class), OverdraftSettingsModule)
    // The closure flow (info, survey, consequences, verification, closing, negative and positive
    // balance) registers one scope per step. The salary-split creation line placed among them
    // works like any other entry, since position carries no meaning.
    scope(TypeQualifier(ClosureInfoFragment::class), ClosureInfoModule)
    scope(TypeQualifier(SavingsRuleSalarySplitCreationFragment::class), SalarySplitCreationViewModelModule)
    scope(TypeQualifier(AccountClosureSurveyFragment::class), ClosureSurveyViewModelScope)
    scope(TypeQualifier(ClosureConsequencesFragment::class), ConsequencesModule)
    scope(TypeQualifier(ClosureVerificationFragment::class), VerificationViewModelModule)
    scope(TypeQualifier(ClosureClosingFragment::class), ClosingViewModelModule.INSTANCE)
    scope(TypeQualifier(ClosureNegativeBalanceFragment::class), NegativeBalanceViewModelModule)
    scope(TypeQualifier(ClosurePositiveBalanceFragment::class), PositiveBalanceViewModelDefinition)
    // The plan-change screens (downgrade information, card, overview, address, downgrade success,
    // upgrade success, upgrade pending, promotion info) each get an independent scope keyed by
    // their own class.
    scope(TypeQualifier(AccountPlanChangeDowngradeInformationFragment::class), DowngradeInformationViewModelDefinition)
    scope(TypeQualifier(AccountPlanChangeCardFragment::class), AccountPlanChangeCardModule)
    scope(TypeQualifier(AccountPlanChangeOverviewFragment::class), AccountPlanChangeOverviewModule)
    scope(TypeQualifier(AccountPlanChangeAddressFragment::class), AddressChangeModule)
    scope(TypeQualifier(AccountPlanChangeDowngradeSuccessFragment::class), DowngradeViewModelScope)
    scope(TypeQualifier(AccountPlanChangeUpgradeSuccessFragment::class), UpgradeViewModelDefinition)
    scope(TypeQualifier(AccountPlanChangeUpgradePendingFragment::class), UpgradePendingModule)
    scope(TypeQualifier(AccountPlanChangePromoInfoFragment::class), PromotionInfoViewModelModule)
    // The pocket screens start here. Creation steps and the matching change screens are separate
    // classes, such as PocketIconSelectionFragment and PocketIconSelectionChangeFragment. They are
    // therefore wired to different blocks and never share a scoped instance through this module.
    scope(TypeQualifier(PocketCreationTypeSelectionFragment::class), PocketTypeSelectionViewModelModule)
    scope(TypeQualifier(PocketSettingsFragment::class), PocketSettingsScopeDefinition)
    // This factory sits outside every scope block, so it is registered at root level and can be
    // resolved from PocketSettingsFragment's scope or from any other.
    // PocketSettingsHelperFactory() is evaluated once, while the module is built, and its result
    // serves as the definition. Because this is a factory, each get<TextProviderHolder>() runs
    // that definition again and returns a new holder. The explicit type argument registers it
    // under TextProviderHolder.
    factory<TextProviderHolder>(definition = PocketSettingsHelperFactory())
    scope(TypeQualifier(PocketCustomizationFragment::class), PocketCustomizationModule)
    scope(TypeQualifier(PocketChangeCustomizationFragment::class), PocketChangeCustomizationModule)
    scope(TypeQualifier(PocketIconSelectionFragment::class), PocketCreationIconViewModelModule)
    scope(TypeQualifier(PocketIconSelectionChangeFragment::class), PocketIconSelectionViewModelModule)
    scope(TypeQualifier(PocketInterestConfirmationFragment::class), PocketInterestViewModelModule)
    scope(TypeQualifier(PocketAccountStatementFragment::class), PocketAccountStatementsModule)
    scope(TypeQualifier(PocketSavingsTargetChangeFragment::class), PocketSavingsTargetChangeViewModelModule)
    scope(TypeQualifier(PocketSavingsTargetDeleteBottomSheetFragment::class), PocketSavingsTargetDeleteViewModelScope)
    scope(TypeQualifier(PocketSavingsTargetSuccessFragment::class), PocketSavingsTargetSuccessModule)
    scope(TypeQualifier(PocketCardAssignmentFragment::class), PocketCardAssignmentViewModelModule)
    // As with the other INSTANCE entries, the value passed must be invocable as ScopeDSL.() ->
    // Unit. The individual-overdraft line below uses the same form.
    scope(TypeQualifier(PocketCardAccountAssignmentFragment::class), PocketCardAccountAssignmentModule.INSTANCE)
    scope(TypeQualifier(IndividualOverdraftActivationFragment::class), IndividualOverdraftActivationModule.INSTANCE)
    // The individual-overdraft hint, scoring-loading and success screens resolve from their own
    // scopes. A loading screen's view model is recreated whenever a new scope is opened for that
    // fragment.
    scope(TypeQualifier(IndividualOverdraftHintFragment::class), IndividualOverdraftHintViewModelModule)
    scope(TypeQualifier(IndividualOverdraftScoringLoadingFragment::class), IndividualOverdraftLoadingViewModelDefinition)
    scope(TypeQualifier(IndividualOverdraftSuccessFragment::class), IndividualOverdraftSuccessViewModelDefinition)
    // The savings-rule overview and the interest-center main, month and account-transaction
    // screens are registered here. Each block runs inside its own fragment's scope.
    scope(TypeQualifier(SavingsRuleOverviewFragment::class), SavingsRulesOverviewModule)
    scope(TypeQualifier(InterestCenterFragment::class), InterestCenterMainModule)
    scope(TypeQualifier(InterestCenterMonthFragment::class), InterestCenterMonthViewModelScope)
    scope(TypeQualifier(InterestCenterAccountTransactionFragment::class), AccountTransactionViewModelDefinition)
    scope(TypeQualifier(OverdraftFinancialFlexibilityFragment::class), FinancialFlexibilityModule)
    scope(TypeQualifier(OverdraftAdvertiseSalaryAccountFragment::class), AdvertiseSalaryAccountModule)
    scope(TypeQualifier(CreditHintFragment::class), CreditHintViewModelModule)
    scope(TypeQualifier(SavingsRuleSelectionFragment::class), SavingsRuleSelectionViewModelModule)
    // The rounding-up and surplus rules use one fragment class per step for source, amount, date,
    // target and confirmation, and separate classes for editing. Creation and edit steps therefore
    // never resolve from the same scope, even when their blocks declare similar view models.
    scope(TypeQualifier(RoundingUpRuleInfoFragment::class), RoundingUpInfoScopeDefinition)
    scope(TypeQualifier(SalarySplitRuleInfoFragment::class), SalarySplitInfoModule)
    // The survey fragment's qualifier is already registered above with a different block. In Koin,
    // a second scope call for the same qualifier adds its definitions to that same scope rather
    // than replacing the earlier ones. Both blocks therefore resolve together, and any type
    // declared in both falls under Koin's definition-override handling.
    scope(TypeQualifier(AccountClosureSurveyFragment::class), ClosureSurveyModule)
    scope(TypeQualifier(RoundingUpRuleCreationSourceFragment::class), RoundingUpSourceViewModelModule)
    scope(TypeQualifier(RoundingUpRuleCreationAmountFragment::class), RoundingUpAmountModule)
    scope(TypeQualifier(RoundingUpRuleCreationTargetFragment::class), RoundingUpCreationTargetModule)
    scope(TypeQualifier(RoundingUpRuleCreationConfirmationFragment::class), RoundingUpConfirmationModule)
    scope(TypeQualifier(RoundingUpRuleEditSourceFragment::class), RoundingUpEditSourceViewModelModule)
    scope(TypeQualifier(RoundingUpRuleEditAmountFragment::class), RoundingUpAmountViewModelScope)
    scope(TypeQualifier(RoundingUpRuleEditTargetFragment::class), RoundingUpEditTargetModule)
    scope(TypeQualifier(RoundingUpRuleEditDetailFragment::class), RoundingUpEditViewModelModule)
    // The surplus source and amount steps pass INSTANCE values; all other surplus steps pass plain
    // block values. Koin runs all of them the same way.
    scope(TypeQualifier(SurplusRuleCreationSourceFragment::class), SurplusCreationSourceModule.INSTANCE)
    scope(TypeQualifier(SurplusRuleCreationAmountFragment::class), SurplusCreationAmountModule.INSTANCE)
    scope(TypeQualifier(SurplusRuleCreationDateFragment::class), SurplusCreationDateViewModelModule)
    scope(TypeQualifier(SurplusRuleCreationTargetFragment::class), SurplusCreationTargetModule)
    scope(TypeQualifier(SurplusRuleCreationConfirmationFragment::class), SurplusConfirmationModule)
    scope(TypeQualifier(SurplusRuleEditSourceFragment::class), SurplusEditSourceModule)
    scope(TypeQualifier(SurplusRuleEditAmountFragment::class), SurplusEditAmountViewModelModule)
    scope(TypeQualifier(SurplusRuleEditDateFragment::class), SurplusEditDateViewModelModule)
    scope(TypeQualifier(SurplusRuleEditTargetFragment::class), SurplusEditTargetModule)
    scope(TypeQualifier(SurplusRuleEditDetailFragment::class), SurplusEditDetailModule)
    scope(TypeQualifier(SavingsRulePocketRequiredFragment::class), PocketRequiredScope)
    // AccountPlanChangeSelectionFragment is registered twice, here and two lines down with
    // AccountPlanChangePlansModule. Definitions from both blocks land in that fragment's one
    // scope. The pager fragment between them is a distinct class and keeps its own scope.
    scope(TypeQualifier(AccountPlanChangeSelectionFragment::class), AccountPlanChangeViewModelModule)
    scope(TypeQualifier(AccountPlanChangeSelectionPagerFragment::class), PlanChangeScopeDefinition)
    scope(TypeQualifier(AccountPlanChangeSelectionFragment::class), AccountPlanChangePlansModule)
    // This is another INSTANCE block, this time for the cashback month detail screen. Being
    // registered after the other cashback lines changes nothing about its lookup.
    scope(TypeQualifier(CashbackMonthDetailFragment::class), CashbackMonthViewModelModule.INSTANCE)
    scope(TypeQualifier(AccountPlanSelectionDetailBottomSheetFragment::class), PlanDetailSheetModule)
    scope(TypeQualifier(SavingsRuleSalarySplitEditFragment::class), SalarySplitEditViewModelDefinition)
    scope(TypeQualifier(InternalAccountDetailFragment::class), AccountDetailViewModelDefinition)
    // The balance-alarm info, amount and account-selection screens each have their own scope. So
    // do the joint-account closure error, savings-target info and savings-target selection screens
    // that follow.
    scope(TypeQualifier(BalanceAlarmInfoFragment::class), BalanceAlarmInfoViewModelDefinition)
    scope(TypeQualifier(BalanceAlarmAmountFragment::class), BalanceAlarmAmountModule)
    scope(TypeQualifier(BalanceAlarmAccountSelectionFragment::class), BalanceAlarmAccountSelectionModule)
    scope(TypeQualifier(AccountClosureJointAccountErrorFragment::class), JointAccountErrorModule)
    scope(TypeQualifier(PocketSavingsTargetInfoFragment::class), SavingsTargetInfoViewModelDefinition)
    // This is the last pairing. A fragment without any line in this module gets no scoped
    // definitions from it and can resolve only root-level definitions such as the
    // TextProviderHolder factory.
    scope(TypeQualifier(PocketSavingsTargetSelectionFragment::class), PocketsSavingsTargetModule)
}

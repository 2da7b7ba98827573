/*
 * Collects the payment feature's Koin registrations into one module: four view models, a helper
 * and two use cases as root-level factories, and one scope per payment screen keyed by that
 * fragment's type and filled by a named ScopeDSL block. No definition runs when the module is
 * declared; each runs only when requested, so a constructor dependency that no loaded module
 * provides fails at that request. Scoped definitions resolve only through a scope opened for their
 * fragment type, while the root factories resolve from anywhere, those scopes included.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardInfo.CardInformationFragment
import de.talrato.c24.payment.cardactivation.cardcode.CardActivationCardCodeFragment
import de.talrato.c24.payment.cardactivation.confirmation.CardActivationConfirmationFragment
import de.talrato.c24.payment.cardactivation.information.CardActivationInformationFragment
import de.talrato.c24.payment.cardactivation.karmapinsetsuccess.KarmaCardActivationPinSetSuccessFragment
import de.talrato.c24.payment.cardactivation.newcardpin.CardActivationSetNewCardPinFragment
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.CardActivationConfirmationPaymentologyFragment
import de.talrato.c24.payment.cardactivation.pininput.CardActivationPinInputFragment
import de.talrato.c24.payment.cardlabel.CardLabelChangeFragment
import de.talrato.c24.payment.cardorder.address.CardOrderAddressFragment
import de.talrato.c24.payment.cardorder.confirmation.CardOrderConfirmationFragment
import de.talrato.c24.payment.cardorder.name.CardOrderNameFragment
import de.talrato.c24.payment.cardorder.overview.CardOrderOverviewFragment
import de.talrato.c24.payment.cardorder.reason.CardOrderReasonFragment
import de.talrato.c24.payment.cardorder.data.viewmodel.CardOrderSharedViewModel
import de.talrato.c24.payment.cardpinchange.cardcode.CardPinChangeCardCodeFragment
import de.talrato.c24.payment.cardpinchange.newpin.CardPinChangeNewPinFragment
import de.talrato.c24.payment.cardpinreveal.CardPinRevealFragment
import de.talrato.c24.payment.cardsettings.CardSettingsFragment
import de.talrato.c24.payment.cardsettings.CardSettingsPagerFragment
import de.talrato.c24.payment.cardsettings.accountselection.CardAccountSelectionFragment
import de.talrato.c24.payment.chargeback.ChargebackFragment
import de.talrato.c24.payment.chargeback.confirmation.ChargebackConfirmationFragment
import de.talrato.c24.payment.contact.amount.ContactAmountFragment
import de.talrato.c24.payment.contact.confirmation.ContactMoneySendConfirmationFragment
import de.talrato.c24.payment.contact.list.ContactListFragment
import de.talrato.c24.payment.contact.message.ContactMessageFragment
import de.talrato.c24.payment.contact.permissionActivation.ContactPermissionActivationFragment
import de.talrato.c24.payment.contact.permissionDecline.ContactPermissionDeclineFragment
import de.talrato.c24.payment.contact.verification.ContactMoneySendVerificationFragment
import de.talrato.c24.payment.credittransferlimit.dailylimit.IndividualDailyLimitFragment
import de.talrato.c24.payment.credittransferlimit.verification.IndividualDailyLimitVerificationFragment
import de.talrato.c24.payment.gpayverification.GooglePayAppVerificationFragment
import de.talrato.c24.payment.moneytransfer.accountselection.MoneyTransferAccountSelectionBottomSheetFragment
import de.talrato.c24.payment.moneytransfer.accountselection.viewmodel.MoneyTransferAccountSelectionHelper
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.MoneyTransferAccountSelectionBottomSheetLegacyFragment
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferViewModel
import de.talrato.c24.payment.moneytransfer.confirmation.MoneyTransferConfirmationFragment
import de.talrato.c24.payment.moneytransfer.loading.InstantPaymentLoadingFragment
import de.talrato.c24.payment.moneytransfer.note.MoneyTransferNoteFragment
import de.talrato.c24.payment.moneytransfer.overview.MoneyTransferOverviewFragment
import de.talrato.c24.payment.moneytransfer.overview.bottomsheet.MoneyTransferFrequencyBottomSheetFragment
import de.talrato.c24.payment.moneytransfer.selectownaccount.MoneyTransferSelectOwnAccountFragment
import de.talrato.c24.payment.moneytransfer.start.MoneyTransferStartFragment
import de.talrato.c24.payment.moneytransfer.start.templates.details.MoneyTransferTemplateDetailsFragment
import de.talrato.c24.payment.moneytransfer.start.templates.list.MoneyTransferTemplateListFragment
import de.talrato.c24.payment.moneytransfer.transferamount.MoneyTransferAmountFragment
import de.talrato.c24.payment.moneytransfer.verification.MoneyTransferVerificationFragment
import de.talrato.c24.payment.pages.creditreturn.successfulverification.ReturnSuccessTransactionFragment
import de.talrato.c24.payment.pages.creditreturn.verification.ReturnTransactionFragment
import de.talrato.c24.payment.pages.directpayment.account.DirectPaymentFragment
import de.talrato.c24.payment.plannedtransactions.ProfilePlannedTransactionsFragment
import de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.PlannedTransactionBottomSheetFragment
import de.talrato.c24.payment.plannedtransactions.details.PlannedTransactionDetailsFragment
import de.talrato.c24.payment.plannedtransactions.editor.base.viewmodel.AndroidEditorViewModel
import de.talrato.c24.payment.plannedtransactions.editor.bottomsheet.PlannedTransactionFrequencyBottomSheetFragment
import de.talrato.c24.payment.plannedtransactions.editor.note.PlannedTransactionNoteFragment
import de.talrato.c24.payment.plannedtransactions.editor.transferamount.PlannedTransactionAmountFragment
import de.talrato.c24.payment.plannedtransactions.verification.PlannedTransactionVerificationFragment
import de.talrato.c24.payment.pocketmoneytransfer.accountlist.PocketMoneyTransferAccountSelectionBottomSheetFragment
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.PocketMoneyTransferAccountFragment
import de.talrato.c24.payment.pocketmoneytransfer.amount.PocketMoneyTransferAmountFragment
import de.talrato.c24.payment.pocketmoneytransfer.confirmation.PocketMoneyTransferConfirmationFragment
import de.talrato.c24.payment.pocketmoneytransfer.note.PocketMoneyTransferNoteFragment
import de.talrato.c24.payment.pocketmoneytransfer.overview.PocketMoneyTransferOverviewFragment
import de.talrato.c24.payment.pocketmoneytransfer.overview.bottomsheet.PocketMoneyTransferBottomSheetFragment
import de.talrato.c24.payment.pocketmoneytransfer.viewmodel.PocketMoneyTransferViewModel
import de.talrato.c24.payment.profile.cardcountrysettings.CardCountrySettingsFragment
import de.talrato.c24.payment.profile.cardlimit.CardLimitFragment
import de.talrato.c24.payment.profile.magnetstripe.CardMagnetStripeFragment
import de.talrato.c24.payment.profile.securitysettings.CardSecuritySettingsFragment
import de.talrato.c24.payment.search.SearchTransactionFragment
import de.talrato.c24.payment.search.bottomSheet.TransactionFilterBottomSheetFragment
import de.talrato.c24.payment.transactiontemplate.details.TransactionTemplateDetailsFragment
import de.talrato.c24.payment.transactiontemplate.list.TransactionTemplateListFragment
import org.koin.core.module.dsl.factoryOf
import de.talrato.c24.payment.plannedtransactions.usecase.GetPlannedTransactionDetailUseCase
import de.talrato.c24.payment.cardsettings.useCases.MeaOnActivityResultUseCase
import org.koin.dsl.module

/**
 * The module builder runs this block at once and records every declaration below; as a top-level
 * val it is built once, and the same Module object goes to Koin wherever it is loaded.
 */
val PaymentKoinModule = module {
    // factoryOf calls the referenced constructor with one get() per parameter, so each parameter
    // type must be registered in a loaded module, and each request returns a new
    // MoneyTransferViewModel.
    factoryOf(::MoneyTransferViewModel)
    factoryOf(::AndroidEditorViewModel)
    factoryOf(::PocketMoneyTransferViewModel)
    // As a plain factory, Koin gives each requester its own CardOrderSharedViewModel; any sharing
    // across the card order screens has to come from how callers keep the instance, such as an
    // Android ViewModelStore.
    factoryOf(::CardOrderSharedViewModel)

    // scope<F> keys the block's definitions by F's type qualifier, so they resolve only from a
    // scope created for that fragment; scoped instances inside live until the scope closes, while
    // factories inside still give a new object per request.
    scope<MoneyTransferStartFragment>(MoneyTransferStartModule)
    // The legacy and current account selection sheets have separate qualifiers, so a type declared
    // in both blocks yields independent instances per sheet.
    scope<MoneyTransferAccountSelectionBottomSheetLegacyFragment>(AccountSelectionLegacyModule)
    scope<MoneyTransferAccountSelectionBottomSheetFragment>(AccountSelectionModuleDefinition)
    // These three are root-level, so definitions inside any fragment scope here can still get
    // them, since a Koin scope falls back to the root scope for types it does not declare.
    factoryOf(::MoneyTransferAccountSelectionHelper)
    factoryOf(::GetPlannedTransactionDetailUseCase)
    factoryOf(::MeaOnActivityResultUseCase)
    scope<MoneyTransferSelectOwnAccountFragment>(SelectOwnAccountModule)
    // The money transfer template list and details screens each get their own scope, so scoped
    // state in one is not visible from the other through these declarations.
    scope<MoneyTransferTemplateListFragment>(TemplateListViewModelModule)
    scope<MoneyTransferTemplateDetailsFragment>(TemplateDetailsScopeDefinition)
    // The planned transaction amount screen uses TransferAmountScopeDefinition, a different block
    // from the TransferAmountViewModelModule used by the money transfer amount screen, so editing
    // one does not change the other.
    scope<PlannedTransactionAmountFragment>(TransferAmountScopeDefinition)
    scope<PlannedTransactionNoteFragment>(PlannedTransactionNoteModule)
    scope<PlannedTransactionFrequencyBottomSheetFragment>(EditorBottomSheetModule)
    scope<MoneyTransferAmountFragment>(TransferAmountViewModelModule)
    scope<MoneyTransferNoteFragment>(MoneyTransferNoteViewModelModule)
    scope<MoneyTransferOverviewFragment>(MoneyTransferOverviewModule)
    scope<MoneyTransferVerificationFragment>(MoneyTransferVerificationScope)
    scope<InstantPaymentLoadingFragment>(MoneyTransferLoadingViewModelDefinition)
    scope<MoneyTransferConfirmationFragment>(MoneyTransferConfirmationModule)
    // This and the next line target the same fragment type, so OverviewBottomSheetModule and
    // PlannedTransactionEditorModule both add their definitions to one scope for
    // MoneyTransferFrequencyBottomSheetFragment, while
    // PlannedTransactionFrequencyBottomSheetFragment gets only EditorBottomSheetModule.
    scope<MoneyTransferFrequencyBottomSheetFragment>(OverviewBottomSheetModule)
    scope<MoneyTransferFrequencyBottomSheetFragment>(PlannedTransactionEditorModule)
    // The planned transactions list, action sheet, details and verification screens each run in a
    // distinct scope, so no scoped instance declared here is shared between these steps.
    scope<ProfilePlannedTransactionsFragment>(PlannedTransactionsViewModelModule)
    scope<PlannedTransactionBottomSheetFragment>(PlannedTransactionsScopeDefinition)
    scope<PlannedTransactionDetailsFragment>(PlannedTransactionDetailsScope)
    scope<PlannedTransactionVerificationFragment>(PlannedTransactionVerificationModule)
    scope<DirectPaymentFragment>(DirectPaymentAccountViewModelModule)
    scope<CardSettingsFragment>(CardSettingsViewModelModule)
    scope<CardSettingsPagerFragment>(CardSettingsPagerViewModelModule)
    // AccountSelectionModule is distinct from AccountSelectionModuleDefinition and
    // AccountSelectionLegacyModule used by the money transfer sheets; each block belongs to its
    // own screen.
    scope<CardAccountSelectionFragment>(AccountSelectionModule)
    scope<CardSecuritySettingsFragment>(SecuritySettingsScope)
    scope<CardLimitFragment>(CardLimitScope)
    scope<CardMagnetStripeFragment>(MagnetStripeModule)
    scope<CardCountrySettingsFragment>(CardCountrySettingsModule)
    // PIN change by card code, PIN reveal and new PIN entry each have a dedicated scope, so one
    // screen's scoped objects end when that screen's scope closes.
    scope<CardPinChangeCardCodeFragment>(CardPinChangeCodeModule)
    scope<CardPinRevealFragment>(CardPinRevealScopeDefinition)
    scope<CardPinChangeNewPinFragment>(NewPinScopeDefinition)
    // Each card activation step, from card code through the Karma success page, is keyed to its
    // own fragment; nothing scoped in one step is resolvable from the next step's scope.
    scope<CardActivationCardCodeFragment>(CardCodeModule)
    scope<CardActivationPinInputFragment>(PinInputModule)
    scope<CardActivationSetNewCardPinFragment>(NewCardPinViewModelModule)
    scope<CardActivationInformationFragment>(CardActivationInformationModule)
    scope<CardActivationConfirmationFragment>(CardActivationConfirmationScope)
    scope<KarmaCardActivationPinSetSuccessFragment>(KarmaPinSuccessViewModelDefinition)
    // Chargeback entry and its confirmation are two scopes, so the confirmation cannot get the
    // entry screen's scoped instances through these declarations.
    scope<ChargebackFragment>(ChargebackViewModelModule)
    scope<ChargebackConfirmationFragment>(ChargebackConfirmationModule)
    // The Paymentology confirmation screen uses CardActivationModule, not
    // CardActivationConfirmationScope, although both screens confirm an activation.
    scope<CardActivationConfirmationPaymentologyFragment>(CardActivationModule)
    scope<ReturnTransactionFragment>(VerificationViewModelModule)
    scope<ReturnSuccessTransactionFragment>(SuccessfulVerificationViewModelModule)
    // The filter sheet's scope is apart from the search screen's, so filter objects scoped there
    // are not resolvable from the search fragment's scope by these declarations alone.
    scope<SearchTransactionFragment>(SearchScopeDefinition)
    scope<TransactionFilterBottomSheetFragment>(BottomSheetViewModelModule)
    // Seven pocket money screens each get a scope; PocketMoneyTransferViewModel is a root factory,
    // so these blocks can request it, each request producing a new instance.
    scope<PocketMoneyTransferAccountFragment>(PocketMoneyAccountSelectionViewModelModule)
    scope<PocketMoneyTransferAccountSelectionBottomSheetFragment>(PocketMoneyAccountListViewModelModule)
    scope<PocketMoneyTransferAmountFragment>(PocketMoneyAmountViewModelModule)
    scope<PocketMoneyTransferNoteFragment>(PocketMoneyNoteModule)
    scope<PocketMoneyTransferOverviewFragment>(PocketMoneyOverviewScope)
    scope<PocketMoneyTransferConfirmationFragment>(PocketMoneyConfirmationScope)
    scope<PocketMoneyTransferBottomSheetFragment>(PocketMoneyBottomSheetModule)
    scope<CardInformationFragment>(CardInfoModule)
    scope<CardLabelChangeFragment>(CardLabelViewModelModule)
    // The five card order screens are scoped separately, while CardOrderSharedViewModel sits at
    // root, so any of their scopes can resolve it.
    scope<CardOrderAddressFragment>(CardOrderAddressScopeDefinition)
    scope<CardOrderNameFragment>(CardOrderNameModule)
    scope<CardOrderReasonFragment>(CancellationReasonModule)
    scope<CardOrderOverviewFragment>(CardOrderOverviewModule)
    scope<CardOrderConfirmationFragment>(CardOrderConfirmationViewModelModule)
    scope<IndividualDailyLimitFragment>(DailyLimitViewModelModule)
    scope<IndividualDailyLimitVerificationFragment>(CreditTransferLimitVerificationScope)
    // These fragment classes differ from the MoneyTransferTemplate screens, so the two template
    // flows never share a scope.
    scope<TransactionTemplateListFragment>(TransactionTemplateListViewModelDefinition)
    scope<TransactionTemplateDetailsFragment>(TransactionTemplateDetailsViewModelModule)
    // The contact transfer flow registers one scope per fragment, from the permission prompts to
    // confirmation; the order of these lines does not affect how Koin resolves them.
    scope<ContactPermissionActivationFragment>(ContactPermissionActivationModule)
    scope<ContactPermissionDeclineFragment>(PermissionDeclineViewModelModule)
    scope<ContactListFragment>(ContactListViewModelModule)
    scope<ContactMessageFragment>(ContactMessageScopeDefinition)
    scope<ContactAmountFragment>(ContactAmountScope)
    scope<ContactMoneySendVerificationFragment>(ContactVerificationModule)
    scope<ContactMoneySendConfirmationFragment>(ContactConfirmationViewModelModule)

    // Google Pay app verification gets its own scope, resolvable only from a scope opened for
    // GooglePayAppVerificationFragment.
    scope<GooglePayAppVerificationFragment>(GPayVerificationViewModelModule)
}

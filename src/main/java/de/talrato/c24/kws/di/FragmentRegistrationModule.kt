/*
 * Ties each fragment class to its own Koin scope and to the definitions available inside it. A
 * view model resolved from a fragment's scope therefore comes from that fragment's block.
 */
package de.talrato.c24.kws.di

import de.talrato.c24.kws.accountchangeentry.AccountChangeEntryFragment
import de.talrato.c24.kws.accountchangeservice.AccountChangeServiceFragment
import de.talrato.c24.kws.accountchangesheet.AccountChangeServiceSheetFragment
import de.talrato.c24.kws.c24kwsdetails.AccountChangeC24KWSDetailsFragment
import de.talrato.c24.kws.c24kwslist.AccountChangeC24KWSProcessListFragment
import de.talrato.c24.kws.c24kwsoverview.AccountChangeC24KWSOverviewFragment
import de.talrato.c24.kws.c24kwsoverview.AccountChangeC24KWSSheetFragment
import de.talrato.c24.kws.c24kwsresults.AccountChangeC24KWSResultFragment
import de.talrato.c24.kws.c24kwswebview.AccountChangeC24KWSWebViewFragment
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier

internal val FragmentRegistrationModule: Module.() -> Unit = {
    scope(TypeQualifier(AccountChangeC24KWSProcessListFragment::class), KwsListScopeModule.scopeDefinition)
    scope(TypeQualifier(AccountChangeC24KWSOverviewFragment::class), KwsOverviewScopeModule.scopeDefinition)

    scope(TypeQualifier(AccountChangeC24KWSSheetFragment::class), OverviewViewModelModule)
    scope(TypeQualifier(AccountChangeServiceSheetFragment::class), SheetViewModelModule)

    scope(TypeQualifier(AccountChangeServiceFragment::class), ServiceViewModelModule)

    scope(TypeQualifier(AccountChangeEntryFragment::class), EntryViewModelModule)
    scope(TypeQualifier(AccountChangeC24KWSDetailsFragment::class), DetailsViewModelModule)
    scope(TypeQualifier(AccountChangeC24KWSResultFragment::class), ResultViewModelModule)
    scope(TypeQualifier(AccountChangeC24KWSWebViewFragment::class), WebViewViewModelModule)
}

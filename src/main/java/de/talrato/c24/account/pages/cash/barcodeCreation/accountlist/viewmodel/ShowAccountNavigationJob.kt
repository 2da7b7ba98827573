package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.viewmodel

import de.talrato.c24.base.navigation.NavigationUtils2

class ShowAccountNavigationJob(private val viewModel: AccountListViewModel){
    operator fun invoke() {
        // Pops the back stack through the view model's navigator.
        NavigationUtils2.popBackStackTo(viewModel.navigationDelegate)
    }

}

package de.talrato.c24.kws.accountchangeservice.viewmodel

class OpenBottomSheetAction(private val viewModel: AccountChangeViewModel) {
    /**
     * Opens the bottom sheet through KwsNavigator and keeps no state.
     */
    operator fun invoke() {
        viewModel.kwsNavigationDelegate.navigateToAccountChangeServiceBottomSheet()
    }
}

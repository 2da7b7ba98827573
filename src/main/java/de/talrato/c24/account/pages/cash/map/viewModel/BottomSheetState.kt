/*
 * Holds mutable bottom-sheet flags. All default to false, and callers may change them in place.
 */
package de.talrato.c24.account.pages.cash.map.viewModel

data class BottomSheetState(
    var isExpanded: Boolean = false,
    var isDeleteButtonVisible: Boolean = false,
    var isBarcodeExpanded: Boolean = false,
    var isBarcodeCollapsed: Boolean = false,
    var isBarcodeBooked: Boolean = false,
    var isCollapsing: Boolean = false,
    var isTimerVisible: Boolean = false,
)

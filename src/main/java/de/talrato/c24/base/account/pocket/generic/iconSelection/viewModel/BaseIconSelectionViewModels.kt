package de.talrato.c24.base.account.pocket.generic.iconSelection.viewModel

/*
 * The shared icon selection view model under the names its two screens extend it by: the icon
 * choice while creating a pocket and the icon change of an existing pocket.
 */

typealias BaseIconSelectionViewModel = PocketIconSelectionViewModel

typealias BasePocketIconSelectionViewModel = PocketIconSelectionViewModel

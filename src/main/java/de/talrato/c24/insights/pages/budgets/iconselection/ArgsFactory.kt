package de.talrato.c24.insights.pages.budgets.iconselection

/** The icon selection screen's arguments under the name its view model reads them by. */
typealias ArgsFactory = BudgetIconSelectionFragmentArgs

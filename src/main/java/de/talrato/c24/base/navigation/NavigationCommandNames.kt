package de.talrato.c24.base.navigation

/*
 * The navigation commands under the names that the navigation delegate emits them by.
 */

typealias BottomNavigationItemSelected = OnBottomNavigationItemSelected

typealias InitializeNavigation = InitializeData

typealias OpenEmailIntent = OpenEmailIntentData

typealias OpenPhoneIntent = OpenPhoneIntentData

typealias PopBackStack = PopBackStackData

typealias PopBackStackFirst = PopBackStackFirstData

typealias PopBackStackFirstAll = PopBackStackFirstAllData

typealias PopBackStackToPreviousEntryOrElse = PopBackStackToPreviousEntryOrElseData

/** Before the login opens, the back stack is cleared up to the start of the app. */
typealias PrepareLogin = PopUpToAppStart

typealias ResetApp = ResetAppData

typealias ResetGraph = ResetGraphData

typealias RestartApp = RestartAppData

typealias UpdateStartDestination = StartDestinationForNodeData

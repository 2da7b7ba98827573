package de.talrato.c24.jointAccounts.navigation

/** The joint accounts navigator as the invitation reply screen names it. */
typealias JointAccountsNavigationDelegate = JointAccountNavigator

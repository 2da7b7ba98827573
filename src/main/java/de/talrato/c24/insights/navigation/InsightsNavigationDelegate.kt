package de.talrato.c24.insights.navigation

/** The insights navigator under the name the budget screens inject it by. */
typealias InsightsNavigationDelegate = Navigator

package de.talrato.c24.insights.navigation

/** The insights navigator under the name the view model factories resolve it by. */
typealias AnalysisNavigator = Navigator

package de.talrato.c24.util.navigation

/**
 * The private constructor and empty body mean this class can never be instantiated.
 */
class NavigationUtils2 private constructor()

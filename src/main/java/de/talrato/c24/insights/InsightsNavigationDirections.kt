package de.talrato.c24.insights

/**
 * Its only constructor is private, so no code outside the class can create an instance.
 */
internal class InsightsNavigationDirections private constructor()

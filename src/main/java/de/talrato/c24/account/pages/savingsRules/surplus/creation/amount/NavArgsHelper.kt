/*
 * Declares an empty class whose only constructor is private, so other code cannot create
 * instances.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.amount

class NavArgsHelper private constructor()

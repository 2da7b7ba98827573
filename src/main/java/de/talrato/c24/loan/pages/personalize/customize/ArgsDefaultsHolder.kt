/*
 * Declares an empty class that no outside code can instantiate.
 */
package de.talrato.c24.loan.pages.personalize.customize

class ArgsDefaultsHolder private constructor()

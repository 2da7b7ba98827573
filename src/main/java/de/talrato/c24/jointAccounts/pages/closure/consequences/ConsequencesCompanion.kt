/*
 * Empty class that cannot be instantiated because its constructor is private.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences

class ConsequencesCompanion private constructor()

/*
 * Declares a class with no members whose only constructor is private.
 */
package de.talrato.c24.insights.pages.contracts.feedback.data

class NoArgsCompanion private constructor()

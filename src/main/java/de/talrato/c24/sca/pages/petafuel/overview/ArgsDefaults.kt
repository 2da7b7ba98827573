/*
 * Declares a member-less class that only its own code can construct.
 */
package de.talrato.c24.sca.pages.petafuel.overview

class ArgsDefaults private constructor()

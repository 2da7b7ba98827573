/*
 * Declares a class whose private constructor stops outside code creating instances.
 */
package de.talrato.c24.kws.c24kwsresults

class ResultFragmentCompanion private constructor()

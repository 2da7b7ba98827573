/*
 * Declares an empty singleton object with no members or behaviour.
 */
package de.talrato.c24.base.pdf.data

object SyntheticConstructorHolder

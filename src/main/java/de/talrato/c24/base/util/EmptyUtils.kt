/*
 * Declares an empty singleton object with no members.
 */
package de.talrato.c24.base.util

object EmptyUtils

/*
 * One shared exception object without message or cause; every throw reuses that same instance.
 */
package de.talrato.c24.insights.data

object EmptyDataException : Exception()

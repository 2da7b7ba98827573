/*
 * Declares an abstract class with no fields, methods or state of its own.
 */
package de.talrato.c24.base.filters;

public abstract class AmountUnitMapping {}

/*
 * Declares an abstract class with no members or behaviour of its own.
 */
package de.talrato.c24.base.navigation;

public abstract class TransactionTypeMapping {}

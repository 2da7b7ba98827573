/*
 * Declares an empty class whose only constructor is private, blocking instantiation.
 */
package de.talrato.c24.base.data.transaction

public class DefaultConstructorHelper private constructor() {
}

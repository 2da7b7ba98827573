/*
 * Wraps a cause, and its message comes from the cause's toString.
 */
package de.talrato.c24.usecase

class UseCaseException2(
    cause: Throwable
) : Exception(cause)

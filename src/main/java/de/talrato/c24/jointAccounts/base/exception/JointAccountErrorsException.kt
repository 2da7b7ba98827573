/*
 * Exception that carries a list of error strings for whoever catches it to read.
 */
package de.talrato.c24.jointAccounts.base.exception

class JointAccountErrorsException(
    val errors: List<String>,
) : Exception()

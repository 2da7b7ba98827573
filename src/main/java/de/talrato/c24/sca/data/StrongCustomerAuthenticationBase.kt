/*
 * Sealed root of the Finapi authentication variants, allowing exhaustive when checks.
 */
package de.talrato.c24.sca.data

sealed class StrongCustomerAuthenticationBase

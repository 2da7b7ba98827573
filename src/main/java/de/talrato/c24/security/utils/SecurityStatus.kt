/*
 * A single read-only flag telling whether some security feature is on.
 */
package de.talrato.c24.security.utils

interface SecurityStatus {
    val isEnabled: Boolean
}

/*
 * An empty sealed root, so its subclasses must sit in this package and module.
 */
package de.talrato.c24.security.data.ident

sealed class IdentBase

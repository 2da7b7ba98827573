/*
 * Exception carrying an alias string that handlers can read back.
 */
package de.talrato.c24.security.exceptions

class AliasException(val alias: String) : Exception()

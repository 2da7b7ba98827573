/*
 * Declares an object with no members.
 */
package de.talrato.c24.kws.accountchangeservice

object ArgsDefaultsHelper {
}

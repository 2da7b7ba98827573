/*
 * The private constructor prevents instances, leaving only the empty companion object reachable.
 */
package de.talrato.c24.kws.accountchangeentry

class AccountChangeEntryNavigationDirections private constructor() {
  companion object
}

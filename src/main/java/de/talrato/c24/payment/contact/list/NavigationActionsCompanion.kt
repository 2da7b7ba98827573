/*
 * Declares an empty singleton object that holds no state or members.
 */
package de.talrato.c24.payment.contact.list

object NavigationActionsCompanion

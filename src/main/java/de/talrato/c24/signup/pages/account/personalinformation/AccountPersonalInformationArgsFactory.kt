/*
 * Declares a private class whose only member is an empty companion object.
 */
package de.talrato.c24.signup.pages.account.personalinformation

private class AccountPersonalInformationArgsFactory {
  companion object
}

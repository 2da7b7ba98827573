package de.talrato.c24.signup.pages.account.personalinformation

/**
 * Predicate that rejects every string; NationalityFieldSetup passes it as the focus-change
 * validator.
 */
object AlwaysFalseValidator : (String) -> Boolean {
  override fun invoke(it: String): Boolean = false
}

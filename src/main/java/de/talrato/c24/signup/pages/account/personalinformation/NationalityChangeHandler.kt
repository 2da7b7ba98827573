/*
 * Validates the nationality field as the user types. It prefix-matches the field's current text,
 * ignoring case, against the view model's country names, then publishes the valid and not-found
 * flags.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import de.talrato.c24.signup.views.InstantAutoCompleteTextView

class NationalityChangeHandler(
  private val `$fragment`: AccountPersonalInformationFragment,
  private val `$nationality`: InstantAutoCompleteTextView) :
    (String) -> Boolean {
  override fun invoke(input: String): Boolean {
    val viewModel = `$fragment`.viewModel
    // The passed input is ignored; the text is read from the view itself.
    val currentText = `$nationality`.text.toString()
    val inputLength = currentText.length
    // first country whose name matches the typed text
    val nationalityCandidate = viewModel.countries.firstOrNull {
        country ->
      country.name.startsWith(currentText, true)
    }
    // Empty text prefix-matches every country, so only the length check keeps it invalid.
    viewModel.nationalityValid.setValue(inputLength > 0 && nationalityCandidate != null)
    // Not-found shows from three characters on: two unmatched letters show nothing, three do.
    viewModel.nationalityNotFound.setValue(currentText.length > 2 && nationalityCandidate == null)
    return nationalityCandidate != null
  }
}

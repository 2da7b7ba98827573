/*
 * On an editor action, submits the personal information with the fragment's binding. It always
 * returns true and ignores the passed string.
 */
package de.talrato.c24.signup.pages.account.personalinformation

class NationalityInputHandler(
  private val `$fragment`: AccountPersonalInformationFragment) :
    (String) -> Boolean {
  override fun invoke(it: String): Boolean {
    `$fragment`.withBinding {
      `$fragment`.submitPersonalInfo(this)
    }
    return true
  }
}

/*
 * Click listener whose action code picks the behaviour: 0 calls the view model's onButtonClicked,
 * and any other value submits the form with the fragment's binding.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import android.view.View

class PersonalInformationClickListener(
  private val `$fragment`: AccountPersonalInformationFragment,
  private val action: Int) :
    View.OnClickListener {
  override fun onClick(v: View?) {
    // action selects which click this listener handles
    when (action) {
      0 -> `$fragment`.viewModel.onButtonClicked()
      else -> `$fragment`.withBinding {
        `$fragment`.submitPersonalInfo(this)
      }
    }
  }
}

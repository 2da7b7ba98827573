/*
 * Makes the toolbar's close action run the fragment's back-press callback, so closing behaves like
 * pressing back. It also applies window inset margins to the scroll view's top, right and bottom.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.signup.databinding.PersonalDetailsBinding

class ScrollViewSetup(
  private val `$fragment`: AccountPersonalInformationFragment) :
    (PersonalDetailsBinding) -> Unit {
  override fun invoke(it: PersonalDetailsBinding) {
    it.customToolbar.setClosingCallback {
      `$fragment`.onBackPressedCallback.handleOnBackPressed()
    }
    it.scrollView.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
  }
}

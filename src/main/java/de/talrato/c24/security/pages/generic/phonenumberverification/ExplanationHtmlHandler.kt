/*
 * Puts new explanation HTML into the explanation view and fades the view in. This happens again on
 * every emitted value.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import de.talrato.c24.commonui.util.ViewFadeAnimations
import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding

public class ExplanationHtmlHandler(
    private val binding: SecurityVerificationCodeBinding
) : Function1<String, Unit> {
  public override operator fun invoke(html: String) {
    binding.securityTitleAndExplanation.explanationView.run {
      htmlTextToRender = html
      ViewFadeAnimations.fadeIn(this)
    }
  }
}

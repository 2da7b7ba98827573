/*
 * Pairs a navigation action id with a Bundle of url, title and a boolean flag defaulting to false.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToWebView(
  public val url: String,
  public val title: String,
  public val showBrandLogoForBrandUrls: Boolean = false,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToWebView

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("url", this.url)
      result.putString("title", this.title)
      // This Bundle key differs from the property name; receivers must use the key.
      result.putBoolean("showCheck24LogoForCheck24Urls", this.showBrandLogoForBrandUrls)
      return result
    }
}

/*
 * Reads the help center's optional search query from a navigation Bundle. A missing key and a
 * stored null both give a null searchQuery, so this argument never causes an exception.
 */
package de.talrato.c24.helpcenter.page.overview

import android.os.Bundle
import androidx.navigation.NavArgs

public data class HelpCenterFragmentArgs(
  public val searchQuery: String? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HelpCenterFragmentArgs {
      bundle.setClassLoader(HelpCenterFragmentArgs::class.java.getClassLoader())
      val __searchQuery : String?
      if (bundle.containsKey("searchQuery")) {
        __searchQuery = bundle.getString("searchQuery")
      } else {
        __searchQuery = null
      }
      return HelpCenterFragmentArgs(searchQuery = __searchQuery)
    }
  }
}

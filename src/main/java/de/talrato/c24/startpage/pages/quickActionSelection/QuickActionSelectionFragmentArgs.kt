/*
 * Carries the quick action selection screen's one navigation argument to and from a Bundle;
 * toBundle and fromBundle both use the key hasBackButton.
 */
package de.talrato.c24.startpage.pages.quickActionSelection

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The arguments of quickActionSelectionFragment in the navigation graph.
 */
data class QuickActionSelectionFragmentArgs(
  val hasBackButton: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("hasBackButton", this.hasBackButton)
    return result
  }

  companion object {
    /**
     * Lets Java call fromBundle on the class itself.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): QuickActionSelectionFragmentArgs {
      bundle.classLoader = QuickActionSelectionFragmentArgs::class.java.classLoader
      // hasBackButton is required and has no android:defaultValue in the graph.
      val __hasBackButton : Boolean
      // A missing key throws rather than defaulting, since getBoolean alone would quietly return
      // false.
      if (bundle.containsKey("hasBackButton")) {
        __hasBackButton = bundle.getBoolean("hasBackButton")
      } else {
        throw IllegalArgumentException("Required argument \"hasBackButton\" is missing and does not have an android:defaultValue")
      }
      return QuickActionSelectionFragmentArgs(__hasBackButton)
    }
  }
}

/*
 * Describes the navigation action to the sections-and-articles screen and packs its title and both
 * ids into the destination's Bundle.
 */
package de.talrato.c24.helpcenter.page.overview

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToHelpCenterSectionsAndArticlesFragment(
  public val toolbarTitle: String,
  public val sectionId: Long = -1,
  public val categoryId: Long = -1,
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToHelpCenterSectionsAndArticlesFragment

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on every read of arguments, so changing one returned Bundle does not
      // affect later reads.
      val result: Bundle = Bundle()
      result.putLong("sectionId", this.sectionId)
      result.putLong("categoryId", this.categoryId)
      result.putString("toolbarTitle", this.toolbarTitle)
      return result
    }
}

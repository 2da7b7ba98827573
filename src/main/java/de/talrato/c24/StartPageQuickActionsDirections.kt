/*
 * Navigation action to the start-page quick actions destination with two Boolean flags, both false
 * unless given; arguments puts each flag into a new Bundle under its own name.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

@Suppress("ClassName", "RedundantSuppression")
public class StartPageQuickActionsDirections(
    public val hasBackButton: Boolean = false,
    public val openFromTabNavigation: Boolean = false,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToStartPageQuickActions

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putBoolean("openFromTabNavigation", this.openFromTabNavigation)
      return result
    }

  /**
   * Hash and equals depend on hasBackButton and openFromTabNavigation.
   */
  override fun hashCode(): Int {
    // With the JVM Boolean hashes of 1231 for true and 1237 for false, the default pair gives
    // 31*1237+1237 = 39584.
    return 31 * this.hasBackButton.hashCode() + this.openFromTabNavigation.hashCode()
  }

  override fun toString(): String {
    return "ActionNavigateToStartPageQuickActions(hasBackButton=$hasBackButton)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StartPageQuickActionsDirections) return false
    if (this.hasBackButton != other.hasBackButton) return false
    if (this.openFromTabNavigation != other.openFromTabNavigation) return false
    return true
  }
}

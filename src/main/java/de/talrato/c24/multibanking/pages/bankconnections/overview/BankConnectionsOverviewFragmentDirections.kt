/*
 * Builds the navigation action from the overview to the bank connection detail destination. Each
 * action pairs the graph's action id with a Bundle that carries the chosen connection id as a
 * string.
 */
package de.talrato.c24.multibanking.pages.bankconnections.overview

import android.os.Bundle
import androidx.navigation.NavDirections
import de.talrato.c24.multibanking.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
public class BankConnectionsOverviewFragmentDirections private constructor() {
  public data class ActionNavigateToBankConnectionDetailFragment(
    public val connectionId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToBankConnectionDetailFragment

    /**
     * A new Bundle is built on every read, so changes to one result never reach another.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving destination must read the value under this exact key.
        result.putString("connectionId", this.connectionId)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface, so callers can pass it straight to a NavController.
     */
    public fun actionNavigateToBankConnectionDetailFragment(connectionId: String):
        NavDirections = ActionNavigateToBankConnectionDetailFragment(connectionId)
  }
}

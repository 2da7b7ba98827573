package de.talrato.c24

import androidx.navigation.A
import androidx.navigation.F0
import kotlin.jvm.internal.Ref

public class NavigationErrorHandler(
  val errorDestinationId: Int?,
  val navController: F0,
  val backStackEntryToPopUpTo: Ref.ObjectRef<A>,
  val activity: MainActivity
) : (Exception) -> Unit {
  override fun invoke(error: Exception) {
    // Go to the error destination if there is one, then hand the stored node back to the activity's navigation.
    errorDestinationId?.let {
      navController.u(it)
    }
    // Runs whether or not an error destination exists; the error itself is never inspected.
    activity.navController.z(backStackEntryToPopUpTo.element)
  }
}

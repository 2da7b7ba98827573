package de.talrato.c24

import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

public class NavigationErrorHandler(
  val errorDestinationId: Int?,
  val navController: NavController,
  val backStackEntryToPopUpTo: Ref.ObjectRef<NavController.OnDestinationChangedListener>,
  val activity: MainActivity
) : (Exception) -> Unit {
  override fun invoke(error: Exception) {
    // Go to the error destination if there is one, then hand the stored node back to the activity's navigation.
    errorDestinationId?.let {
      navController.navigate(it)
    }
    // Runs whether or not an error destination exists; the error itself is never inspected.
    activity.navController.addOnDestinationChangedListener(backStackEntryToPopUpTo.element)
  }
}

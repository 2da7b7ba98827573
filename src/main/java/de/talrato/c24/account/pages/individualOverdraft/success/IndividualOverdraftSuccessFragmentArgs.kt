/*
 * Holds the overdraft setting that is passed to the success screen as a navigation argument.
 * Parsing and checking the bundle is handed to NavArgsFactory.
 */
package de.talrato.c24.account.pages.individualOverdraft.success

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity

data class IndividualOverdraftSuccessFragmentArgs(
  val overdraftSetting: OverdraftEntity
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IndividualOverdraftSuccessFragmentArgs {
      return NavArgsFactory.createFromBundle(bundle)
    }
  }
}

/*
 * Rebuilds typed screen arguments from a `Bundle`. `fromBundle` requires the two strings and the
 * two typed values. If any is absent, null or of the wrong type, it throws
 * `IllegalArgumentException` naming the key. The three flags fall back to their defaults when
 * their keys are absent.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.reset

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import kotlin.jvm.JvmStatic

data class PasswordResetVideoIdentFragmentArgs(
  val passwordResetUuid: String,
  val password: String,
  val identProvider: IdentStartProvidersEnum,
  val entryPoint: PasswordResetEntryPoint,
  val hasBackButton: Boolean = true,
  val hasContactButton: Boolean = true,
  val isUnpaired: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): PasswordResetVideoIdentFragmentArgs {
      // Sets the class loader so Parcelable or Serializable values of app classes can be
      // unmarshalled by the `get` calls below.
      bundle.setClassLoader(PasswordResetVideoIdentFragmentArgs::class.java.classLoader)
      val passwordResetUuid = bundle.getString("passwordResetUuid")
        ?: throw IllegalArgumentException("Argument \"passwordResetUuid\" is missing or null")
      val password = bundle.getString("password")
        ?: throw IllegalArgumentException("Argument \"password\" is missing or null")
      // `as?` turns a value of the wrong type into null, so a type mismatch is reported as
      // "missing or null".
      val identProvider = bundle.get("identProvider") as? IdentStartProvidersEnum
        ?: throw IllegalArgumentException("Argument \"identProvider\" is missing or null")
      val entryPoint = bundle.get("entryPoint") as? PasswordResetEntryPoint
        ?: throw IllegalArgumentException("Argument \"entryPoint\" is missing or null")
      // `containsKey` is needed because `getBoolean` returns false for an absent key, which would
      // override the default of true.
      val hasBackButton =
        if (bundle.containsKey("hasBackButton")) bundle.getBoolean("hasBackButton") else true
      val hasContactButton =
        if (bundle.containsKey("hasContactButton")) bundle.getBoolean("hasContactButton") else true
      val isUnpaired =
        if (bundle.containsKey("isUnpaired")) bundle.getBoolean("isUnpaired") else false
      return PasswordResetVideoIdentFragmentArgs(
        passwordResetUuid,
        password,
        identProvider,
        entryPoint,
        hasBackButton,
        hasContactButton,
        isUnpaired
      )
    }
  }
}

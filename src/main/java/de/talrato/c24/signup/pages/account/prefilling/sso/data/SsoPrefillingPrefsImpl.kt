/*
 * Keeps two boolean flags in a PreferenceStore behind the SsoPreFillingState interface: a linked
 * flag that saveData writes and hasData reads, and a confirmed flag that isEnabled reads.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso.data

import de.talrato.c24.base.util.PreferenceStore

class SsoPrefillingPrefsImpl(
  private val prefsUtil: PreferenceStore
) : SsoPreFillingState {

  /**
   * The flag defaults to false when its key was never written, so hasData stays false until
   * saveData runs.
   */
  override fun hasData() = prefsUtil.getBoolean(PREFS_IS_SSO_PRE_FILLING_LINKED, false)

  override fun saveData() {
    prefsUtil.putBoolean(PREFS_IS_SSO_PRE_FILLING_LINKED, true)
  }

  override fun isEnabled() = prefsUtil.getBoolean(PREFS_IS_SSO_PRE_FILLING_CONFIRMED, false)

  override fun clearData() {
    prefsUtil.putBoolean(PREFS_IS_SSO_PRE_FILLING_CONFIRMED, true)
  }

  private companion object {

    private const val PREFS_IS_SSO_PRE_FILLING_LINKED =
      "prefs_is_sso_pre_filling_linked"

    private const val PREFS_IS_SSO_PRE_FILLING_CONFIRMED =
      "prefs_is_sso_pre_filling_confirmed"
  }
}

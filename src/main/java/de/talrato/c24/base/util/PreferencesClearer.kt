/*
 * Empties the SharedPreferences held by a PreferenceStore and returns the result of the commit. If
 * that throws, it escalates to clearing the preferences, clearing them again after reopening by
 * name, and finally deleting the file.
 */
package de.talrato.c24.base.util

import android.os.Build
import kotlinx.coroutines.CoroutineScope

class PreferencesClearer(
  private val scope: CoroutineScope,
  private val holder: PreferenceStore
) {

  suspend fun clear(): Boolean {

      try {
        val editor = holder.prefs.edit()
        val all = holder.prefs.all
        for ((key) in all) {
          // remove every stored entry one by one
          editor.remove(key)
        }
        // commit writes synchronously, so the result shows whether the removals were persisted.
        return editor.commit()
      } catch (e: Exception) {
        // Each fallback runs only if the previous one threw; a success ends the chain, yet the
        // method still returns false.
        runCatching { holder.prefs.edit().clear().commit() }
          .takeIf { it.isFailure }
          ?.runCatching {
            holder.context.getSharedPreferences(
              holder.prefsName,
              holder.config.retryCount
            ).edit().clear().commit()
          }
          // last resort: delete the whole preferences file
          ?.takeIf { it.isFailure }
          ?.runCatching {
            // deleteSharedPreferences is available only from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              holder.context.deleteSharedPreferences(
                holder.prefsName
              )
            }
          }
        return false
      }
  }


}

/*
 * Supplies the upload base URL as a non-null String, read from the PreferenceStore under the
 * UPLOAD_URL key.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.PreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UploadUrlDefinition : Function2<Scope, ParametersHolder, String> {
  override fun invoke(p1: Scope, p2: ParametersHolder): String {
    val preferenceStore = p1.get<PreferenceStore>(clazz = PreferenceStore::class, qualifier = null, parameters = null)
    // The default is given here and again on the return, so a stored value wins and neither path
    // can yield null.
    val url = preferenceStore.getString("UPLOAD_URL", "https://upload.bank.example")
    // Falls back to the default host when no value is stored
    return url ?: "https://upload.bank.example"
  }
}

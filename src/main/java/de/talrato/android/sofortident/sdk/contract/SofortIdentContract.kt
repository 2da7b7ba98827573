/*
 * Starts SofortIdentMainActivity with the config stored under KEY_CONFIG and reads a
 * SofortIdentResult back from KEY_RESULT, so the activity must use these same keys.
 */
package de.talrato.android.sofortident.sdk.contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity

class SofortIdentContract : ActivityResultContract<SofortIdentConfig, SofortIdentResult?>() {

    companion object {
        const val KEY_RESULT = "result"
        const val KEY_CONFIG = "config"
    }
    override fun createIntent(context: Context, input: SofortIdentConfig): Intent =
        Intent(context, SofortIdentMainActivity::class.java).apply {
            putExtra(KEY_CONFIG, input)
        }

    /**
     * resultCode is ignored, so only the extra decides the outcome; a null intent or a missing
     * extra yields null rather than Cancel.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SofortIdentResult? =
        intent?.getParcelableExtra(KEY_RESULT)
}

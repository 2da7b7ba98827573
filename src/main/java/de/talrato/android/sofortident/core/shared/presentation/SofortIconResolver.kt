/*
 * Maps a server icon to a drawable resource through one when expression. Several icons share a
 * drawable, and any icon not listed, including null, falls back to the generic error drawable.
 */
package de.talrato.android.sofortident.core.shared.presentation

import androidx.annotation.DrawableRes
import de.talrato.android.sofortident.core.shared.domain.model.Icon
import de.talrato.android.sofortident.sdk.R

/**
 * The drawable of a server icon. The source form of SofortIconResolver.java (its compiled form),
 * which stays out of the build.
 */
object SofortIconResolver {
    @DrawableRes
    fun resolve(iconName: Icon?): Int = when (iconName) {
        Icon.DOCUMENT_SCAN_ERROR -> R.drawable.sofortident_ic_error_scan_document
        // SUCCESS and CASE_SUCCESS share one drawable, matching the success background that
        // SofortBackgroundResolver gives both.
        Icon.SUCCESS, Icon.CASE_SUCCESS -> R.drawable.sofortident_ic_case_success
        Icon.JOINT_ACCOUNT_ERROR -> R.drawable.sofortident_ic_error_joint_account
        Icon.BANK_CONFIRMATION -> R.drawable.sofortident_ic_bank_confirmation
        Icon.ERROR_SECURITY_CODE -> R.drawable.sofortident_ic_error_security_code
        Icon.BANK_ERROR -> R.drawable.sofortident_ic_bank_error
        Icon.LOCK -> R.drawable.sofortident_ic_lock_red
        // All four sand-timer variants show the same time-error drawable, so adding a new variant
        // without a branch here would give it the generic error drawable instead.
        Icon.SAND_TIME, Icon.SAND_TIMER, Icon.SAND_TIMER_2, Icon.SAND_TIMER_3 -> R.drawable.sofortident_ic_remote_error_time
        Icon.ERROR_QES -> R.drawable.sofortident_ic_error_qes
        Icon.LIGHT_BULB -> R.drawable.sofortident_ic_light_bulb
        Icon.NOTIFICATION -> R.drawable.sofortident_ic_notification
        else -> R.drawable.sofortident_ic_error_generic
    }
}

/*
 * Carries a raw Lottie animation resource and three dialog texts.
 */
package de.talrato.c24.base.views.lottieDialog

import androidx.annotation.RawRes

data class LottieDialogData(
    @RawRes val lottieAnimation: Int,
    val title: String,
    val subTitle: String,
    val buttonText: String,
)

package de.talrato.c24.commonUiCompose.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The four body text sizes AppTextStyles builds its body, label and caption styles from. S is the
 * 12sp of the text_s_size resource; the others step by 2sp from it.
 */
enum class TextSize(val size: TextUnit) {
    XS(10.sp),
    S(12.sp),
    M(14.sp),
    L(16.sp),
}

/*
 * Immutable sheet state whose defaults describe a sheet that is neither loading nor dismissing,
 * with an empty title and empty bullets.
 */
package de.talrato.c24.signup.composables.promocodeBottomSheet.composable

data class PromoCodeBottomSheetUiState(
    val isLoading: Boolean = false,
    val dismiss: Boolean = false,
    val title: String = "",
    val firstBulletText: String = "",
    val secondBulletText: String = "",
    val thirdBulletText: String = ""
)

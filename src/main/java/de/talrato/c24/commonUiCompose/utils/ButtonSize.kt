package de.talrato.c24.commonUiCompose.utils

/**
 * Size of the PIN pad's buttons and labels, from phones with little height up to tablets.
 */
enum class ButtonSize {
    Small,
    Medium,
    Big,
    ExtraBig,
    Tablet
}

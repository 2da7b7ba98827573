package de.talrato.c24.commonui.views.lottie

/**
 * The phase a [LottieProgressAnimationView] plays: nothing, the start, the loading loop, or the
 * end.
 */
enum class AnimationStatus {
    Idle,
    Start,
    Loading,
    End
}

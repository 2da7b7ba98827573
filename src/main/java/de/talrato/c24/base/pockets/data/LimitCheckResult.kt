package de.talrato.c24.base.pockets.data

/**
 * Why a pocket change was refused: its input failed the server's validation, or the pocket limit
 * (in total or for today) is reached.
 */
enum class LimitCheckResult {
    SanitizeValidate,
    LimitReached,
    LimitReachedToday
}

package de.talrato.c24.security.usecases

/**
 * Starts the auto ident of the paired PIN reset through its public pinResetRepository; it is the
 * PIN reset use case bound in UseCaseModule as PinResetUseCase3.
 */
typealias StartPinResetAutoIdentUseCase = PinResetUseCase3

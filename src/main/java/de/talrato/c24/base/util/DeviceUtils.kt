package de.talrato.c24.base.util

/**
 * The device-state checks (locked, offline) under the name DeviceUtilsProvider resolves; Koin
 * registers them as [ConfigFlags].
 */
typealias DeviceUtils = ConfigFlags

package de.talrato.c24.base.data

/**
 * Why the device was locked: too many wrong TAN, card code, SMS code or PIN entries.
 */
enum class DeviceLockReason {
    TSP,
    CardCode,
    SmsCode,
    PIN
}

package de.talrato.c24.security.pages.deviceLock.phoneverification.viewmodel

/** The phone number verification of the device unlock, under the name its screen uses. */
typealias PhoneVerificationViewModel2 = PhoneVerificationViewModel

/** The phone number verification of the device unlock, under the name its Koin definition uses. */
typealias DeviceLockPhoneVerificationViewModel = PhoneVerificationViewModel

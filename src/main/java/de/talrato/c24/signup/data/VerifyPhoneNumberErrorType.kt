package de.talrato.c24.signup.data

import com.google.gson.reflect.TypeToken

/**
 * We need to use an implementation of the [TypeToken] class in order to work
 * around Java's type erasure in order to properly deserialize [VerifyPhoneNumberResponseError].
 * More information about this available in the [TypeToken] class documentation.
 */
class VerifyPhoneNumberErrorType : TypeToken<VerifyPhoneNumberResponseError>()

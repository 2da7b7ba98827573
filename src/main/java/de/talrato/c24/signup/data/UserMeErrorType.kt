package de.talrato.c24.signup.data

import com.google.gson.reflect.TypeToken
import de.talrato.c24.base.data.UserMeErrorResponse

/**
 * We need to use an implementation of the [TypeToken] class in order to work
 * around Java's type erasure in order to properly deserialize [UserMeErrorResponse].
 * More information about this available in the [TypeToken] class documentation.
 */
class UserMeErrorType : TypeToken<UserMeErrorResponse>()

/*
 * Request body that Gson serializes as a single phonenumber field.
 */
package de.talrato.c24.base.data.user.models

import com.google.gson.annotations.SerializedName

data class PostUserLockRequest(@SerializedName("phonenumber") private val phoneNumber: String)

/*
 * Holds user image values: initials, an editable flag and an optional Coil request. pending,
 * byteArray and iconCode have defaults.
 */
package de.talrato.c24.commonUiCompose.components

import coil.request.ImageRequest

data class UserImageData(
  val userInitials: String,
  val editable: Boolean,
  val imageRequest: ImageRequest?,
  val pending: Boolean = false,
  val byteArray: ByteArray? = null,
  val iconCode: String? = null,
)

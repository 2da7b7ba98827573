/*
 * Upload request body sent by ProfilePictureRepository, serialized by Gson with the keys
 * uploadToken, file and shared.
 */
package de.talrato.c24.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfilePictureRequest(
  @SerializedName("uploadToken")
  val uploadToken: String,
  @SerializedName("file")
  val file: ImageRequestData,
  @SerializedName("shared")
  val shared: Boolean
) : SafeLoggable, Parcelable {
  /**
   * The log text holds only the file name and the shared flag, leaving out the upload token and
   * the encoded image content.
   */
  override fun getSafeLog(): String =
     "ProfilePictureRequest(image='${file.fileName}',\n shared='$shared')"
}

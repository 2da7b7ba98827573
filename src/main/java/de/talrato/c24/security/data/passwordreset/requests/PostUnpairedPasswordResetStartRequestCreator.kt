/*
 * Rebuilds the unpaired start request from two strings read in the order they were written.
 */
package de.talrato.c24.security.data.passwordreset.requests

import android.os.Parcel
import android.os.Parcelable

class PostUnpairedPasswordResetStartRequestCreator : Parcelable.Creator<PostUnpairedPasswordResetStartRequest> {

  /**
   * Each !! makes a null string in the Parcel throw; newArray below returns an array of the given
   * size filled with nulls.
   */
  override fun createFromParcel(source: Parcel): PostUnpairedPasswordResetStartRequest =
      PostUnpairedPasswordResetStartRequest(source.readString()!!, source.readString()!!)

  override fun newArray(size: Int): Array<PostUnpairedPasswordResetStartRequest?> = arrayOfNulls(size)
}

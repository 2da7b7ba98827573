/*
 * Rebuilds a PutBiometricTokenRequest from a Parcel by reading a single nullable string for the
 * biometric token.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable

class PutBiometricTokenRequestCreator : Parcelable.Creator<PutBiometricTokenRequest> {
    override fun createFromParcel(parcel: Parcel) = PutBiometricTokenRequest(
        biometricToken = parcel.readString(),
    )

    override fun newArray(size: Int) = arrayOfNulls<PutBiometricTokenRequest?>(size)
}

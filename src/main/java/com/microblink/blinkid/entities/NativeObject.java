/*
 * Wraps a native-side object identified by nativePtr and carries its state across a Parcel as
 * bytes. writeToParcel stores the length of toBytes() followed by the bytes, or a lone 0 when they
 * are null or empty. readFromParcel reads that length and calls fromBytes only when it is
 * positive, so an empty write leaves the state untouched on read. The entity field links the
 * wrapper to an owning Entity.
 */
package com.microblink.blinkid.entities;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class NativeObject implements Parcelable {
	public final long nativePtr;

	public Entity entity = null;

	public NativeObject(long nativePtr) {
		this.nativePtr = nativePtr;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	public abstract byte[] toBytes();

	public abstract NativeObject copy();

	/**
	 * Restores the state of this object from a byte array.
	 *
	 * @param bytes byte array from which to read the object
	 */
	public abstract void fromBytes(byte[] bytes);

	@Override
	public final void finalize() throws Throwable {
		super.finalize();
		// Entity's constructor sets this field to itself, so an owned object skips releasing its
		// pointer here.
		if (entity == null) {
			release(nativePtr);
		}
	}

	public abstract void release(long nativeContext);

	public void readFromParcel(Parcel in) {
		int bytesLength = in.readInt();
		if (bytesLength > 0) {
			byte[] bytes = new byte[bytesLength];
			in.readByteArray(bytes);
			fromBytes(bytes);
		}
	}

	public abstract boolean isEmpty();

	@Override
	public Object clone() {
		return copy();
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		byte[] bytes = this.toBytes();
		if (bytes != null && bytes.length > 0) {
			parcel.writeInt(bytes.length);
			parcel.writeByteArray(bytes);
		} else {
			parcel.writeInt(0);
		}
	}
}

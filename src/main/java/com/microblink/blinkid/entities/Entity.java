package com.microblink.blinkid.entities;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Entity<T extends NativeObject> implements Parcelable {
	public static native long nativeGetNativeResultContext(long nativePtr);

	public final NativeObject handle;

	public final long nativePtr;

	public Entity(long nativePtr, NativeObject handle) {
		this.nativePtr = nativePtr;
		this.handle = handle;
		// Linking makes the handle's finalize skip its own release, so only this entity's finalize
		// calls release.
		this.handle.entity = this;
	}

	public Entity(long nativePtr, NativeObject handle, Parcel in) {
		this.nativePtr = nativePtr;
		this.handle = handle;
		this.handle.entity = this;
		// The handle must be assigned first, because reading the parcel may restore state into it.
		readFromParcel(in);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	public abstract Entity copy();

	/**
	 * Restores the state of this entity from a byte array.
	 *
	 * @param bytes byte array from which to read the entity
	 */
	public abstract void fromBytes(byte[] bytes);

	@Override
	public final void finalize() throws Throwable {
		super.finalize();
		// Releases unconditionally, unlike NativeObject, which skips release once an entity owns
		// it.
		release(nativePtr);
	}

	public abstract void release(long nativeContext);

	/**
	 * Mirrors writeToParcel: an int length, the bytes if the length is above zero, a flag byte,
	 * then the handle's data. A zero length leaves the current state untouched.
	 */
	public void readFromParcel(Parcel in) {
		int bytesLength = in.readInt();
		if (bytesLength > 0) {
			byte[] bytes = new byte[bytesLength];
			in.readByteArray(bytes);
			fromBytes(bytes);
		}
		boolean hasValue = (in.readByte() != 0);
		if (hasValue) {
			handle.readFromParcel(in);
		}
	}

	public abstract void attach(Entity entity);

	/**
	 * Returns a byte array that represents the state of this entity object.
	 *
	 * @return byte array representing the state of this entity object
	 */
	public abstract byte[] toBytes();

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

		// An empty handle writes only flag 0, so the reader leaves the handle as constructed.
		final boolean hasValue = !this.handle.isEmpty();
		parcel.writeByte((byte) (hasValue ? 1 : 0));
		if (hasValue) {
			handle.writeToParcel(parcel, i);
		}
	}
}

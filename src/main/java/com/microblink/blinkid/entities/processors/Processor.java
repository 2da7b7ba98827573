/*
 * Abstract Entity whose handle must be an ImageReturnProcessor$Result, which the Entity
 * constructor links back to this object.
 */
package com.microblink.blinkid.entities.processors;

import android.os.Parcel;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.processors.imageReturn.ImageReturnProcessor$Result;

public abstract class Processor extends Entity {

	public Processor(long nativePtr, ImageReturnProcessor$Result handle) {
		super(nativePtr, handle);
	}

	public Processor(long nativePtr, ImageReturnProcessor$Result handle, Parcel in) {
		// Entity's constructor calls readFromParcel here, before any subclass field initializers
		// have run.
		super(nativePtr, handle, in);
	}

}

/*
 * Intent payload carrying a list of HighResImage objects under a fixed intent key. writeToParcel
 * calls the superclass write first and then writes the list as a parcelable array. The private
 * Parcel constructor reads a string into id before that array, so it expects the superclass to
 * have written that string first. CREATOR is a RecognizerCreator, which builds instances through
 * the two-argument constructor.
 */
package com.microblink.blinkid.entities.recognizers;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.microblink.blinkid.image.highres.HighResImage;
import com.microblink.blinkid.intent.IntentPayload;

import java.util.ArrayList;
import java.util.List;

public final class HighResImages extends IntentPayload {

	@NonNull
	public static final Parcelable.Creator<HighResImages> CREATOR = new RecognizerCreator();

	/**
	 * Entry point for RecognizerCreator; the int argument is ignored.
	 */
	public HighResImages(Parcel parcel, int i) {
		this(parcel);
	}

	@Override
	public final String getIntentKey() {
		return "com.microblink.blinkid.intent.constants.HighResImages.id";
	}

	@Override
	public final Parcelable.Creator getCreator() {
		return CREATOR;
	}

	@Override
	public final void copyFrom(IntentPayload intentPayload) {
		// Shares the source's list reference instead of copying its elements, so later changes to
		// one list show in both.
		highResImages = ((HighResImages) intentPayload).highResImages;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// An empty list becomes a zero-length array, not null, so an empty array is still written.
		dest.writeParcelableArray((HighResImage[]) highResImages.toArray(new HighResImage[0]), flags);
	}

	public List highResImages;

	public HighResImages() {
		highResImages = new ArrayList<>();
	}

	/**
	 * Starts with an empty list, then loadFromIntent fills this payload from the intent.
	 */
	public HighResImages(@NonNull Intent intent) {
		this();
		loadFromIntent(intent);
	}

	private HighResImages(Parcel parcel) {
		super();
		id = parcel.readString();
		// HighResImage's class loader lets the parcel instantiate the stored elements.
		Parcelable[] highResParcelArray = parcel.readParcelableArray(HighResImage.class.getClassLoader());
		highResImages = new ArrayList<>();
		for (Parcelable parcelable : highResParcelArray) {
			highResImages.add((HighResImage) parcelable);
		}
	}

}

/*
 * Contract for saving a profile picture bitmap and exposing it through a raw-typed mutable state
 * flow.
 */
package de.talrato.c24.data;

import android.graphics.Bitmap;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface ProfilePictureStore {
	MutableStateFlow getPictureFlow();

	void savePicture(Bitmap profilePicture);
}

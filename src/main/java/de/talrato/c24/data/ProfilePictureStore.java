package de.talrato.c24.data;

import android.graphics.Bitmap;

import kotlinx.coroutines.flow.t1;

public interface ProfilePictureStore {
	t1 getPictureFlow();

	/**
	 * Takes the decoded Bitmap itself, not a path or encoded bytes.
	 */
	void savePicture(Bitmap profilePicture);
}

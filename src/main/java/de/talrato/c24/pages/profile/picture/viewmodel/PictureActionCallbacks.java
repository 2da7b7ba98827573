package de.talrato.c24.pages.profile.picture.viewmodel;

import android.graphics.Bitmap;

import kotlin.Pair;
import kotlin.Metadata;

@Metadata
public interface PictureActionCallbacks {
	void onCloseClicked();

	void onDeleteClicked();

	void onGalleryRequested();

	void onPictureSaved();

	void onRetakeRequested();

	void onUploadClicked();

	/**
	 * Receives the bitmap to preview together with two Pair values.
	 */
	void showPreview(Bitmap bitmap, Pair first, Pair second);
}

package de.talrato.c24.pages.profile.picture.viewmodel;

import android.graphics.Bitmap;

import kotlin.H;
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
	 * Receives the bitmap to preview together with two H values.
	 */
	void showPreview(Bitmap bitmap, H first, H second);
}

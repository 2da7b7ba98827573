/*
 * Event contract for the picture screen's view model. It covers camera and gallery choices, crop,
 * permission denial, retake, upload and the loading flag.
 */
package de.talrato.c24.pages.profile.picture.viewmodel;

import kotlin.Metadata;

@Metadata
public interface PictureViewModelCallbacks {
	void onCameraClicked();

	void onCropRequested();

	void onGalleryClicked();

	void onGalleryOpened();

	void onPermissionDenied();

	void onPictureTaken();

	void onRetakeClicked();

	void onUploadStarted();

	void setLoading(boolean isLoading);

	void onCloseClicked();
}

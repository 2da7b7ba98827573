/*
 * Callbacks for leaving the picture flow: back press, cancel and confirm.
 */
package de.talrato.c24.pages.profile.picture.viewmodel;

import kotlin.Metadata;

@Metadata
public interface PictureBackCallbacks {
	void onBackPressed();

	void onCancelClicked();

	void onConfirmClicked();
}

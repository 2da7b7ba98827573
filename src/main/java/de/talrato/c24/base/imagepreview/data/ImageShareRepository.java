/*
 * Declares one suspending call that copies a local image file to a content Uri.
 */
package de.talrato.c24.base.imagepreview.data;

import android.net.Uri;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface ImageShareRepository {

	Object copyImageToUri(final File localImageFile, final Uri contentUri, final Continuation $completion);
}

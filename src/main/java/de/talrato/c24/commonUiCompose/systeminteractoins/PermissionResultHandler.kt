/*
 * Maps a Boolean result to the listener, passing fileUri on success and null on failure.
 */
package de.talrato.c24.commonUiCompose.systeminteractoins

import android.net.Uri

public class PermissionResultHandler(private val shape: SystemInteractionListener, private val fileUri: Uri?) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            shape.onOpenUri(fileUri)
        } else {
            shape.onOpenUri(null)
        }
    }
}

/*
 * Forwards any Uri result to the listener unchanged, null included.
 */
package de.talrato.c24.commonUiCompose.systeminteractoins

import android.net.Uri

public class UriResultHandler(private val shape: SystemInteractionListener) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?): Unit = shape.onOpenUri(uri)
}

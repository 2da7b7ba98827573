/*
 * For each Uri a flow emits, starts an ACTION_SEND activity from the fragment to share that image.
 * It then returns Unit so the collector resumes.
 */
package de.talrato.c24.base.imagepreview;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UriShareEmitter implements FlowCollector<Uri> {
    public final ImagePreviewFragment fragment;

    public UriShareEmitter(ImagePreviewFragment fragment) { this.fragment = fragment; }

    @Override public Object emit(Uri value, Continuation<? super Unit> continuation) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setDataAndType(value, "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, value);
        // Gives the receiving app temporary read access to the content Uri, which it needs to open
        // the image.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivity(intent);
        // Returning Unit at once means emit never suspends.
        return Unit.INSTANCE;
    }
}

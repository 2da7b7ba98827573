/*
 * For each Uri a flow emits, starts an ACTION_VIEW activity from the fragment so another app can
 * show the image, with read permission granted on that Uri.
 */
package de.talrato.c24.base.imagepreview;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UriViewEmitter implements FlowCollector<Uri> {
    public final ImagePreviewFragment fragment;

    public UriViewEmitter(ImagePreviewFragment fragment) { this.fragment = fragment; }

    @Override public Object emit(Uri value, Continuation<? super Unit> continuation) {
        // No MIME type is set here, unlike the share path; only the Uri is passed as data.
        Intent intent = new Intent(Intent.ACTION_VIEW, value);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivity(intent);
        // Returns Unit directly, so the collector never suspends in this step.
        return Unit.INSTANCE;
    }
}

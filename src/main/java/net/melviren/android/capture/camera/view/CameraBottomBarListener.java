/*
 * Callback contract for the camera bottom bar: it reports when a file provider is selected or
 * dismissed and when the page count changes, in addition to the base view contract.
 */
package net.melviren.android.capture.camera.view;

import kotlin.Metadata;

import net.melviren.android.capture.internal.ui.CaptureUiElement;
import net.melviren.android.capture.view.CaptureBaseView;

@Metadata
public interface CameraBottomBarListener extends CaptureBaseView {

    void onFileProviderSelected(CaptureUiElement uiElement);

    void onFileProviderDismissed(CaptureUiElement uiElement);

    void onPageCountChanged(int i);
}

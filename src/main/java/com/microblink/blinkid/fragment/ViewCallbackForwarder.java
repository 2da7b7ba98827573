/*
 * Relays camera state callbacks to the fragment's optional cameraListener and skips each call when
 * none is set. Two callbacks add behaviour of their own. On reset, it drives the camera permission
 * UI held in the fragment's PermissionRequestState: it shows the ask panel or the denied panel, or
 * it issues a single permission request. On activation, it fades out the fragment's fadeView over
 * 500 ms, FadeOutAnimationListener hides the view at the end, and the listener is told before the
 * fade completes.
 */
package com.microblink.blinkid.fragment;

import android.Manifest;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.microblink.blinkid.util.PermissionRequestState;
import com.microblink.blinkid.view.ExtendedCameraStateListener;

import de.c24.bankapp.R;

public final class ViewCallbackForwarder implements ExtendedCameraStateListener {

    public final RecognizerRunnerFragment fragment;

    public ViewCallbackForwarder(RecognizerRunnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable throwable) {
        if (fragment.cameraListener != null) {
            fragment.cameraListener.onError(throwable);
        }
    }

    @Override
    public final void onCameraPreviewStarted() {
        if (fragment.cameraListener != null) {
            fragment.cameraListener.onCameraPreviewStarted();
        }
    }

    @Override
    public final void onFocusAreasChanged(Rect[] focusAreas) {
        if (fragment.cameraListener != null) {
            fragment.cameraListener.onFocusAreasChanged(focusAreas);
        }
    }

    @Override
    public final void onCameraInactive() {
        if (fragment.cameraListener != null) {
            fragment.cameraListener.onCameraInactive();
        }
    }

    @Override
    public final void onMeteringAreasChanged(Rect[] meteringAreas) {
        if (fragment.cameraListener != null) {
            fragment.cameraListener.onMeteringAreasChanged(meteringAreas);
        }
    }

    @Override
    public final void onCameraReset() {
        // When permission is missing, this picks one of three outcomes. When it is granted, the
        // panel is only hidden.
        PermissionRequestState permState = fragment.permissionState;
        if (!permState.isGranted()) {
            View permButton = permState.container.findViewById(R.id.camera_ask_permission_button);
            // The platform says a rationale should be shown, so the panel appears and its button
            // asks for permission again.
            if (permState.context.shouldShowRationale()) {
                permState.container.setVisibility(View.VISIBLE);
                permButton.setOnClickListener(permState.askListener);
            } else if (permState.context.getPreferences().getBoolean("DeniedPermission", false)) {
                permState.container.setVisibility(View.VISIBLE);
                permButton.setOnClickListener(permState.deniedListener);
            } else {
                // Neither case applies, so the panel stays hidden and the system permission prompt
                // is used.
                permState.container.setVisibility(View.GONE);
                // The permissionRequested flag limits the request to once per
                // PermissionRequestState, even if the camera resets many times.
                if (!permState.permissionRequested) {
                    // The request is sent through every non-null host among fragment, activity and
                    // fragment2. If more than one is set, each sends its own request.
                    String[] permissions = new String[]{Manifest.permission.CAMERA};
                    // 69 is the request code of the camera permission request
                    if (permState.context.fragment != null) {
                        permState.context.fragment.requestPermissions(permissions, 69);
                    }
                    if (permState.context.activity != null) {
                        permState.context.activity.requestPermissions(permissions, 69);
                    }
                    if (permState.context.fragment2 != null) {
                        permState.context.fragment2.requestPermissions(permissions, 69);
                    }
                    permState.permissionRequested = true;
                }
            }
        } else {
            // Permission is granted, so the panel is hidden if this state has one.
            if (permState.container != null) {
                permState.container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onCameraActive() {
        if (fragment.fadeView != null) {
            // The fade runs only while the view is still visible, so a later activation does not
            // restart it on a view that is already hidden.
            if (fragment.fadeView.getVisibility() == View.VISIBLE) {
                AlphaAnimation fadeAnimation = new AlphaAnimation(1F, 0F);
                fadeAnimation.setDuration(500);
                fadeAnimation.setAnimationListener(new FadeOutAnimationListener(this));
                fragment.fadeView.startAnimation(fadeAnimation);
            }
        }
        // The listener hears of activation right after the fade has started, not after it ends.
        if (fragment.cameraListener != null) {
            fragment.cameraListener.onCameraActive();
        }
    }
}

package com.microblink.blinkid.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.microblink.blinkid.fragment.overlay.ScanOverlay;
import com.microblink.blinkid.util.PermissionHost;
import com.microblink.blinkid.util.PermissionRequestState;
import com.microblink.blinkid.view.ExtendedCameraStateListener;
import com.microblink.blinkid.view.recognition.RecognitionView;
import com.microblink.blinkid.view.recognition.ScanEventListener;

import de.c24.bankapp.R;

/**
 * Stand-in for the ID-scanning SDK's RecognizerRunnerFragment (no registry serves the SDK): the recognition engine is
 * not rebuilt; it lays out the camera view, the overlay, the cover and the camera-permission panel and relays the
 * lifecycle, but no frame is scanned.
 * <p>
 * The fragment that shows the camera view with the scanning overlay on top. It passes its lifecycle on to the
 * camera view and to the overlay's lifecycle listener, camera events to the overlay's camera listener and scan
 * events to the scan event listener; until the camera is running a cover hides the preview, and without the camera
 * permission a panel explains why the camera is needed.
 */
public class RecognizerRunnerFragment extends Fragment implements OverlayHost {

    public RecognitionView recognitionView;

    /** the overlay's camera listener; may be unset */
    public ExtendedCameraStateListener cameraListener;

    /** the overlay's lifecycle listener; may be unset */
    public LifecycleListener lifecycleListener;

    /** the layout of the overlay, laid over the camera view; 0 for none */
    public int layoutId;

    public ScanEventListener scanEventListener;

    public PermissionRequestState permissionState;

    /** covers the camera preview until the camera is active */
    public View fadeView;

    /** the overlay that the hosting scan screen hands in; may be unset */
    public ScanOverlay overlay;

    /** A scan screen that hosts the fragment hands it the overlay to lay over the camera view. */
    public interface ScanningOverlayBinder {
        @NonNull
        ScanOverlay getScanningOverlay();
    }

    /**
     * Takes the overlay of a hosting scan screen: it installs its camera and lifecycle listeners and its layout on
     * this fragment (the tree's {@code ScanOverlay.onFragmentDetached} does that) and hears the scan events.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ScanningOverlayBinder) {
            overlay = ((ScanningOverlayBinder) context).getScanningOverlay();
            overlay.onFragmentDetached(this);
            scanEventListener = overlay;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (lifecycleListener != null) {
            lifecycleListener.onCreate();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        ViewGroup.LayoutParams fill = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        recognitionView = new RecognitionView(context);
        recognitionView.setCameraStateListener(new ViewCallbackForwarder(this));
        recognitionView.setScanResultListener(new ScanResultForwarder(this));
        recognitionView.create();
        root.addView(recognitionView, fill);

        if (layoutId > 0) {
            inflater.inflate(layoutId, root, true);
        }

        fadeView = new View(context);
        fadeView.setBackgroundColor(Color.BLACK);
        root.addView(fadeView, new ViewGroup.LayoutParams(fill));

        View permissionPanel = createPermissionPanel(context);
        permissionPanel.setVisibility(View.GONE);
        root.addView(permissionPanel, new ViewGroup.LayoutParams(fill));
        permissionState = new PermissionRequestState(new PermissionHost(this, null, null), permissionPanel);
        return root;
    }

    /**
     * The panel shown while the camera permission is missing: why the camera is needed, and a button that asks
     * again (or opens the settings after a permanent denial).
     */
    private View createPermissionPanel(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setBackgroundColor(Color.BLACK);
        TextView message = new TextView(context);
        message.setText(R.string.mb_camera_not_allowed);
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        panel.addView(message);
        Button button = new Button(context);
        button.setText(android.R.string.ok);
        button.setId(R.id.camera_ask_permission_button);
        panel.addView(button);
        return panel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (overlay != null) {
            overlay.onFragmentAttached(this);
        }
        if (lifecycleListener != null) {
            lifecycleListener.onViewReady();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        recognitionView.start();
        if (lifecycleListener != null) {
            lifecycleListener.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        recognitionView.resume();
        if (lifecycleListener != null) {
            lifecycleListener.onResume();
        }
        // shows the permission panel or asks for the permission while it is missing
        if (recognitionView.cameraStateListener != null) {
            recognitionView.cameraStateListener.onCameraReset();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        recognitionView.pause();
        if (lifecycleListener != null) {
            lifecycleListener.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        recognitionView.stop();
        if (lifecycleListener != null) {
            lifecycleListener.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recognitionView.destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleListener != null) {
            lifecycleListener.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (lifecycleListener != null) {
            lifecycleListener.onSaveInstanceState();
        }
    }

    /**
     * A denial for which the system shows no rationale any more is permanent: it is remembered, so that the panel
     * then opens the settings instead of asking again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PermissionRequestState.REQUEST_CODE || permissionState == null) {
            return;
        }
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (!granted && !permissionState.context.shouldShowRationale()) {
            SharedPreferences preferences = permissionState.context.getPreferences();
            preferences.edit().putBoolean("DeniedPermission", true).apply();
        }
        permissionState.permissionRequested = false;
        if (recognitionView.cameraStateListener != null) {
            recognitionView.cameraStateListener.onCameraReset();
        }
    }
}

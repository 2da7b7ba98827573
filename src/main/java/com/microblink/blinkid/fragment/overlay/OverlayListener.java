package com.microblink.blinkid.fragment.overlay;

import androidx.annotation.M;

import com.microblink.blinkid.fragment.RecognizerRunnerFragment;
import com.microblink.blinkid.view.recognition.ScanEventListener;

/**
 * Adds fragment attach, fragment detach and overlay-hidden events to the scan events it extends.
 */
@M
public interface OverlayListener extends ScanEventListener {
	void onFragmentAttached(RecognizerRunnerFragment fragment);

	void onOverlayHidden();

	void onFragmentDetached(RecognizerRunnerFragment fragment);
}

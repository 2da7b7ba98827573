/*
 * Main-thread listener that extends ScanEventListener with callbacks for a
 * RecognizerRunnerFragment being attached or detached and for the overlay being hidden.
 */
package com.microblink.blinkid.fragment.overlay;

import androidx.annotation.MainThread;

import com.microblink.blinkid.fragment.RecognizerRunnerFragment;
import com.microblink.blinkid.view.recognition.ScanEventListener;

@MainThread
public interface OverlayListener extends ScanEventListener {
	void onFragmentAttached(RecognizerRunnerFragment fragment);

	void onOverlayHidden();

	void onFragmentDetached(RecognizerRunnerFragment fragment);
}

/*
 * Classification callback and releasable result that acts on a BlinkIdOverlay through its
 * CallbackHolder. Each result that needs no disambiguation adds one to the overlay's scanCount;
 * one that needs it restarts the controller's scan and resets the count. Nothing is written to a
 * parcel, so a parceled copy comes back with a null holder and ignores calls.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.ProcessableResult;
import com.microblink.blinkid.entities.recognizers.classifier.ClassifierCallback;

public final class ParcelableFlowCallback implements ClassifierCallback, ProcessableResult {
	public final CallbackHolder holder;

	public static final Parcelable.Creator<ParcelableFlowCallback> CREATOR = new ParcelCreator();

	public ParcelableFlowCallback(CallbackHolder callbackHolder) {
		super();
		this.holder = callbackHolder;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void onClassificationResult(boolean shouldDisambiguate) {
		CallbackHolder holder = this.holder;

		if(holder != null) {
			BlinkIdOverlay owner = this.holder.owner;
			if (!shouldDisambiguate) {
				// For example, three results in a row without disambiguation take scanCount from 0
				// to 3.
				int random = owner.scanCount;
				owner.scanCount = random + 1;

			} else {
				OverlayController overlay = owner.uiController;
				overlay.onScanStarted();
				// The reset means only consecutive results without disambiguation reach the limit
				// below.
				owner.scanCount = 0;
			}

			// after three failed attempts in a row the scan is stopped and a dialog is shown
			if (owner.scanCount >= 3 && owner.config.showReticle) {
				// When showReticle is false, the limit never triggers and scanCount keeps growing.
				owner.stopCapture();
				OverlayController overlay = owner.uiController;
				overlay.onDestroy();
				owner.showDialog(overlay.getSuccessReticle());
				// Reset after the dialog so that the next run of attempts counts from zero.
				owner.scanCount = 0;
			}
		}

	}

	@Override
	public final void release() {
		CallbackHolder callbackHolder = this.holder;
		if (callbackHolder != null) {
			// Releasing the result detaches the overlay's UI controller.
			callbackHolder.owner.uiController.onDetach();
		}
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {

	}
}

/*
 * Restores the capture UI and session flow for the face verification screen when a resume is
 * pending. It clears the activity's paused flag, raises the ID card border, shows the document
 * overlay and stamps the presenter's last resume time. If a navigation was held back, it reopens
 * FaceVerificationFragment and clears both pending flags; otherwise resumePending stays set.
 * Finally, an active presenter is switched off; if the presenter is inactive, awaitingResult is
 * set and pendingResult is replayed through handleState.
 */
package de.valvidex.core.ui.main;

import androidx.fragment.app.FragmentActivity;

import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;

public class ResumeTask implements Runnable {

    public final FaceVerificationFragment fragment;

    public ResumeTask(FaceVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentActivity activity = fragment.getActivity();
        // Both checks must hold; resumePending is static, so it is shared by every fragment
        // instance.
        if (activity instanceof IDnowActivity && FaceVerificationFragment.resumePending) {
            IDnowActivity idNowActivity = (IDnowActivity) activity;
            idNowActivity.paused = false;
            idNowActivity.idCardBorder.setElevation(1.0F);
            idNowActivity.documentOverlayView.setOverlayVisible(true);
            idNowActivity.presenter.lastResumeTime = System.currentTimeMillis();

            if (idNowActivity.resumeNavigationPending) {
                FragmentNavigator.openFragment(idNowActivity, FaceVerificationFragment.class);
                FaceVerificationFragment.resumePending = false;
                idNowActivity.resumeNavigationPending = false;
            }

            if (idNowActivity.presenter.isActive()) {
                idNowActivity.presenter.setActive(false);
            } else {
                idNowActivity.awaitingResult = true;
                idNowActivity.handleState(idNowActivity.pendingResult);
            }
        }
    }
}

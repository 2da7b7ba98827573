/*
 * Shows the end of a session step and then passes the session state on. A success result advances
 * the photo fragment. Any other result turns the progress fragment into a completed view with
 * title, tint and checkmark. In both cases a task posted on the fragment's root view carries the
 * state onward 3000 ms later. When the needed fragment is not found, the host is cast to
 * IDnowActivity and handles the state at once, so on that path the host must be an IDnowActivity.
 */
package de.valvidex.core.ui.views;

import android.graphics.PorterDuff;
import android.view.View;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.IDnowBaseActivity;
import de.valvidex.core.ui.ThemeColors;
import de.valvidex.core.ui.main.PhotoFragment;
import de.valvidex.core.ui.main.ProgressFragment;
import de.valvidex.core.ui.main.SessionStateTask;
import de.valvidex.core.ui.main.SessionStateUpdater;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.R;

public class StatusNotifier {

    public IDnowBaseActivity host;

    public StatusNotifier(IDnowBaseActivity host) {
        this.host = host;
    }

    public void showResult(SessionState resultText, String contentTitle, boolean hasActiveNotification, boolean isSuccessResult) {

        if (isSuccessResult) {
            PhotoFragment photoFragment = PhotoFragment.find(host);
            if (photoFragment != null) {
                // The stage is set to 3 before updateUi so that the refresh draws that stage.
                photoFragment.stage = 3;
                photoFragment.updateUi();
                photoFragment.rootView.postDelayed(new SessionStateTask(photoFragment, resultText), 3000);
            } else {
                ((IDnowActivity) host).handleSessionState(resultText);
            }
        } else {
            // contentTitle and hasActiveNotification are used only on this branch, and
            // hasActiveNotification is handed straight to SessionStateUpdater.
            ProgressFragment progressFragment = ProgressFragment.find(host);
            if (progressFragment != null) {
                progressFragment.loadingView.setVisibility(View.INVISIBLE);
                progressFragment.progressBar.setVisibility(View.INVISIBLE);
                progressFragment.setLoading(false);
                progressFragment.titleView.setText(contentTitle);
                progressFragment.titleView.setTextColor(ThemeColors.getColor(ThemeColors.ColorKey.SUCCESS_COLOR));
                // SRC_IN keeps the drawable's shape but paints all of it white.
                progressFragment.iconView.getBackground().setColorFilter(
                        ThemeColors.getColor(ThemeColors.ColorKey.WHITE), PorterDuff.Mode.SRC_IN);
                progressFragment.checkmarkView.setVisibility(View.VISIBLE);
                LottieHelper.loadAnimation(progressFragment.checkmarkView, "animation_checkmark.json", R.raw.idnow_animation_checkmark);
                progressFragment.animationView.setAnimation(R.raw.idnow_static_ic_liveness_check_oval_success);
                progressFragment.rootView.postDelayed(new SessionStateUpdater(
                        progressFragment, hasActiveNotification, resultText), 3000);
            } else {
                ((IDnowActivity) host).handleSessionState(resultText);
            }
        }
    }
}

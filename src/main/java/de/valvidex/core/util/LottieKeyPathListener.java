/*
 * After a Lottie composition loads, finds every key path whose text contains the keyword and
 * recolours it through LottieHelper.applyColor.
 */
package de.valvidex.core.util;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.model.KeyPath;

import java.util.List;

public class LottieKeyPathListener implements LottieOnCompositionLoadedListener {
    public final LottieAnimationView view;
    public final String keyword;
    public final int colorValue;

    public LottieKeyPathListener(LottieAnimationView view, String keyword, int colorValue) {
        this.view = view;
        this.keyword = keyword;
        this.colorValue = colorValue;
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        // The "**" glob resolves every key path in the animation.
        List<KeyPath> resolvedPaths = view.resolveKeyPath(new KeyPath("**"));
        for (int i = 0; i < resolvedPaths.size(); i++) {
            if (resolvedPaths.get(i).toString().contains(keyword)) {
                // The name is cut from the path's string form between index 14 and the first
                // comma. A string of 15 characters or fewer passes an empty name.
                LottieHelper.applyColor(view, (resolvedPaths.get(i).toString().length() > 15) ? resolvedPaths.get(i).toString().substring(14, resolvedPaths.get(i).toString().indexOf(",")) : "", colorValue);
            }
        }
    }
}

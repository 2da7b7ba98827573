/*
 * A Lottie flashlight toggle. init puts the view in the off state and installs a click handler
 * that flips between turnOn and turnOff. Each of those stores lightOn, sets a value callback on
 * the disabledState layers and updates the content description from NameResolver. After each flip,
 * the click tints every layer white and passes the camera of the owner held by the click listener
 * to the activity's registerNetworkCallbacks. setFlashLightOnClick must have supplied a
 * FlashLightCallback before the first click, since the handler casts the listener to that type.
 */
package de.valvidex.core.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.main.FlashLightCallback;
import de.valvidex.core.util.NameResolver;

public class IDnowLottieFlashLight extends LottieAnimationView {
    public IDnowLottieFlashLight(Context context) {
        super(context);
        init();
    }

    public interface FlashLightClickListener {

    }

    /**
     * Declared as the empty interface, but the click handler casts it to FlashLightCallback to
     * reach its owner.
     */
    public FlashLightClickListener clickListener;

    /**
     * True after turnOn and false after turnOff; the click handler reads it to choose which of the
     * two to call.
     */
    public boolean lightOn;

    public final void init() {
        this.turnOff();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lightOn) {
                    turnOff();
                } else {
                    turnOn();
                }

                // KeyPath "**" matches every layer, so the white filter covers the whole animation
                // whichever state was just set.
                addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER,
                        new TintColorCallback(IDnowLottieFlashLight.this, Color.WHITE));
                FlashLightCallback callback = (FlashLightCallback) clickListener;
                ((IDnowActivity) callback.owner.getActivity())
                        .registerNetworkCallbacks(callback.owner.cameraController.camera);
            }
        });
    }

    public void turnOff() {
        lightOn = false;
        // Counterpart of turnOn: the same layers and the same key 4 get a null callback here
        // instead of a fixed 0.
        addValueCallback(new KeyPath("disabledState", "**"), 4, (LottieValueCallback<Integer>) null);
        setClickable(true);
        setContentDescription(NameResolver.getDisplayName("idnow.platform.label.flashlight.off"));
    }

    public void turnOn() {
        lightOn = true;
        // A LottieValueCallback built with 0 returns that constant on every frame.
        addValueCallback(new KeyPath("disabledState", "**"), 4, new LottieValueCallback<Integer>(0));
        setClickable(true);
        setContentDescription(NameResolver.getDisplayName("idnow.platform.label.flashlight.on"));
    }

    public void setFlashLightOnClick(FlashLightClickListener listener) {
        clickListener = listener;
    }

    public IDnowLottieFlashLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IDnowLottieFlashLight(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
        init();
    }

}

/*
 * Static helpers over platform calls from Android 12 (API 31) onward: a blur RenderEffect,
 * clearing an ImageView's render effect, an exception type test, and phone number comparison.
 */
package de.talrato.c24.base.util.phonenumberhelper;

import android.app.ForegroundServiceStartNotAllowedException;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.telephony.PhoneNumberUtils;
import android.widget.ImageView;

public abstract class ViewEffects {
    public static RenderEffect createBlurEffect(Shader.TileMode tileMode) {
        // Blurs with radius 20 on both the x and y axes; the tile mode decides how pixels beyond
        // the edges are sampled.
        return RenderEffect.createBlurEffect(20f, 20f, tileMode);
    }

    public static void clearRenderEffect(ImageView imageView) {
        imageView.setRenderEffect(null);
    }

    public static boolean isForegroundServiceStartNotAllowed(Exception exception) {
        return exception instanceof ForegroundServiceStartNotAllowedException;
    }

    public static boolean areSamePhoneNumber(String phoneNumber, String secondPhoneNumber) {
        // The numbers are compared with "DE" as the default country, which is used for numbers
        // that carry no country code.
        return PhoneNumberUtils.areSamePhoneNumber(phoneNumber, secondPhoneNumber, "DE");
    }
}

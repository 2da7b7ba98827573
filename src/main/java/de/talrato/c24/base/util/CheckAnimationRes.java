/*
 * Non-instantiable holder for raw animation resource ids.
 */
package de.talrato.c24.base.util;

import de.c24.bankapp.R;

public final class CheckAnimationRes {

    public static final CheckAnimationRes INSTANCE = new CheckAnimationRes();

    /**
     * Both constants resolve to the same raw resource, so either one loads the same animation.
     */
    public static final int checkAnimationRes = R.raw.check_animation;

    public static final int checkAnimationResCopy = R.raw.check_animation;

    private CheckAnimationRes() {
    }
}

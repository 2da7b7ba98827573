/*
 * Shows or hides support-library fragments in an activity, keying each fragment by its class's
 * simple name. The showFragment overloads narrow to one implementation in steps: first no
 * arguments, then back stack on with no animations, then the R.id.listFragment container. That
 * implementation reuses a fragment already found under the tag and replaces its arguments, or else
 * builds a new one. It commits the transaction on both paths.
 */
package de.valvidex.sdk.Activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.valvidex.sdk.R;

public class IDnowFragmentManager {
    /**
     * Looks up the fragment under the same simple-name tag that showFragment uses, and does
     * nothing when the lookup returns null. Two fragment classes with the same simple name in
     * different packages share one tag.
     */
    public static void hideFragment(Activities_VideoLiveStreamActivity_Super act, Class<? extends Fragment> fragmentClass) {
        String tag = fragmentClass.getSimpleName();
        FragmentManager fm = act.getSupportFragmentManager();
        Fragment fragment = fm.H(tag);

        if (fragment != null) {
            androidx.fragment.app.FragmentTransaction tr = fm.beginTransaction();
            tr.h(fragment);
            tr.m(true);
        }
    }

    public static void showFragment(Activities_VideoLiveStreamActivity_Super act, Class<? extends Fragment> fragmentClass) {
        showFragment(act, fragmentClass, null);
    }

    /**
     * Show the fragment in the default container
     */
    public static void showFragment(Activities_VideoLiveStreamActivity_Super act, Class<? extends Fragment> fragmentClass, Bundle fragmentArgs) {
        showFragment(act, fragmentClass, fragmentArgs, true, 0, 0);
    }

    /**
     * Show the fragment in the default container
     */
    public static void showFragment(Activities_VideoLiveStreamActivity_Super act, Class<? extends Fragment> fragmentClass, Bundle fragmentArgs, boolean addToBackStack, int enterAnim, int exitAnim) {
        showFragment(act, R.id.listFragment, fragmentClass, fragmentArgs, addToBackStack, enterAnim, exitAnim);
    }

    /**
     * Show the fragment in the specified container
     */
    public static void showFragment(Activities_VideoLiveStreamActivity_Super act, int containerId, Class<? extends Fragment> fragmentClass, Bundle fragmentArgs, boolean addToBackStack, int enterAnim, int exitAnim) {
        FragmentManager fm = act.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        String tag = fragmentClass.getSimpleName();
        Fragment fragment = fm.H(tag);

        if (fragment == null) {
            // Animations are set only when both ids are positive; the shorter overloads pass 0 and
            // 0, so they never animate.
            if (enterAnim > 0 && exitAnim > 0)
                transaction.j(enterAnim, exitAnim, 0, 0);
            try {
                // newInstance needs an accessible no-argument constructor. Its failure, like any
                // Throwable in this block, is rethrown wrapped in a RuntimeException.
                fragment = fragmentClass.newInstance();
                if (fragmentArgs != null)
                    fragment.setArguments(fragmentArgs);
                // The back-stack branch passes the tag to c, and the other branch passes the
                // literal string "fragment".
                if (addToBackStack) {
                    transaction.g(containerId, fragment, tag, 1);
                    transaction.c(tag);
                    transaction.m(true);
                } else {
                    transaction.i(containerId, fragment, tag);
                    transaction.c("fragment");
                    transaction.m(true);
                }
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        } else {
            if (fragmentArgs != null) {
                // New arguments reach a reused fragment only when it already holds a Bundle, which
                // is cleared and refilled; a fragment with no Bundle keeps none. With null
                // fragmentArgs, the existing Bundle is emptied.
                if (fragment.getArguments() != null) {
                    fragment.getArguments().clear();
                    fragment.getArguments().putAll(fragmentArgs);
                }
            } else {
                if (fragment.getArguments() != null)
                    fragment.getArguments().clear();
            }

            if (addToBackStack) {
                transaction.h(fragment);
                // f_2 is set to TRANSIT_NONE for the calls that follow and to
                // TRANSIT_FRAGMENT_FADE before the commit call.
                transaction.f_2 = FragmentTransaction.TRANSIT_NONE;
                transaction.e();
                if (enterAnim > 0 && exitAnim > 0)
                    transaction.j(enterAnim, exitAnim, 0, 0);
                transaction.g(containerId, fragment, tag, 1);
                transaction.f_2 = FragmentTransaction.TRANSIT_FRAGMENT_FADE;
                transaction.m(true);
            } else {
                if (enterAnim > 0 && exitAnim > 0)
                    transaction.j(enterAnim, exitAnim, 0, 0);
                transaction.i(containerId, fragment, tag);
                transaction.f_2 = FragmentTransaction.TRANSIT_FRAGMENT_FADE;
                transaction.c("fragment");
                transaction.m(true);
            }
        }
    }
}

/*
 * Shows and removes fragments in an activity, keying each fragment by its class's simple name.
 * showFragment reuses the fragment already registered under that name and refreshes its arguments,
 * or creates a new instance. It then either adds it with a back-stack entry or places it straight
 * into the container layoutId. Two fragment classes with the same simple name in different
 * packages share one key.
 */
package de.valvidex.core.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentNavigator {

    public static void removeFragment(IDnowBaseActivity activity, Class<? extends Fragment> fragmentClass){
        String className = fragmentClass.getSimpleName();
        FragmentManager fm = activity.getSupportFragmentManager();
        // If no fragment is registered under the name, nothing is removed.
        Fragment byTagFragment = fm.H(className);
        if(byTagFragment != null) {
            FragmentTransaction trans = fm.beginTransaction();
            trans.h(byTagFragment);
            trans.m(true);
        }
    }

    public static void showFragment(IDnowBaseActivity activity, int layoutId, Class<? extends Fragment> fragmentClass, Bundle requestData, boolean addToBackstack, int animIn, int animOut){
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        String className = fragmentClass.getSimpleName();
        Fragment byTagFragment = fm.H(className);
        if (byTagFragment == null) {
            // Animations are applied only when both resource ids are positive; zero or negative
            // ids mean no animation.
            if (animIn > 0 && animOut > 0) {
                trans.j(animIn, animOut, 0, 0);
            }

            try {
                // Needs a public no-argument constructor; any failure here is rethrown unchecked
                // as a RuntimeException.
                Fragment newFragment = fragmentClass.newInstance();
                if (requestData != null) {
                    newFragment.setArguments(requestData);
                }

                if (addToBackstack) {
                    trans.g(layoutId, newFragment, className, 1);
                    trans.c(className);
                    trans.m(true);
                } else {
                    trans.i(layoutId, newFragment, className);
                    trans.m(true);
                }
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        } else {
            // Existing arguments are replaced by the new ones, but a fragment that has no
            // arguments bundle does not receive requestData at all.
            if (requestData != null) {
                if (byTagFragment.getArguments() != null) {
                    byTagFragment.getArguments().clear();
                    byTagFragment.getArguments().putAll(requestData);
                }
            } else if (byTagFragment.getArguments() != null) {
                byTagFragment.getArguments().clear();
            }

            if (addToBackstack) {
                trans.h(byTagFragment);
                trans.f_2 = 0;
                trans.e();
                if (animIn > 0 && animOut > 0) {
                    trans.j(animIn, animOut, 0, 0);
                }

                trans.g(layoutId, byTagFragment, className, 1);
                trans.f_2 = 4099;
                trans.m(true);
            } else {
                if (animIn > 0 && animOut > 0) {
                    trans.j(animIn, animOut, 0, 0);
                }

                trans.i(layoutId, byTagFragment, className);
                trans.f_2 = 4099;
                trans.m(true);
            }
        }
    }

}

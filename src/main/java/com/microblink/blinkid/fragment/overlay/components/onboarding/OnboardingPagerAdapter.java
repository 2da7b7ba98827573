/*
 * Pager adapter that turns parallel arrays of titles, messages and image ids into one
 * OnboardingPageFragment per page. The page count is the longest of the three arrays, and getItem
 * fills gaps in shorter arrays with empty text or a single zero image id. The constructors accept
 * either one image per page, wrapped into a one-element list, or a list per page. The short forms
 * of each pass behavior 1. Each page receives its data, the shared text appearances and the
 * background color through an arguments Bundle.
 */
package com.microblink.blinkid.fragment.overlay.components.onboarding;

import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Largest of the three input lengths, fixed at construction; the arrays themselves are not
     * resized to match it.
     */
    public final int count;
    public final String[] titles;
    public final String[] messages;
    /**
     * Index i holds the image ids of page i; getItem guards against both null and a short array.
     */
    public int[][] imageLists;
    public final int titleAppearance;
    public final int messageAppearance;
    public final int backgroundColor;

    /**
     * Behavior 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
     * visible page reaches the resumed state.
     */
    public OnboardingPagerAdapter(@NonNull FragmentManager fragmentManager,
                                  String[] titles, String[] messages, int[] imageList,
                                  @StyleRes int titleAppearance,
                                  @StyleRes int messageAppearance,
                                  @ColorInt int backgroundColor) {
        // behavior flag 1 is passed to the pager adapter
        this(fragmentManager, 1, titles, messages, imageList, titleAppearance, messageAppearance, backgroundColor);
    }

    public OnboardingPagerAdapter(@NonNull FragmentManager fragmentManager, int behavior,
                                  String[] titles, String[] messages, int[] imageList, @StyleRes int titleAppearance, @StyleRes int messageAppearance, @ColorInt int backgroundColor) {
        super(fragmentManager, behavior);
        this.titles = titles;
        this.messages = messages;
        this.titleAppearance = titleAppearance;
        this.messageAppearance = messageAppearance;
        this.backgroundColor = backgroundColor;

        // Example: 3 titles, 2 messages and 4 images give 4 pages, and page 3 gets an empty title
        // and message. None of the arrays may be null, since their lengths are read.
        int count = titles.length;
        if (messages.length > count) {
            count = messages.length;
        }

        if (imageList.length > count) {
            count = imageList.length;
        }

        // Wrapping each single id gives both constructor forms the same int[][] layout that
        // getItem reads, so {a, b} becomes {{a}, {b}}.
        this.imageLists = new int[imageList.length][];
        for (int i = 0; i < imageList.length; i++) {
            this.imageLists[i] = new int[] { imageList[i] };
        }

        this.count = count;
    }

    public OnboardingPagerAdapter(@NonNull FragmentManager fragmentManager,
                                  String[] titles, String[] messages,
                                  int[][] imageLists,
                                  @StyleRes int titleAppearance,
                                  @StyleRes int messageAppearance,
                                  @ColorInt int backgroundColor) {
        // behavior flag 1 is passed to the pager adapter
        this(fragmentManager, 1, titles, messages, imageLists, titleAppearance, messageAppearance, backgroundColor);
    }

    public OnboardingPagerAdapter(@NonNull FragmentManager fragmentManager, int behavior,
                                  String[] titles, String[] messages, int[][] imageLists, @StyleRes int titleAppearance, @StyleRes int messageAppearance, @ColorInt int backgroundColor) {
        super(fragmentManager, behavior);
        this.titles = titles;
        this.messages = messages;
        this.imageLists = imageLists;
        this.titleAppearance = titleAppearance;
        this.messageAppearance = messageAppearance;
        this.backgroundColor = backgroundColor;

        int count = titles.length;
        if (messages.length > count) {
            count = messages.length;
        }

        // This counts pages, not images: {{a, b}, {c}} adds two pages even though it holds three
        // ids.
        if (imageLists.length > count) {
            count = imageLists.length;
        }

        this.count = count;
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final Fragment getItem(int position) {
        final int[] currImageList;
        final String currTitle;
        final String currMessage;

        // A page past the end of an array still builds, with one zero image id and empty strings
        // for any missing text.
        if (imageLists != null && position < imageLists.length) {
            currImageList = imageLists[position];
        } else {
            currImageList = new int[1];
        }

        if (position < titles.length) {
            currTitle = titles[position];
        } else {
            currTitle = "";
        }

        if (position < messages.length) {
            currMessage = messages[position];
        } else {
            currMessage = "";
        }

        // A new fragment is built on each call, and FragmentStatePagerAdapter decides when to call
        // this and saves or restores page state itself.
        final Fragment onboardingPageFragment = new OnboardingPageFragment();

        // Arguments set through setArguments survive fragment recreation, which constructor
        // parameters would not.
        final Bundle args = new Bundle();
        args.putIntArray("ARG_IMAGE_LIST", currImageList);
        args.putString("ARG_TITLE", currTitle);
        args.putString("ARG_MESSAGE", currMessage);
        args.putInt("ARG_TITLE_TEXT_APPEARANCE", titleAppearance);
        args.putInt("ARG_MESSAGE_TEXT_APPEARANCE", messageAppearance);
        args.putInt("ARG_BACKGROUND_COLOR", backgroundColor);
        onboardingPageFragment.setArguments(args);

        return onboardingPageFragment;
    }
}

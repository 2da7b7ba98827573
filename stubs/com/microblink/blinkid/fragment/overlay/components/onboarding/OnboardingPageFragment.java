package com.microblink.blinkid.fragment.overlay.components.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for the ID-scanning SDK's OnboardingPageFragment (no registry serves the SDK): a plain fragment that shows
 * the page it is given.
 * <p>
 * One page of the onboarding help: its images (shown one after the other, in a loop), a title and a message,
 * with the text appearances and background colour that OnboardingPagerAdapter puts into the arguments.
 */
public final class OnboardingPageFragment extends Fragment {

    /** how long each image of the page is shown, in ms */
    private static final long IMAGE_DURATION_MS = 1500L;

    public ImageView imageView;

    public int[] images;

    public int imageIndex;

    public final Runnable nextImageTask = new NextImageTask(this);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = getArguments() != null ? getArguments() : new Bundle();

        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(args.getInt("ARG_BACKGROUND_COLOR"));

        images = args.getIntArray("ARG_IMAGE_LIST");
        imageView = new ImageView(context);
        if (images != null && images.length > 0) {
            imageView.setImageResource(images[0]);
        }
        page.addView(imageView);

        TextView title = new TextView(context);
        int titleAppearance = args.getInt("ARG_TITLE_TEXT_APPEARANCE");
        if (titleAppearance != 0) {
            title.setTextAppearance(titleAppearance);
        }
        title.setGravity(Gravity.CENTER);
        title.setText(args.getString("ARG_TITLE", ""));
        page.addView(title);

        TextView message = new TextView(context);
        int messageAppearance = args.getInt("ARG_MESSAGE_TEXT_APPEARANCE");
        if (messageAppearance != 0) {
            message.setTextAppearance(messageAppearance);
        }
        message.setGravity(Gravity.CENTER);
        message.setText(args.getString("ARG_MESSAGE", ""));
        page.addView(message);
        return page;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (images != null && images.length > 1) {
            imageView.postDelayed(nextImageTask, IMAGE_DURATION_MS);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        imageView.removeCallbacks(nextImageTask);
    }

    /**
     * Shows the next image of the page and schedules the one after it, while the page is resumed.
     */
    static final class NextImageTask implements Runnable {
        final OnboardingPageFragment page;

        NextImageTask(OnboardingPageFragment page) {
            this.page = page;
        }

        @Override
        public void run() {
            if (!page.isResumed()) {
                return;
            }
            page.imageIndex = (page.imageIndex + 1) % page.images.length;
            page.imageView.setImageResource(page.images[page.imageIndex]);
            page.imageView.postDelayed(this, IMAGE_DURATION_MS);
        }
    }
}

/*
 * Configures a gallery request through a builder, and start adds a view-less ResultFragment that
 * holds the selector, the intent and the request code in plain fields. The fragment launches the
 * picker from onCreate. On the matching result, it asks the selector to merge the picked Uris
 * after origin, calls the listener and removes itself. A fragment recreated by the system has lost
 * those fields, so it removes itself without starting anything.
 */
package com.zaldanor.imagechooser;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Picks images from the system gallery. The images chosen before (origin) stay chosen, the new
 * ones are added after them, and at most count are kept. The result comes back to the listener
 * through a fragment without a view that the selector adds to the activity.
 */
public class MultiImageSelector {

    public interface SelectorListener {
        void onResult(int resultCode, @Nullable ArrayList<Uri> uriArrayList);
    }

    private static final String TAG = "multi_image_selector";

    private boolean multi;
    /**
     * By default only one image is kept. Images from origin count toward this cap.
     */
    private int count = 1;
    private final ArrayList<Uri> origin = new ArrayList<>();
    private SelectorListener listener;

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector multi() {
        multi = true;
        return this;
    }

    /**
     * The given list is copied, and null simply clears the earlier choice.
     */
    public MultiImageSelector origin(ArrayList<Uri> images) {
        origin.clear();
        if (images != null) {
            origin.addAll(images);
        }
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector listener(SelectorListener listener) {
        this.listener = listener;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        // multi only sets EXTRA_ALLOW_MULTIPLE; the picker may still return a single image.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi);
        // The activity must be a FragmentActivity, or the cast throws.
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        ResultFragment fragment = new ResultFragment();
        fragment.selector = this;
        fragment.intent = intent;
        fragment.requestCode = requestCode;
        // Committing now makes the fragment's onCreate, and with it the picker, start at once,
        // even after the state has been saved.
        manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    private ArrayList<Uri> merge(@Nullable Intent data) {
        // Origin comes first and keeps its order. For example, origin [a, b] with picks [b, c, d]
        // and count 3 gives [a, b, c].
        ArrayList<Uri> result = new ArrayList<>(origin);
        // Several picks arrive as ClipData and a single pick as getData.
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                add(result, clip.getItemAt(i).getUri());
            }
        } else if (data != null) {
            add(result, data.getData());
        }
        // The subList view is copied so the returned list stands on its own.
        return new ArrayList<>(result.subList(0, Math.min(count, result.size())));
    }

    private static void add(ArrayList<Uri> list, Uri uri) {
        // Null Uris and Uris already in the list, compared with equals, are skipped.
        if (uri != null && !list.contains(uri)) {
            list.add(uri);
        }
    }

    /** Starts the picker and hands its result to the selector, then removes itself. */
    public static class ResultFragment extends Fragment {
        MultiImageSelector selector;
        Intent intent;
        int requestCode;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A null selector means the system recreated the fragment and the plain fields are
            // lost.
            if (selector == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Results for other request codes are ignored, and the fragment stays in place.
            if (requestCode != this.requestCode || selector == null) {
                return;
            }
            if (selector.listener != null) {
                // The listener gets null for a cancel or any result other than RESULT_OK.
                selector.listener.onResult(resultCode,
                        resultCode == Activity.RESULT_OK ? selector.merge(data) : null);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

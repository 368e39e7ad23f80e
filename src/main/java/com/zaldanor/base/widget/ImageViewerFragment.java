/*
 * Shows a list of images in a swipeable pager, one per page. open turns each non-null image into
 * its text and hands the list, under EXTRA_IMAGES, to FragmentHelper to launch this fragment.
 * doCreateView reads the list back from the fragment's arguments. It builds a PagerAdapter that
 * creates one Glide-loaded ImageView per page. A page-change listener keeps the "n/total" text in
 * step with the current page. The adapter, the listener and the indicator all read the same
 * captured images list.
 */
package com.zaldanor.base.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zaldanor.base.R;
import com.zaldanor.base.databinding.FragmentImageViewerBinding;
import com.zaldanor.base.fragment.CommonFragment;
import com.zaldanor.base.fragment.FragmentHelper;

import java.util.ArrayList;

/**
 * Shows images full screen, one page each, with "n/total" below when there are several. A tap
 * closes it.
 */
public class ImageViewerFragment extends CommonFragment<FragmentImageViewerBinding> {
    /**
     * open writes the list under this key and doCreateView reads it back, so both must use the
     * same key.
     */
    public static final String EXTRA_IMAGES = "__extra_key_images";

    /** Images are urls, file paths or Uris (kept as their text); null entries are skipped. */
    public static void open(Context context, ArrayList<?> images) {
        // A null images argument gives an empty list rather than failing.
        ArrayList<String> list = new ArrayList<>();
        if (images != null) {
            for (Object image : images) {
                if (image != null) list.add(image.toString());
            }
        }
        FragmentHelper.open(ImageViewerFragment.class).put(EXTRA_IMAGES, list).launch(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_image_viewer;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void doCreateView(@Nullable Bundle savedInstanceState) {
        // The cast is unchecked. Missing arguments or a missing key give null, which is replaced
        // by an empty list, so the pager has no pages.
        ArrayList<String> found = getArguments() != null ? (ArrayList<String>) getArguments().getSerializable(EXTRA_IMAGES) : null;
        final ArrayList<String> images = found != null ? found : new ArrayList<>();
        getBinding().vpImages.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page's key, so an identity
                // check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap on any page finishes the whole hosting activity, not only this fragment.
                image.setOnClickListener(v -> requireActivity().finish());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(image).load(images.get(position)).into(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the ImageView that instantiateItem returned for this position.
                container.removeView((View) object);
            }
        });
        // For example, one image hides the text, while three images show "1/3".
        getBinding().tvIndicator.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        // The first page's text is set here before any page change is reported.
        showIndicator(0, images.size());
        getBinding().vpImages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position, images.size());
            }
        });
    }

    /**
     * The position is zero-based and shown one-based: position 2 of 5 reads "3/5".
     */
    private void showIndicator(int position, int count) {
        getBinding().tvIndicator.setText((position + 1) + "/" + count);
    }
}

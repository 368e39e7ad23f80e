/*
 * Keeps the dialog's views in step with its view model through a bit mask of dirty sources shared
 * under the object's lock. setViewModel and the three callbacks only OR a bit into mDirtyFlags and
 * call requestRebind. executeBindings later takes and clears the mask in one locked step and
 * reruns only the view sections whose bits are set. mImages records which list instance currently
 * carries the list callback, so a replaced list is unhooked before the new one is watched.
 */
package com.zaldanor.app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;

import com.bumptech.glide.Glide;
import com.zaldanor.app.BR;
import com.zaldanor.app.view.detail.CommentInputDialog;

import java.util.List;

/**
 * Binds dialog_comment_input to CommentInputDialog.ViewModel: the reply header shows "@toUserName"
 * and toContent (hidden without a user), and the picked images appear as up to three thumbnails
 * with an "n/3" count. Changes of the fields, of the images list and of the images property
 * (BR.images) rebind the views they affect.
 */
public class DialogCommentInputBindingImpl extends DialogCommentInputBinding  {
    /**
     * One bit per source: the whole model, its toUserName, its toContent and its images. Each
     * section of executeBindings tests FLAG_VIEW_MODEL together with its own bit.
     */
    private static final long FLAG_VIEW_MODEL = 0x1L;
    private static final long FLAG_TO_USER_NAME = 0x2L;
    private static final long FLAG_TO_CONTENT = 0x4L;
    private static final long FLAG_IMAGES = 0x8L;
    // The layout has three thumbnail slots, the dialog's image limit.
    private static final int MAX_IMAGES = 3;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldanor.app.R.id.btn_cancel, 1);
        sViewsWithIds.put(com.zaldanor.app.R.id.btn_gallery, 2);
        sViewsWithIds.put(com.zaldanor.app.R.id.btn_send, 3);
        sViewsWithIds.put(com.zaldanor.app.R.id.edit_comment, 4);
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_image0, 5);
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_image1, 6);
        sViewsWithIds.put(com.zaldanor.app.R.id.iv_image2, 7);
        sViewsWithIds.put(com.zaldanor.app.R.id.ll_images, 8);
        sViewsWithIds.put(com.zaldanor.app.R.id.ll_reply, 9);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_image_count, 10);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_text_num, 11);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_title, 12);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_to_content, 13);
        sViewsWithIds.put(com.zaldanor.app.R.id.tv_to_user_name, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCommentInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 is the root and slots 1 to 14 hold the views with ids, in the order of
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogCommentInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mViewModel is still null here, so the first bind hides the reply header, the count and
        // the image container, and hides any slot that is still showing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets all four bits, 0xF, so the next executeBindings refreshes every section
                // even when there is no model.
                mDirtyFlags = FLAG_VIEW_MODEL | FLAG_TO_USER_NAME | FLAG_TO_CONTENT | FLAG_IMAGES;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered with the base class, so nothing reaches this method.
        // The model is watched through this class's own callbacks instead.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommentInputDialog.ViewModel) variable);
        } else {
            // Any other id is reported as not set, so callers can tell that the layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    /** Moves the observers from the previous view model (if any) to this one and rebinds all. */
    @Override
    public void setViewModel(@Nullable CommentInputDialog.ViewModel viewModel) {
        CommentInputDialog.ViewModel old = mViewModel;
        // Unhooks the old model first; otherwise it would keep marking this binding dirty after
        // being replaced. Setting the same model again removes and re-adds each callback, which
        // leaves exactly one registration.
        if (old != null) {
            old.removeOnPropertyChangedCallback(mViewModelCallback);
            old.toUserName.removeOnPropertyChangedCallback(mToUserNameCallback);
            old.toContent.removeOnPropertyChangedCallback(mToContentCallback);
        }
        mViewModel = viewModel;
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(mViewModelCallback);
            viewModel.toUserName.addOnPropertyChangedCallback(mToUserNameCallback);
            viewModel.toContent.addOnPropertyChangedCallback(mToContentCallback);
        }
        // A null model clears the list watch. Passing the same list instance again returns early
        // inside watchImages.
        watchImages(viewModel != null ? viewModel.getImages() : null);
        // FLAG_VIEW_MODEL alone makes every section of executeBindings run.
        markDirty(FLAG_VIEW_MODEL);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // markDirty uses the same lock, so a change that arrives during binding adds its bit for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every section below uses the same model.
        CommentInputDialog.ViewModel viewModel = mViewModel;
        if ((dirtyFlags & (FLAG_VIEW_MODEL | FLAG_TO_USER_NAME)) != 0) {
            String toUserName = viewModel != null ? viewModel.toUserName.get() : null;
            // For example, toUserName "x" shows the header with "@x", while null or "" hides it
            // and clears the text.
            boolean reply = !TextUtils.isEmpty(toUserName);
            llReply.setVisibility(reply ? View.VISIBLE : View.GONE);
            tvToUserName.setText(reply ? "@" + toUserName : null);
        }
        if ((dirtyFlags & (FLAG_VIEW_MODEL | FLAG_TO_CONTENT)) != 0) {
            // The text is set even while the header is hidden, so it is already current when a
            // name arrives.
            tvToContent.setText(viewModel != null ? viewModel.toContent.get() : null);
        }
        if ((dirtyFlags & (FLAG_VIEW_MODEL | FLAG_IMAGES)) != 0) {
            List<String> images = viewModel != null ? viewModel.getImages() : null;
            // A null list counts as zero images.
            int count = images != null ? images.size() : 0;
            llImages.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            tvImageCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            // Two images give "2/3". The text is still set when the count is zero, even though the
            // view is hidden.
            tvImageCount.setText(count + "/" + MAX_IMAGES);
            ImageView[] slots = {ivImage0, ivImage1, ivImage2};
            // With a count of 2, slots 0 and 1 show images.get(0) and images.get(1), and slot 2 is
            // hidden. Only three slots exist, so any entries past the third are not shown.
            for (int i = 0; i < slots.length; i++) {
                ImageView slot = slots[i];
                if (i < count) {
                    // The list holds file paths; Glide reads them as files.
                    slot.setVisibility(View.VISIBLE);
                    Glide.with(slot).load(images.get(i)).centerCrop().into(slot);
                } else if (slot.getVisibility() != View.GONE) {
                    Glide.with(slot).clear(slot);
                    slot.setVisibility(View.GONE);
                }
            }
        }
    }

    private void markDirty(long flag) {
        synchronized(this) {
            // OR keeps bits that earlier changes set and that have not been bound yet.
            // requestRebind then schedules executeBindings.
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    /** Follows the given images list (the view model may replace it through setImages). */
    private void watchImages(@Nullable ObservableList<String> images) {
        // This is an identity check: a different list with equal contents is still unhooked and
        // rewatched.
        if (mImages == images) {
            return;
        }
        if (mImages != null) {
            // Removing the callback from the old list stops its edits from marking this binding
            // dirty.
            mImages.removeOnListChangedCallback(mImagesCallback);
        }
        mImages = images;
        if (images != null) {
            images.addOnListChangedCallback(mImagesCallback);
        }
    }

    /**
     * The list that currently carries mImagesCallback, or null when there is no model or no list.
     */
    @Nullable
    private ObservableList<String> mImages;

    private final Observable.OnPropertyChangedCallback mToUserNameCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Only the reply header section reruns when toUserName changes.
            markDirty(FLAG_TO_USER_NAME);
        }
    };

    private final Observable.OnPropertyChangedCallback mToContentCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Only the tvToContent section reruns when toContent changes.
            markDirty(FLAG_TO_CONTENT);
        }
    };

    // The view model notifies BR.images when setImages replaces the list (BR._all for any change).
    private final Observable.OnPropertyChangedCallback mViewModelCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Other property ids are ignored. The possibly replaced list is rewatched before the
            // rebind is requested, so later edits to the new list are seen.
            if (propertyId == BR.images || propertyId == BR._all) {
                CommentInputDialog.ViewModel viewModel = mViewModel;
                watchImages(viewModel != null ? viewModel.getImages() : null);
                markDirty(FLAG_IMAGES);
            }
        }
    };

    private final ObservableList.OnListChangedCallback<ObservableList<String>> mImagesCallback =
            new ObservableList.OnListChangedCallback<ObservableList<String>>() {
        @Override
        public void onChanged(ObservableList<String> sender) {
            // Every kind of list edit, whole or ranged, leads to the same full refresh of the
            // image section; positions and counts are ignored.
            markDirty(FLAG_IMAGES);
        }

        @Override
        public void onItemRangeChanged(ObservableList<String> sender, int positionStart, int itemCount) {
            markDirty(FLAG_IMAGES);
        }

        @Override
        public void onItemRangeInserted(ObservableList<String> sender, int positionStart, int itemCount) {
            markDirty(FLAG_IMAGES);
        }

        @Override
        public void onItemRangeMoved(ObservableList<String> sender, int fromPosition, int toPosition, int itemCount) {
            markDirty(FLAG_IMAGES);
        }

        @Override
        public void onItemRangeRemoved(ObservableList<String> sender, int positionStart, int itemCount) {
            markDirty(FLAG_IMAGES);
        }
    };

    /**
     * Begins as all ones; the constructor's invalidateAll then replaces this with the four bits in
     * use.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

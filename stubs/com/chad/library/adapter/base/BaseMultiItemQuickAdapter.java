// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseMultiItemQuickAdapter, which the registry
// does not serve; written from its callers. Each item's itemType picks the layout registered for
// it with addItemType.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    /** The data is copied, so read-only or null lists are fine. */
    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    /** An itemType without a registered layout throws. */
    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, -1);
        // The library fails here too, but with Resources.NotFoundException from inflating.
        if (layoutResId == -1) throw new IllegalStateException("No layout for item type " + viewType);
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }
}

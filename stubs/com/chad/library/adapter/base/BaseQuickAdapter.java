// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter, which the registry does not
// serve; written from its callers. Rows are, in order: one header container (all header views),
// the data rows (or the empty view while data is empty and one is set), one footer container and
// the load-more row. Positions given to listeners count data rows only.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = 0x10000111;
    private static final int EMPTY_VIEW = 0x10000222;
    private static final int FOOTER_VIEW = 0x10000333;
    private static final int LOADING_VIEW = 0x10000444;

    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_FAIL = 2;
    private static final int STATUS_END = 3;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    private final int mLayoutResId;
    private List<T> mData;
    private RecyclerView mRecyclerView;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private View mEmptyView;

    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemChildLongClickListener mOnItemChildLongClickListener;

    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone;

    public interface OnItemChildClickListener {
        /** position is the data index: adapter position minus the header row. */
        void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        /** position as for child clicks; true when the long click was consumed. */
        boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** The data is copied, so read-only or null lists are fine. */
    protected BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        // The list is copied, unlike the library, which keeps the given list as its data.
        mData = data == null ? new ArrayList<T>() : new ArrayList<>(data);
    }

    protected abstract void convert(K helper, T item);

    /** Partial bind for notifyItemChanged with a payload; by default a full convert. */
    protected void convertPayloads(K helper, T item, List<Object> payloads) {
        // The library's default does nothing on a payload bind; this stub binds the row in full.
        convert(helper, item);
    }

    public List<T> getData() {
        return mData;
    }

    /** Replaces the data and redraws everything; load-more starts over. */
    public void setNewData(List<T> data) {
        // Copied here too; the library keeps the given list itself.
        mData = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        resetLoadMore();
        notifyDataSetChanged();
    }

    /**
     * Replaces the data with the callback's new list, notifying only the rows that differ
     * (shifted past the header row). A switch to or from the empty view redraws everything.
     * Load-more keeps its state (a diff of the same pages leaves the end row as it was); the
     * caller's page result sets it.
     */
    public void setNewDiffData(BaseQuickDiffCallback<T> callback) {
        List<T> newData = new ArrayList<>(callback.getNewList());
        if (mEmptyView != null && (mData.isEmpty() || newData.isEmpty())) {
            setNewData(newData);
            return;
        }
        callback.setOldList(mData);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        int loadBefore = getLoadMoreViewCount();
        int statusBefore = mLoadMoreStatus;
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position + getHeaderLayoutCount(), count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position + getHeaderLayoutCount(), count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition + getHeaderLayoutCount(), toPosition + getHeaderLayoutCount());
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position + getHeaderLayoutCount(), count, payload);
            }
        });
        mData = newData;
        notifyLoadMoreChanged(loadBefore, statusBefore);
    }

    /** Shows this adapter in the RecyclerView. */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    /** Shown in place of the data rows while the data is empty. */
    public void setEmptyView(View emptyView) {
        boolean shownBefore = isEmptyShown();
        detach(emptyView, null);
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        mEmptyView = emptyView;
        if (!shownBefore && isEmptyShown()) notifyItemInserted(getHeaderLayoutCount());
    }

    /** Header views stack vertically, in the order added, in one row above the data. */
    public void addHeaderView(View header) {
        if (mHeaderLayout == null) mHeaderLayout = newContainer(header.getContext());
        detach(header, null);
        mHeaderLayout.addView(header);
        if (mHeaderLayout.getChildCount() == 1) notifyItemInserted(0);
    }

    /** Makes this view the footer row below the data, replacing any earlier one. */
    public void setFooterView(View footer) {
        if (mFooterLayout == null) mFooterLayout = newContainer(footer.getContext());
        boolean had = getFooterLayoutCount() == 1;
        detach(footer, null);
        mFooterLayout.removeAllViews();
        mFooterLayout.addView(footer);
        if (!had) notifyItemInserted(getHeaderLayoutCount() + getDataRowCount());
    }

    /** 1 when any header view was added, else 0. */
    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        mOnItemChildLongClickListener = listener;
    }

    /** Enables load-more: the listener is called when the last data row is bound. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        if (recyclerView != null && mRecyclerView == null) bindToRecyclerView(recyclerView);
        changeLoadMore(true, STATUS_DEFAULT);
    }

    public void setEnableLoadMore(boolean enable) {
        changeLoadMore(enable, mLoadMoreStatus);
    }

    /** The requested page arrived; the next request may follow. */
    public void loadMoreComplete() {
        changeLoadMore(mLoadMoreEnable, STATUS_DEFAULT);
    }

    /** No more pages: the row says so, or goes away when gone is true. */
    public void loadMoreEnd(boolean gone) {
        changeLoadMore(mLoadMoreEnable, STATUS_END, gone);
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** The request failed; a tap on the row retries. */
    public void loadMoreFail() {
        changeLoadMore(mLoadMoreEnable, STATUS_FAIL);
    }

    @Override
    public int getItemCount() {
        // Header and footer rows stay beside the empty view; the library drops both while it shows
        // unless told otherwise.
        return getHeaderLayoutCount() + getDataRowCount() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int p = position - getHeaderLayoutCount();
        if (p < 0) return HEADER_VIEW;
        if (isEmptyShown()) {
            if (p == 0) return EMPTY_VIEW;
        } else if (p < mData.size()) {
            return getDefItemViewType(p);
        }
        p -= getDataRowCount();
        return p < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    /** View type of data row position; subclasses with several layouts override it. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** Holder for a data row of viewType; subclasses with several layouts override it. */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
    }

    /** Every caller's holder type is BaseViewHolder itself. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // The library builds the holder subclass named by K through reflection. This always makes
        // a plain BaseViewHolder, so a subclass K fails at the first cast to it.
        return (K) new BaseViewHolder(view);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case HEADER_VIEW: holder = createBaseViewHolder(detach(mHeaderLayout, parent)); break;
            case EMPTY_VIEW: holder = createBaseViewHolder(detach(mEmptyLayout, parent)); break;
            case FOOTER_VIEW: holder = createBaseViewHolder(detach(mFooterLayout, parent)); break;
            case LOADING_VIEW: holder = createBaseViewHolder(newLoadMoreView(mContext)); break;
            default: holder = onCreateDefViewHolder(parent, viewType);
        }
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        int viewType = holder.getItemViewType();
        if (viewType == LOADING_VIEW) {
            bindLoadMoreView((TextView) holder.itemView);
        } else if (viewType != HEADER_VIEW && viewType != EMPTY_VIEW && viewType != FOOTER_VIEW) {
            int p = position - getHeaderLayoutCount();
            T item = mData.get(p);
            if (payloads.isEmpty()) convert(holder, item);
            else convertPayloads(holder, item, payloads);
            if (p == mData.size() - 1) requestLoadMore();
        }
    }

    /** Header, footer, empty and load-more rows span all columns of a staggered grid. */
    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        int type = holder.getItemViewType();
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if ((type == HEADER_VIEW || type == EMPTY_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW)
                && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    void onChildClick(View view, int adapterPosition) {
        if (mOnItemChildClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
            mOnItemChildClickListener.onItemChildClick(this, view, adapterPosition - getHeaderLayoutCount());
        }
    }

    boolean onChildLongClick(View view, int adapterPosition) {
        return mOnItemChildLongClickListener != null && adapterPosition != RecyclerView.NO_POSITION
                && mOnItemChildLongClickListener.onItemChildLongClick(this, view, adapterPosition - getHeaderLayoutCount());
    }

    private boolean isEmptyShown() {
        return mEmptyView != null && mData.isEmpty();
    }

    private int getDataRowCount() {
        return isEmptyShown() ? 1 : mData.size();
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getLoadMoreViewCount() {
        if (mLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty()) return 0;
        return mLoadMoreStatus == STATUS_END && mLoadMoreEndGone ? 0 : 1;
    }

    private static LinearLayout newContainer(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /**
     * Takes a single-instance view out of its old parent (such as the RecyclerView of a destroyed
     * fragment view) so it can be shown again; a view already in keep stays.
     */
    private static View detach(View view, ViewGroup keep) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup && parent != keep) ((ViewGroup) parent).removeView(view);
        return view;
    }

    private void resetLoadMore() {
        if (mLoadMoreListener == null) return;
        mLoadMoreEnable = true;
        mLoadMoreStatus = STATUS_DEFAULT;
    }

    /** Sets the load-more state and notifies the row's insertion, removal or new status. */
    private void changeLoadMore(boolean enable, int status) {
        changeLoadMore(enable, status, mLoadMoreEndGone);
    }

    private void changeLoadMore(boolean enable, int status, boolean endGone) {
        int countBefore = getLoadMoreViewCount();
        int statusBefore = mLoadMoreStatus;
        mLoadMoreEnable = enable;
        mLoadMoreStatus = status;
        mLoadMoreEndGone = endGone;
        notifyLoadMoreChanged(countBefore, statusBefore);
    }

    private void notifyLoadMoreChanged(int countBefore, int statusBefore) {
        int countAfter = getLoadMoreViewCount();
        if (countBefore < countAfter) notifyItemInserted(getItemCount() - 1);
        else if (countBefore > countAfter) notifyItemRemoved(getItemCount());
        else if (countAfter == 1 && statusBefore != mLoadMoreStatus) notifyItemChanged(getItemCount() - 1);
    }

    /** Called while the last data row binds, so the listener is posted to run after the layout pass. */
    private void requestLoadMore() {
        if (mLoadMoreListener == null || !mLoadMoreEnable || mLoadMoreStatus != STATUS_DEFAULT) return;
        mLoadMoreStatus = STATUS_LOADING;
        new Handler(Looper.getMainLooper()).post(mLoadMoreListener::onLoadMoreRequested);
    }

    private TextView newLoadMoreView(Context context) {
        TextView view = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            if (mLoadMoreStatus != STATUS_FAIL || mLoadMoreListener == null) return;
            changeLoadMore(mLoadMoreEnable, STATUS_LOADING);
            mLoadMoreListener.onLoadMoreRequested();
        });
        return view;
    }

    private void bindLoadMoreView(TextView view) {
        switch (mLoadMoreStatus) {
            case STATUS_FAIL: view.setText("Loading failed, tap to retry"); break;
            case STATUS_END: view.setText("No more items"); break;
            default: view.setText("Loading…");
        }
    }
}

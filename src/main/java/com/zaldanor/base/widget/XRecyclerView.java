/*
 * Wraps a RecyclerView between a header and a footer whose heights grow as the user drags past the
 * list's top or bottom, giving pull-down and pull-up loading. A touch listener on the inner list
 * turns each vertical move into a height change, scaled down by the drag rate. On release it
 * either holds the header or footer at the trigger height and notifies the listener, or collapses
 * it. The heights live only in the layout params of the two frames, which all the height getters
 * and setters share. Subclasses can take over a move through onMoveDown and onMoveUp, which get a
 * callback that sets heights without the loading text.
 */
package com.zaldanor.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldanor.base.R;
import com.zaldanor.base.databinding.WidgetXRecyclerViewBinding;
import com.zaldanor.utils.stability.LogUtils;
import com.zaldanor.utils.ui.ViewUtils;

public class XRecyclerView extends RelativeLayout {

    private WidgetXRecyclerViewBinding binding;
    /**
     * Divisor applied to finger travel; with 2, a 40 px drag changes the header or footer by 20
     * px.
     */
    private float dragRate = 2f;
    /**
     * Height at which a release triggers the listener and the label switches from pull text to
     * release or loading text; init sets it to 55 dp.
     */
    private float heightToLoadMore;
    /**
     * Raw Y of the previous touch event, or -1 between gestures so the next event starts a fresh
     * baseline.
     */
    private float mLastY = -1;
    /**
     * The footer grows only when the last visible position plus this equals the item count; with 1
     * and 20 items, position 19 must be visible.
     */
    private int countDownItemPosToLoad = 1;
    /**
     * Lists with this many items or fewer let the footer grow wherever they are scrolled.
     */
    private int minItemCountToLoad = 3;
    private OnRefreshListener onRefreshListener;
    private OnMoveCallback onMoveCallback;

    public XRecyclerView(Context context) {
        super(context);
        init(context, null, 0);

    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);

    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        heightToLoadMore = ViewUtils.dp2px(55);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_x_recycler_view, this, true);
        // Passed to the subclass hooks; both methods set heights with the non-loading label.
        onMoveCallback = new OnMoveCallback() {
            @Override
            public void setHeaderHeight(int height) {
                setHeaderVisibleHeight(height, false);
            }

            @Override
            public void setFooterHeight(int height) {
                setBottomVisibleHeight(height, false);
            }
        };
        binding.rv.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // Seeds the baseline when a gesture's first event is not ACTION_DOWN, so the first
                // move gives a zero delta instead of a jump measured from -1.
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LogUtils.d("--------- ACTION_DOWN ---------");
                        mLastY = ev.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        LogUtils.d("--------- ACTION_MOVE ---------");
                        // The delta is taken from the previous event, not the gesture start, so
                        // heights build up step by step.
                        float deltaY = ev.getRawY() - mLastY;
                        mLastY = ev.getRawY();
                        onMove(deltaY / dragRate);
                        break;
                    case MotionEvent.ACTION_UP:
                        LogUtils.d("--------- ACTION_UP ---------");
                        if (null != onRefreshListener) {
                            // Each edge is judged separately: at or past the threshold it is
                            // pinned at exactly heightToLoadMore with the loading text, and
                            // anything shorter collapses.
                            if (getHeaderVisibleHeight() >= heightToLoadMore) {
                                onRefreshListener.onPullDownFinished();
                                setHeaderVisibleHeight((int) heightToLoadMore, true);
                            } else {
                                setHeaderVisibleHeight(0, false);
                            }
                            if (getBottomVisibleHeight() >= heightToLoadMore) {
                                onRefreshListener.onPullUpFinished();
                                setBottomVisibleHeight((int) heightToLoadMore, true);
                            } else {
                                setBottomVisibleHeight(0, false);
                            }
                        } else {
                            // With no listener, both edges collapse through a zero-delay post.
                            resetLoadState(true);
                        }
                        mLastY = -1;
                        break;
                }
                // Returning false lets RecyclerView still receive the event and scroll as usual.
                return false;
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return binding.rv;
    }

    public void setDragRate(float dragRate) {
        this.dragRate = dragRate;
    }

    public void setHeightToLoadMore(float heightToLoadMore) {
        this.heightToLoadMore = heightToLoadMore;
    }

    public void setCountDownItemPosToLoad(int countDownItemPosToLoad) {
        this.countDownItemPosToLoad = countDownItemPosToLoad;
    }

    public void setMinItemCountToLoad(int minItemCountToLoad) {
        this.minItemCountToLoad = minItemCountToLoad;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must be called on a thread that
     * has one; the collapse runs after 600 ms unless immediately is true.
     */
    public void resetLoadState(boolean immediately) {
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                setHeaderVisibleHeight(0, false);
                setBottomVisibleHeight(0, false);
            }
        };
        handler.postDelayed(r, immediately ? 0 : 600);
    }

    /**
     * deltaY arrives already divided by the drag rate; a downward move grows the header only when
     * the hook declines and the list cannot scroll further up.
     */
    private void onMove(float deltaY) {
        if (deltaY > 0) {
            if (!onMoveDown(binding.rv, deltaY, onMoveCallback) && !binding.rv.canScrollVertically(-1)) {
                setHeaderVisibleHeight((int) deltaY + getHeaderVisibleHeight(), false);
            }
        }
        if (deltaY < 0) {
            if (!onMoveUp(binding.rv, deltaY, onMoveCallback)) {
                // An upward drag first shrinks an open header and stops there; the setter's clamp
                // to 0 absorbs any overshoot.
                if (getHeaderVisibleHeight() > 0) {
                    setHeaderVisibleHeight((int) deltaY + getHeaderVisibleHeight(), false);
                    return;
                }
                final RecyclerView.LayoutManager layout = binding.rv.getLayoutManager();
                // Subtracting a negative delta grows the footer, for example -10 turns 30 into 40.
                if (layout == null) {
                    setBottomVisibleHeight(getBottomVisibleHeight() - (int) deltaY, false);
                    return;
                }
                if (layout instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayout = (LinearLayoutManager) layout;
                    RecyclerView.Adapter adapter = binding.rv.getAdapter();
                    // Example: with 10 items, a count-down of 1 and last visible position 9, 9 + 1
                    // == 10, so the footer grows; other layout managers never grow it.
                    if (linearLayout.findLastVisibleItemPosition() + countDownItemPosToLoad == adapter.getItemCount()
                            || adapter.getItemCount() <= minItemCountToLoad) {
                        setBottomVisibleHeight(getBottomVisibleHeight() - (int) deltaY, false);
                    }
                }
            }
        }
    }

    /**
     * Negative heights clamp to 0; the label shows pull text below the threshold, and at or above
     * it shows loading if refreshing, else release text.
     */
    private void setHeaderVisibleHeight(int height, boolean refreshing) {
        if (height < 0) {
            height = 0;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.flHeader.getLayoutParams();
        lp.height = height;
        binding.flHeader.setLayoutParams(lp);
        binding.tvHeader.setText(height >= heightToLoadMore ? refreshing ? R.string.text_loading : R.string.text_release_to_load : R.string.text_pull_down_to_load);
    }

    /**
     * Returns the height last written to the layout params, not a measured size.
     */
    private int getHeaderVisibleHeight() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.flHeader.getLayoutParams();
        return lp.height;
    }

    private void setBottomVisibleHeight(int height, boolean loading) {
        if (height < 0) {
            height = 0;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.flFooter.getLayoutParams();
        lp.height = height;
        binding.flFooter.setLayoutParams(lp);
        binding.tvFooter.setText(height >= heightToLoadMore ? loading ? R.string.text_loading : R.string.text_release_to_load : R.string.text_pull_up_to_load);
    }

    private int getBottomVisibleHeight() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.flFooter.getLayoutParams();
        return lp.height;
    }

    /**
     * Hook for subclasses: returning true means the move was handled and the default header growth
     * is skipped.
     */
    protected boolean onMoveDown(RecyclerView rv, float deltaY, OnMoveCallback callback) {
        return false;
    }

    /**
     * Same contract for upward moves: true skips the header shrinking and footer growth that
     * follow.
     */
    protected boolean onMoveUp(RecyclerView rv, float deltaY, OnMoveCallback callback) {
        return false;
    }

    /**
     * Heights passed here go to the same setters, always with the non-loading label.
     */
    public interface OnMoveCallback {
        void setHeaderHeight(int height);

        void setFooterHeight(int height);
    }

    /**
     * Called on release after pulling past the threshold; the edge stays open until resetLoadState
     * collapses it.
     */
    public interface OnRefreshListener {
        void onPullDownFinished();

        void onPullUpFinished();
    }
}

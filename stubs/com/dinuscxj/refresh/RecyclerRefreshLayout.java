// Stand-in for com.dinuscxj.refresh.RecyclerRefreshLayout (RecyclerRefreshLayout, not served here): wraps a
// scrolling view; pulling down while that view is at its top starts a refresh, which shows a spinner until
// setRefreshing(false).
package com.dinuscxj.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class RecyclerRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private final int touchSlop;
    private final float triggerDistance;
    private OnRefreshListener listener;
    private ProgressBar spinner;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public RecyclerRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshing && spinner == null) {
            spinner = new ProgressBar(getContext());
            addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        }
        if (spinner != null) {
            spinner.bringToFront();
            spinner.setVisibility(refreshing ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && event.getY() - downY > touchSlop && !contentCanScrollUp()) dragging = true;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean pulledFarEnough = action == MotionEvent.ACTION_UP && event.getY() - downY > triggerDistance;
            dragging = false;
            if (pulledFarEnough && !refreshing) {
                setRefreshing(true);
                if (listener != null) listener.onRefresh();
            }
        }
        return true;
    }

    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != spinner) return child.canScrollVertically(-1);
        }
        return false;
    }
}

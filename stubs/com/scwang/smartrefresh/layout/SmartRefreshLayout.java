// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a FrameLayout around its content
// (first child). A drag of 60dp down while the content is at its top calls onRefresh; a drag of 60dp up
// while it is at its end calls onLoadMore. Neither fires again until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshLoadMoreListener listener;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            float dy = ev.getY() - downY;
            float min = 60 * getResources().getDisplayMetrics().density;
            View content = getChildAt(0);
            if (dy > min && !refreshing && (content == null || !content.canScrollVertically(-1))) {
                refreshing = true;
                listener.onRefresh(this);
            } else if (dy < -min && !loading && (content == null || !content.canScrollVertically(1))) {
                loading = true;
                listener.onLoadMore(this);
            }
        }
        super.dispatchTouchEvent(ev);
        // keep the whole gesture, even where no child takes it, so the release is seen here
        return true;
    }
}

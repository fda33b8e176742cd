/*
 * A ScrollView over a column of 40dp text rows: setItems adds mOffset blank rows, the items, then
 * mOffset blank rows, and sizes the view to 2 × offset + 1 rows so one item sits in the middle.
 * Scroll position and selection are tied by scrollY = index × row height. After a finger lift a
 * polling runnable waits for the scroll to stop, snaps to the nearest row and selects it;
 * selecting recolours the rows and reports index and text to the listener.
 */
package com.welritra.waviot.android.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welritra.waviot.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下各留 offset 个空行，停在中间一行的条目即为选中项
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout mViews;
    private final int mItemHeight;
    private List<String> mItems = new ArrayList<>();
    /**
     * Must be set before setItems, which reads it to add blank rows and to size the view.
     */
    private int mOffset = 1;
    private int mSelectedIndex;
    private OnWheelViewListener mListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        mItemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        mViews = new LinearLayout(context);
        mViews.setOrientation(LinearLayout.VERTICAL);
        addView(mViews);
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    public void setItems(List<String> items) {
        // Copied, so later changes to the caller's list do not reach the wheel.
        mItems = new ArrayList<>(items);
        mViews.removeAllViews();
        for (int i = 0; i < mOffset; i++) {
            mViews.addView(createItem(""));
        }
        for (String item : mItems) {
            mViews.addView(createItem(item));
        }
        for (int i = 0; i < mOffset; i++) {
            mViews.addView(createItem(""));
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = mItemHeight * (mOffset * 2 + 1);
            setLayoutParams(lp);
        }
        refreshItems();
    }

    private TextView createItem(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(18);
        tv.setText(text);
        return tv;
    }

    /**
     * 选中第 position 项（不含空行），并通知监听
     */
    public void setSeletion(final int position) {
        select(position);
        post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the pending layout, once the rows have their height.
                scrollTo(0, position * mItemHeight);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mListener = listener;
    }

    private void select(int position) {
        // Clamped to the item range: with 5 items a position of 7 selects 4; with no items it
        // becomes 0 and the listener is not called.
        mSelectedIndex = Math.max(0, Math.min(position, mItems.size() - 1));
        refreshItems();
        if (mListener != null && !mItems.isEmpty()) {
            mListener.onSelected(mSelectedIndex, mItems.get(mSelectedIndex));
        }
    }

    private void refreshItems() {
        // Child index mSelectedIndex + mOffset is the selected item, past the top blank rows; it
        // gets colorPrimary and the rest grey.
        for (int i = 0; i < mViews.getChildCount(); i++) {
            ((TextView) mViews.getChildAt(i)).setTextColor(i == mSelectedIndex + mOffset ? getResources().getColor(R.color.colorPrimary) : Color.parseColor("#bbbbbb"));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Only ACTION_UP starts the stop check, because a fling keeps moving after the finger
            // lifts.
            postDelayed(mStopCheck, 50);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 手指抬起后等滚动停下，再对齐到最近的一行
     */
    private final Runnable mStopCheck = new Runnable() {
        // Starts at -1 so the first run records the position and polls again.
        private int lastY = -1;

        @Override
        public void run() {
            if (getScrollY() != lastY) {
                lastY = getScrollY();
                postDelayed(this, 50);
                return;
            }
            lastY = -1;
            // Rounds to the nearest row: with 120 px rows, scrollY 250 gives 2.08, so the wheel
            // snaps to 240 and selects item 2.
            int position = Math.round(getScrollY() / (float) mItemHeight);
            smoothScrollTo(0, position * mItemHeight);
            select(position);
        }
    };
}

/*
 * Connects a RoomAddActivity to its layout. It looks up the recommendation list and the room-name
 * input and assigns them to the activity's fields. It also routes taps on the back and tv_more
 * views to goBack and goComplete. The constructor does all the lookup and wiring at once, and
 * unbind reverses it and may run only once.
 */
package com.welritra.waviot.android.family.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;

public class RoomAddActivity_ViewBinding implements Unbinder {
    private RoomAddActivity target;

    private View mBackView;

    private View mCompleteView;

    /**
     * The window's decor view is the search root, so the activity's layout must already be set
     * before this runs or the required lookups fail.
     */
    public RoomAddActivity_ViewBinding(RoomAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RoomAddActivity_ViewBinding(final RoomAddActivity target, View source) {
        this.target = target;

        View view;
        target.mRecommendView = Utils.findRequiredViewAsType(source, R.id.tv_recommend_list, "field 'mRecommendView'", RecyclerView.class);
        target.mAddRoomName = Utils.findRequiredViewAsType(source, R.id.et_add_room_name, "field 'mAddRoomName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
        mBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'goComplete'");
        mCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goComplete();
            }
        });
    }

    @Override
    public void unbind() {
        RoomAddActivity target = this.target;
        // A second unbind call fails here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecommendView = null;
        target.mAddRoomName = null;

        // Clearing the listeners stops the views from holding the activity through the anonymous
        // click handlers, which capture target.
        mBackView.setOnClickListener(null);
        mBackView = null;
        mCompleteView.setOnClickListener(null);
        mCompleteView = null;
    }
}

/*
 * Attaches a RoomSettingActivity to its layout. The room-name text and both device lists are
 * assigned to the activity's fields. Taps on the name, back and tv_more views call toEditName,
 * goBack and toComplete. The clickable views are kept in fields so that unbind can remove their
 * listeners, and the lists need no such field because they carry no click handler.
 */
package com.welritra.waviot.android.family.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;

public class RoomSettingActivity_ViewBinding implements Unbinder {
    private RoomSettingActivity target;

    private View mRoomNameView;

    private View mBackView;

    private View mCompleteView;

    public RoomSettingActivity_ViewBinding(RoomSettingActivity target) {
        // Views are resolved under the window's decor view, which requires the activity's content
        // to be set already.
        this(target, target.getWindow().getDecorView());
    }

    public RoomSettingActivity_ViewBinding(final RoomSettingActivity target, View source) {
        this.target = target;

        View view;
        // The name view is both a bound field and a click target, so it is found once and then
        // cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_room_name, "field 'mRoomName' and method 'toEditName'");
        target.mRoomName = Utils.castView(view, R.id.tv_room_name, "field 'mRoomName'", TextView.class);
        mRoomNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toEditName();
            }
        });
        target.mInRoomDevList = Utils.findRequiredViewAsType(source, R.id.rv_device_list_in_room, "field 'mInRoomDevList'", RecyclerView.class);
        target.mNotInRoomDevList = Utils.findRequiredViewAsType(source, R.id.rv_device_list_not_in_room, "field 'mNotInRoomDevList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
        mBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'toComplete'");
        mCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toComplete();
            }
        });
    }

    @Override
    public void unbind() {
        RoomSettingActivity target = this.target;
        // A second unbind fails fast because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRoomName = null;
        target.mInRoomDevList = null;
        target.mNotInRoomDevList = null;

        // Removing the listeners drops the handlers' references to the activity.
        mRoomNameView.setOnClickListener(null);
        mRoomNameView = null;
        mBackView.setOnClickListener(null);
        mBackView = null;
        mCompleteView.setOnClickListener(null);
        mCompleteView = null;
    }
}

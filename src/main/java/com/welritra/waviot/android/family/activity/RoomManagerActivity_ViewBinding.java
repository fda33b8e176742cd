/*
 * Binds a RoomManagerActivity to its layout. The room list, the add-room text and the tv_more text
 * are assigned to the activity's fields. Taps on the add, tv_more and back views call goAddRoom,
 * toEditRooms and goBack. Each clickable view is also kept in a field so that unbind can detach
 * its listener, and unbind must run at most once.
 */
package com.welritra.waviot.android.family.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welritra.waviot.android.R;

public class RoomManagerActivity_ViewBinding implements Unbinder {
    private RoomManagerActivity target;

    private View mRoomAddView;

    private View mEditView;

    private View mBackView;

    public RoomManagerActivity_ViewBinding(RoomManagerActivity target) {
        // Lookups start from the window's decor view, so the activity's content view has to be set
        // first or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public RoomManagerActivity_ViewBinding(final RoomManagerActivity target, View source) {
        this.target = target;

        View view;
        target.mRoomListView = Utils.findRequiredViewAsType(source, R.id.rv_family_room_list, "field 'mRoomListView'", RecyclerView.class);
        // One lookup serves both the field and the click handler, and castView then checks that
        // the view really is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_family_room_add, "field 'mRoomAdd' and method 'goAddRoom'");
        target.mRoomAdd = Utils.castView(view, R.id.tv_family_room_add, "field 'mRoomAdd'", TextView.class);
        mRoomAddView = view;
        // The debouncing listener ignores a click that arrives right after another one, so a fast
        // double tap does not toggle edit mode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goAddRoom();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'mEdit' and method 'toEditRooms'");
        target.mEdit = Utils.castView(view, R.id.tv_more, "field 'mEdit'", TextView.class);
        mEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toEditRooms();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
        mBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        RoomManagerActivity target = this.target;
        // A repeated unbind throws here because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRoomListView = null;
        target.mRoomAdd = null;
        target.mEdit = null;

        mRoomAddView.setOnClickListener(null);
        mRoomAddView = null;
        mEditView.setOnClickListener(null);
        mEditView = null;
        mBackView.setOnClickListener(null);
        mBackView = null;
    }
}

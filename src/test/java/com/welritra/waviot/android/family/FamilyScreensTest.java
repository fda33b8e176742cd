/*
 * Robolectric tests of the family screens driven as a user would through Screens: tapping, opening
 * each started activity from its intent, and feeding results back. They cover reordering,
 * deleting, adding and renaming rooms, moving devices between rooms, and renaming and removing
 * members, and check that each change shows on its own screen and on the main screen. Failure
 * cases change the cloud state from StandInCloud.get() before saving and expect a toast starting
 * with the failure prefix.
 */
package com.welritra.waviot.android.family;

import static com.welritra.waviot.android.Screens.click;
import static com.welritra.waviot.android.Screens.row;
import static com.welritra.waviot.android.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.home.sdk.StandInCloud;
import com.welritra.waviot.android.MainActivity;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.Screens;
import com.welritra.waviot.android.family.activity.MemberInfoActivity;
import com.welritra.waviot.android.family.activity.RoomAddActivity;
import com.welritra.waviot.android.family.activity.RoomManagerActivity;
import com.welritra.waviot.android.family.activity.RoomSettingActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FamilyScreensTest {

    @After
    public void idle() {
        Screens.idle();
    }

    /** The rows' texts of the view with the given id, joined by "|". */
    private static String rows(RecyclerView list, int id) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The first row gets no separator, so three rows give "a|b|c".
            texts.append(i == 0 ? "" : "|").append(text(row(list, i), id));
        }
        return texts.toString();
    }

    private static RoomManagerActivity openRooms(MainActivity main) {
        // The tap starts the room manager, and open builds it from that started intent.
        click(main, R.id.tv_main_rooms);
        return Screens.open(main);
    }

    /** Long-presses a row and drags it onto another one, as a finger does. */
    private static void drag(RecyclerView list, int from, int to) {
        View start = row(list, from);
        // The press lands in the middle of the dragged row.
        float x = start.getWidth() / 2f;
        float y = start.getTop() + start.getHeight() / 2f;
        // a little past the target's middle, so that the row passes the target's top
        float endY = row(list, to).getTop() + start.getHeight() * (to < from ? 0.25f : 0.75f);
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the looper past the long-press timeout turns the press into a drag before any
        // move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int step = 1; step <= 10; step++) {
            // Ten equal steps, so step 5 is halfway between y and endY.
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + (endY - y) * step / 10, 0));
            // Lays the list out again after each move so the rows' new positions take effect.
            row(list, 0);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, endY, 0));
        Screens.idle();
    }

    @Test
    public void roomsAreListedAndAnEditedOrderIsKept() {
        MainActivity main = Screens.start();
        RoomManagerActivity manager = openRooms(main);
        RecyclerView list = manager.mRoomListView;
        assertEquals("客厅|卧室|厨房", rows(list, R.id.tv_room_item_name));
        // The home starts with three rooms in this order, holding 2, 1 and 1 devices.
        assertEquals("2个设备|1个设备|1个设备", rows(list, R.id.tv_room_item_count));

        // Edit mode allows dragging and shows the delete buttons; the second tap below ends it,
        // and the label reads 编辑 again.
        click(manager.mEdit);
        drag(list, 2, 0);
        assertEquals("厨房|客厅|卧室", rows(list, R.id.tv_room_item_name));
        // After the drag, row 2 is the bedroom, so that is the room deleted.
        click(row(list, 2).findViewById(R.id.tv_room_item_delete));
        click(manager.mEdit);
        assertEquals("编辑", manager.mEdit.getText().toString());

        // Reopening the manager shows the kept order without the deleted room.
        assertEquals("厨房|客厅", rows(openRooms(main).mRoomListView, R.id.tv_room_item_name));
        RecyclerView home = main.findViewById(R.id.rv_home_room_list);
        assertEquals("厨房|客厅|未分配房间", rows(home, R.id.tv_room_name));
        // The deleted bedroom's light joins the device already in no room, in the last row.
        assertEquals("卧室灯、备用插座", text(row(home, 2), R.id.tv_room_devices));
    }

    @Test
    public void roomsAreAddedFromAPresetAndFromATypedName() {
        MainActivity main = Screens.start();
        RoomManagerActivity manager = openRooms(main);
        click(manager.mRoomAdd);
        Intent request = Screens.started(manager);
        RoomAddActivity add = Screens.open(RoomAddActivity.class, request);
        // Eleven preset names are offered.
        assertEquals(11, add.mRecommendView.getAdapter().getItemCount());
        // Saving with no name shows a toast and keeps the screen open.
        click(add, R.id.tv_more);
        assertEquals("房间名称不能为空", Screens.toast());
        assertFalse(add.isFinishing());
        // Tapping preset row 9 fills in its name.
        click(row(add.mRecommendView, 9));
        assertEquals("儿童房", add.mAddRoomName.getText().toString());
        click(add, R.id.tv_more);
        assertTrue(add.isFinishing());

        click(manager.mRoomAdd);
        add = Screens.open(manager);
        // The spaces around the typed name are dropped, as the list below shows.
        add.mAddRoomName.setText(" 阳台 ");
        click(add, R.id.tv_more);
        assertTrue(add.isFinishing());

        // A cancelled result with no data is enough for the manager to list both new rooms.
        shadowOf(manager).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("客厅|卧室|厨房|儿童房|阳台", rows(manager.mRoomListView, R.id.tv_room_item_name));
        RecyclerView home = main.findViewById(R.id.rv_home_room_list);
        assertEquals("客厅|卧室|厨房|儿童房|阳台|未分配房间", rows(home, R.id.tv_room_name));
        // A room with no devices shows the no-device text.
        assertEquals("暂无设备", text(row(home, 4), R.id.tv_room_devices));

        // an add that the cloud refuses says so
        click(manager.mRoomAdd);
        add = Screens.open(manager);
        add.mAddRoomName.setText("书房");
        // Clearing the cloud's user makes the add request fail.
        StandInCloud.get().user = null;
        click(add, R.id.tv_more);
        assertTrue(Screens.toast().startsWith("失败,"));
    }

    private static void rename(RoomSettingActivity setting, String name) {
        click(setting.mRoomName);
        // The latest dialog is the name input that the tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_content)).setText(name);
        click(dialog.findViewById(R.id.dialog_right_button));
    }

    @Test
    public void aRoomIsRenamedAndADeviceMovedInAndBothShowOnTheHomePage() {
        MainActivity main = Screens.start();
        RoomManagerActivity manager = openRooms(main);
        click(row(manager.mRoomListView, 0));
        Intent request = Screens.started(manager);
        // The room screen gets the ids of the home and of the first room.
        assertEquals(1001L, request.getLongExtra("homeId", 0));
        assertEquals(2001L, request.getLongExtra("roomId", 0));
        RoomSettingActivity setting = Screens.open(RoomSettingActivity.class, request);
        assertEquals("客厅", setting.mRoomName.getText().toString());
        assertEquals("客厅灯|客厅插座", rows(setting.mInRoomDevList, R.id.tv_device_name));
        assertEquals("卧室灯|门窗传感器|备用插座", rows(setting.mNotInRoomDevList, R.id.tv_device_name));

        // Tapping a device outside the room moves it in and tapping one inside moves it out: the
        // spare socket joins, the living room light leaves.
        click(row(setting.mNotInRoomDevList, 2));
        click(row(setting.mInRoomDevList, 0));
        assertEquals("客厅插座|备用插座", rows(setting.mInRoomDevList, R.id.tv_device_name));
        rename(setting, "");
        assertEquals("名称不能为空", Screens.toast());
        // A 21-character name is refused as too long, and the shown name stays as it was.
        rename(setting, "一二三四五六七八九十一二三四五六七八九十一");
        assertEquals("名称太长", Screens.toast());
        assertEquals("客厅", setting.mRoomName.getText().toString());
        rename(setting, "大客厅");
        // Saving closes the room screen; the home page then shows the new name, the room's
        // devices, and the light in the last row.
        click(setting, R.id.tv_more);
        assertTrue(setting.isFinishing());

        RecyclerView home = main.findViewById(R.id.rv_home_room_list);
        assertEquals("大客厅|卧室|厨房|未分配房间", rows(home, R.id.tv_room_name));
        assertEquals("客厅插座、备用插座", text(row(home, 0), R.id.tv_room_devices));
        assertEquals("客厅灯", text(row(home, 3), R.id.tv_room_devices));
        // A cancelled result is enough for the manager to show the new name.
        shadowOf(manager).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("大客厅", text(row(manager.mRoomListView, 0), R.id.tv_room_item_name));
    }

    @Test
    public void aMemberIsRenamedAndAnotherRemoved() {
        MainActivity main = Screens.start();
        // The tap shows the member list on the main screen.
        click(main, R.id.tv_main_members);
        RecyclerView members = main.findViewById(R.id.rv_main_members);
        assertEquals(View.VISIBLE, members.getVisibility());
        assertEquals("小维|妈妈|爸爸", rows(members, R.id.tv_member_name));

        click(row(members, 1));
        MemberInfoActivity info = Screens.open(main);
        EditText name = info.findViewById(R.id.et_member_name);
        assertEquals("妈妈", name.getText().toString());
        name.setText("");
        click(info, R.id.tv_more);
        assertEquals("名称不能为空", Screens.toast());
        name.setText("老妈");
        // The admin switch is toggled before saving, which shows below as the admin label on the
        // renamed member's account line.
        click(info, R.id.sw_member_admin);
        click(info, R.id.tv_more);
        assertTrue(info.isFinishing());

        click(row(members, 2));
        info = Screens.open(main);
        click(info, R.id.tv_member_remove);
        assertEquals("删除成功", Screens.toast());
        assertTrue(info.isFinishing());

        // Tapping the members entry again reloads the list.
        click(main, R.id.tv_main_members);
        assertEquals("小维|老妈", rows(members, R.id.tv_member_name));
        // The account line joins the account and the admin label with " · ".
        assertEquals("86-13900000000 · 管理员", text(row(members, 1), R.id.tv_member_account));

        // a change to a member who is gone from the cloud fails and says so
        click(row(members, 1));
        info = Screens.open(main);
        // Removing the open member from the first home in the cloud state makes the save fail.
        StandInCloud.get().homes.get(0).members.remove(1);
        click(info, R.id.tv_more);
        assertTrue(Screens.toast().startsWith("失败,"));
    }
}

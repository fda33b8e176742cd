package com.welritra.waviot.android;

import static com.welritra.waviot.android.Screens.row;
import static com.welritra.waviot.android.Screens.text;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void idle() {
        Screens.idle();
    }

    @Test
    public void showsTheSignedInUserAndTheHomesDevicesByRoom() {
        MainActivity main = Screens.start();

        assertEquals("小维", text(main.getWindow().getDecorView(), R.id.tv_nick_name));
        assertEquals("86-13812345678", text(main.getWindow().getDecorView(), R.id.tv_user_name));
        RecyclerView rooms = main.findViewById(R.id.rv_home_room_list);
        assertEquals(4, rooms.getAdapter().getItemCount());
        assertEquals("客厅", text(row(rooms, 0), R.id.tv_room_name));
        assertEquals("客厅灯、客厅插座", text(row(rooms, 0), R.id.tv_room_devices));
        assertEquals("厨房", text(row(rooms, 2), R.id.tv_room_name));
        assertEquals("未分配房间", text(row(rooms, 3), R.id.tv_room_name));
        assertEquals("备用插座", text(row(rooms, 3), R.id.tv_room_devices));
    }
}

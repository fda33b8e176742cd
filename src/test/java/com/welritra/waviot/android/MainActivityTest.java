/*
 * Robolectric tests of the main screen against the cloud state the tests set up: the header shows
 * the signed-in user, and the home list groups the devices by room. Screens.start builds the
 * activity, and the After hook drains the main looper once each test ends.
 */
package com.welritra.waviot.android;

import static com.welritra.waviot.android.Screens.row;
import static com.welritra.waviot.android.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.home.sdk.StandInCloud;
import com.welritra.waviot.android.base.widget.RoundRectImageView;

import java.time.Duration;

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
        // With a mobile set, the account line shows the country code and the number joined by a
        // dash.
        assertEquals("86-13812345678", text(main.getWindow().getDecorView(), R.id.tv_user_name));
        RecyclerView rooms = main.findViewById(R.id.rv_home_room_list);
        // Three rooms plus a last row for devices in no room, each row listing its device names
        // joined by "、".
        assertEquals(4, rooms.getAdapter().getItemCount());
        assertEquals("客厅", text(row(rooms, 0), R.id.tv_room_name));
        assertEquals("客厅灯、客厅插座", text(row(rooms, 0), R.id.tv_room_devices));
        assertEquals("厨房", text(row(rooms, 2), R.id.tv_room_name));
        assertEquals("未分配房间", text(row(rooms, 3), R.id.tv_room_name));
        assertEquals("备用插座", text(row(rooms, 3), R.id.tv_room_devices));
    }

    @Test
    public void showsTheEmailOfAUserWithoutPhoneAndTheHeadIcon() throws InterruptedException {
        // With the mobile cleared, the account line falls back to the email.
        StandInCloud.get().user.setMobile("");
        MainActivity main = Screens.start();

        assertEquals("xiaowei@example.com", text(main.getWindow().getDecorView(), R.id.tv_user_name));
        // Picasso loads the head icon on its own thread and hands it to the main looper
        RoundRectImageView head = main.findViewById(R.id.iv_head_icon);
        // At most 500 rounds of a 10 ms sleep and 50 ms of looper time, about 5 seconds of real
        // time, before the drawable is asserted.
        for (int i = 0; i < 500 && head.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(head.getDrawable());
    }
}

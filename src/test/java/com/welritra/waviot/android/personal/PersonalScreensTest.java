/*
 * Robolectric tests for the personal-area screens that MainActivity's entries open: settings (push
 * switch, cache size, sign-out), account safety, password reset by verification code, feedback and
 * the message centre. Each test starts from Screens.start(), taps an entry and takes the launched
 * screen with Screens.open. It then checks both the views and the state StandInCloud ends up
 * holding. Some tests change the default locale and time zone, so the fields capture both defaults
 * and restore() puts them back after every test before calling Screens.idle().
 */
package com.welritra.waviot.android.personal;

import static com.welritra.waviot.android.Screens.click;
import static com.welritra.waviot.android.Screens.row;
import static com.welritra.waviot.android.Screens.text;
import static com.welritra.waviot.android.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.sdk.bean.feedback.FeedbackBean;
import com.welritra.waviot.android.MainActivity;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.Screens;
import com.welritra.waviot.android.login.activity.AccountConfirmActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PersonalScreensTest {
    /**
     * JUnit makes a new instance for each test method, so these capture the defaults before any
     * test body changes them.
     */
    private final Locale locale = Locale.getDefault();
    private final TimeZone timeZone = TimeZone.getDefault();

    @After
    public void restore() {
        Locale.setDefault(locale);
        TimeZone.setDefault(timeZone);
        Screens.idle();
    }

    /** Starts the app, taps the entry and returns the screen that it opened. */
    private static <T extends Activity> T openFromMain(int entry) {
        // Screens.open takes the screen that main's most recent tap started, so the click has to
        // come before it.
        MainActivity main = Screens.start();
        click(main, entry);
        return Screens.open(main);
    }

    /**
     * Presses the right-hand button of the latest dialog. The logout test shows that the left
     * button backs out, so the right one confirms.
     */
    private static void confirmDialog() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_button));
    }

    private static void assertBackAtTheStartSignedOut(Activity from) {
        // The user must already be cleared in StandInCloud before the start screen is opened and
        // read.
        assertNull(StandInCloud.get().user);
        MainActivity start = Screens.open(from);
        // With no user signed in, the nickname field shows this placeholder.
        assertEquals("未登录", text(start.getWindow().getDecorView(), R.id.tv_nick_name));
    }

    /**
     * The problem-type picker and the device picker are both popup windows with a list under the
     * id rv_feedback_type, so this reads a row from whichever popup the application showed last.
     */
    private static View popupRow(int position) {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return row((RecyclerView) content.findViewById(R.id.rv_feedback_type), position);
    }

    @Test
    public void settingsShowAndStoreThePushSettingAndMeasureAndClearTheCache() throws Exception {
        // 1310720 bytes is 1310720 / 1048576 = 1.25 MiB, which the settings screen shows as
        // "1.25MB". The file is written before the screen opens so that it counts in the
        // measurement.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1310720]);
        }
        SettingActivity setting = openFromMain(R.id.tv_main_setting);

        // The push switch starts on, and one tap turns it off in StandInCloud too.
        assertTrue(setting.mNoticeSwitch.isChecked());
        click(setting.mNoticeSwitch);
        assertFalse(StandInCloud.get().pushEnabled);

        assertEquals("1.25MB", setting.mClearCache.getText().toString());
        click(setting.mClearCache);
        // Clearing deletes the cached file and resets the label to "0KB".
        assertFalse(cached.exists());
        assertEquals("0KB", setting.mClearCache.getText().toString());
        // A freshly opened settings screen formats the empty cache as "0 KB", with a space, unlike
        // the label set by clearing.
        assertEquals("0 KB", Screens.open(SettingActivity.class, new Intent()).mClearCache.getText().toString());
    }

    @Test
    public void logoutConfirmedSignsOutAndReturnsToTheStart() {
        SettingActivity setting = openFromMain(R.id.tv_main_setting);
        click(setting, R.id.tv_setting_loginout);
        // The left button cancels, so the user stays signed in.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left_button));
        assertNotNull(StandInCloud.get().user);

        click(setting, R.id.tv_setting_loginout);
        confirmDialog();
        assertBackAtTheStartSignedOut(setting);
    }

    @Test
    public void accountSafeShowsThePhoneAndTheRegionOfItsCode() {
        // The region name follows the default locale. Under Chinese the default user's code 86
        // shows "中国".
        Locale.setDefault(Locale.CHINESE);
        AccountSafeActivity safe = openFromMain(R.id.tv_main_account);
        // The phone is shown as code, dash, number.
        assertEquals("86-13812345678", safe.mPhone.getText().toString());
        assertEquals("中国", safe.mAccAddr.getText().toString());

        // The screen reads the user object that StandInCloud holds, changed here in place.
        // Reopening with a fresh intent picks up code 44, which under English shows "United
        // Kingdom".
        User user = StandInCloud.get().user;
        user.setPhoneCode("44");
        user.setMobile("44-7700900123");
        Locale.setDefault(Locale.ENGLISH);
        safe = Screens.open(AccountSafeActivity.class, new Intent());
        assertEquals("44-7700900123", safe.mPhone.getText().toString());
        assertEquals("United Kingdom", safe.mAccAddr.getText().toString());
    }

    @Test
    public void disablingTheAccountConfirmedSignsOut() {
        AccountSafeActivity safe = openFromMain(R.id.tv_main_account);
        click(safe, R.id.tv_top_account);
        confirmDialog();
        assertBackAtTheStartSignedOut(safe);
    }

    @Test
    public void theSentCodeResetsThePasswordAndAWrongCodeIsRefused() {
        AccountSafeActivity safe = openFromMain(R.id.tv_main_account);
        click(safe, R.id.tv_change_password);
        AccountConfirmActivity confirm = Screens.open(safe);
        assertEquals("13812345678", text(confirm.getWindow().getDecorView(), R.id.tv_account));
        EditText code = confirm.findViewById(R.id.et_verify_code);
        ((EditText) confirm.findViewById(R.id.et_new_password)).setText("new-secret");

        // With a password typed but no code, the reset is refused with a prompt before any code
        // has been sent.
        click(confirm, R.id.tv_reset_confirm);
        assertEquals("请输入验证码和新密码", toast());
        click(confirm, R.id.tv_send_code);
        // Sending stores the code in StandInCloud. The wrong code is whichever of two six-digit
        // strings differs from it, so it is wrong whatever was sent.
        String sent = StandInCloud.get().verifyCode;
        assertNotNull(sent);
        code.setText(sent.equals("123456") ? "654321" : "123456");
        click(confirm, R.id.tv_reset_confirm);
        // A refused reset leaves the stored password null and keeps the screen open.
        assertTrue(toast().startsWith("重置密码失败"));
        assertNull(StandInCloud.get().password);
        assertFalse(confirm.isFinishing());

        // The code that was sent resets the password, shows a toast and finishes the screen.
        code.setText(sent);
        click(confirm, R.id.tv_reset_confirm);
        assertEquals("new-secret", StandInCloud.get().password);
        assertEquals("密码已重置", toast());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void feedbackNeedsADescriptionAndIsSentForTheChosenTypeAndDevice() {
        FeedbackActivity feedback = openFromMain(R.id.tv_main_feedback);
        // An empty description is refused first, before the type or device is checked.
        click(feedback, R.id.tv_submit);
        assertEquals("请输入故障描述", toast());
        feedback.mContent.setText("灯不亮");
        feedback.mContact.setText("13812345678");

        // a device fault picked after another type, with no device chosen yet, keeps no category
        click(feedback, R.id.tv_problem_type);
        // Type row 2 is picked first, then type row 0, with no device chosen yet.
        click(popupRow(2));
        click(feedback, R.id.tv_problem_type);
        click(popupRow(0));
        click(feedback, R.id.tv_submit);
        assertEquals("请选择问题类型", toast());
        // The refusal leaves StandInCloud with no feedback.
        assertTrue(StandInCloud.get().feedbacks.isEmpty());

        click(feedback, R.id.tv_device_name);
        // Device popup row 2 is "卧室灯", with id dev_light_bed.
        assertEquals("卧室灯", text(popupRow(2), R.id.tv_device_name));
        click(popupRow(2));
        assertEquals("设备：卧室灯", feedback.mDevName.getText().toString());
        click(feedback, R.id.tv_problem_type);
        assertEquals("设备故障", text(popupRow(0), R.id.item_text));
        // Once a device is chosen, type row 0 ("设备故障") takes effect.
        click(popupRow(0));
        assertEquals("设备故障", feedback.mType.getText().toString());

        click(feedback, R.id.tv_submit);
        assertEquals("提交成功", toast());
        assertEquals(1, StandInCloud.get().feedbacks.size());
        FeedbackBean sent = StandInCloud.get().feedbacks.get(0);
        assertEquals("灯不亮", sent.getContent());
        assertEquals("13812345678", sent.getContact());
        // The sent feedback carries the chosen device's id and the hdType value 2.
        assertEquals("dev_light_bed", sent.getHdId());
        assertEquals(2, sent.getHdType());
    }

    @Test
    public void messageCentreListsTheMessagesAndDeletesTheTickedOnes() {
        // Message dates are shown in the default zone, so fixing Asia/Shanghai keeps the first row
        // at 16, 12月, 09:00:00.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        MessageCenterActivity centre = openFromMain(R.id.tv_main_messages);
        RecyclerView list = centre.findViewById(R.id.rv_message_list);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("16", text(first, R.id.tv_date_day));
        assertEquals("12月", text(first, R.id.tv_date_month));
        assertEquals("09:00:00", text(first, R.id.tv_date_time));
        assertEquals("告警", text(first, R.id.tv_message_name));
        assertEquals("门窗传感器：门已打开", text(first, R.id.tv_message_content));

        // Edit mode is turned on first. Deleting with nothing ticked is refused and all 3 messages
        // stay in StandInCloud.
        click(centre, R.id.tv_message_edit);
        click(centre, R.id.tv_message_delete);
        assertEquals("请选择要删除的消息", toast());
        assertEquals(3, StandInCloud.get().messages.size());

        // Ticks the middle message only.
        click(row(list, 1).findViewById(R.id.iv_choose));
        click(centre, R.id.tv_message_delete);
        assertEquals("删除成功", toast());
        // The deletion removes row 1 from both the list and StandInCloud, and the rest keep their
        // order. The third message, msg_3, moves to index 1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("告警", text(row(list, 0), R.id.tv_message_name));
        assertEquals("自动化“早安”已执行", text(row(list, 1), R.id.tv_message_content));
        assertEquals(2, StandInCloud.get().messages.size());
        assertEquals("msg_3", StandInCloud.get().messages.get(1).getId());
    }
}

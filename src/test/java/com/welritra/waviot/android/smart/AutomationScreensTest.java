/*
 * Robolectric tests that create, edit and delete automations through AutomationEditActivity and
 * the picker screens it opens, checking the rows on MainActivity's automation tab and the scene
 * beans StandInCloud keeps for the first home. Each picker is reached with Screens.open after a
 * tap. When it finishes, back() hands its result to the screen that opened it and resumes that
 * screen. Results therefore climb one level at a time, and a test unwinds in the reverse order of
 * opening, for example repeat, timing, term, edit, then main.
 */
package com.welritra.waviot.android.smart;

import static com.welritra.waviot.android.Screens.click;
import static com.welritra.waviot.android.Screens.row;
import static com.welritra.waviot.android.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.bean.scene.PreConditionExpr;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.welritra.waviot.android.MainActivity;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.Screens;
import com.welritra.waviot.android.base.widget.WheelView;
import com.welritra.waviot.android.device.SetRepeatActivity;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AutomationScreensTest {

    @After
    public void idle() {
        Screens.idle();
    }

    /** The finished screen's answer goes to the screen that opened it, which then comes back to the front. */
    private static void back(Activity opener, Activity done) {
        // The result is only delivered once the screen has finished. The request is matched by the
        // screen's own starting intent.
        assertTrue(done.isFinishing());
        shadowOf(opener).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        // Resuming the opener brings it back to the front as a device would after the picker
        // closes, then pending work is run.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(opener);
        Screens.idle();
    }

    /** The automation tab's rows by name, joined by "|". */
    private static String automations(MainActivity main) {
        // Switches to the automation tab first, because the same list id also shows scenes. An
        // empty list gives "".
        click(main, R.id.tv_tab_automation);
        RecyclerView list = main.findViewById(R.id.rv_smart_list);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // For example, rows "早安" and "起床" give "早安|起床".
            names.append(i == 0 ? "" : "|").append(text(row(list, i), R.id.tv_scene_name));
        }
        return names.toString();
    }

    private static AutomationEditActivity edit(MainActivity main, int position) {
        // With the starting data, position 0 is "早安" (auto_morning) and position 1 is "高温开插座"
        // (auto_hot).
        automations(main);
        click(row(main.findViewById(R.id.rv_smart_list), position).findViewById(R.id.item_edit));
        return Screens.open(main);
    }

    private static String item(RecyclerView list, int position) {
        // Reads a condition or action row as "name: value", for example "延时: 1分30秒".
        return text(row(list, position), R.id.tv_item_name) + ": " + text(row(list, position), R.id.tv_item_value);
    }

    @Test
    public void timerAutomationWithRepeatDaysAndADelayIsSavedAndListedButNotWithoutACondition() {
        MainActivity main = Screens.start();
        click(main, R.id.tv_add_automation);
        AutomationEditActivity edit = Screens.open(main);
        // A new automation has no delete button.
        assertEquals(View.GONE, edit.mDelete.getVisibility());
        // Saving checks the name first, then that there is a condition, then an action, and each
        // refusal leaves the editor open.
        click(edit, R.id.tv_more);
        assertEquals("请输入名称", Screens.toast());
        // The name is typed into a dialog. The padded " 起床 " appears trimmed as "起床" in the list
        // later.
        click(edit.mAutoName);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_content)).setText(" 起床 ");
        click(dialog.findViewById(R.id.dialog_right_button));
        click(edit, R.id.tv_more);
        assertEquals("请至少添加一个条件", Screens.toast());
        assertFalse(edit.isFinishing());

        click(edit.mNoTerm);
        ChooseTermActivity term = Screens.open(edit);
        click(term, R.id.tv_term_timer);
        TimingActivity timing = Screens.open(term);
        // Wheels are set by index, and hour 21 with minute 30 gives 21:30, so both wheels start at
        // zero.
        timing.wvHour.setSeletion(21);
        timing.wvMinute.setSeletion(30);
        click(timing.mToSetRepeat);
        SetRepeatActivity repeat = Screens.open(timing);
        LinearLayout days = repeat.findViewById(R.id.ll_week_days);
        // Children 1 and 5 of the week row are Monday and Friday, shown as "周一 周五".
        click(days.getChildAt(1));
        click(days.getChildAt(5));
        click(repeat, R.id.tv_more);
        // Unwinds innermost first: repeat into timing, then timing into term, then term into the
        // editor.
        back(timing, repeat);
        assertEquals("周一 周五", timing.mToSetRepeat.getText().toString());
        click(timing, R.id.tv_more);
        back(term, timing);
        back(edit, term);
        assertEquals(View.GONE, edit.mNoTerm.getVisibility());
        assertEquals("定时: 21:30 周一 周五", item(edit.mTermListView, 0));
        click(edit, R.id.tv_more);
        assertEquals("请至少添加一个动作", Screens.toast());

        click(edit.mNoAction);
        ChooseActionActivity action = Screens.open(edit);
        click(action, R.id.tv_timing);
        SetDelayTimeActivity delay = Screens.open(action);
        // Minute index 1 with second index 30 shows as "1分30秒".
        delay.wvMinute.setSeletion(1);
        delay.wvSecond.setSeletion(30);
        click(delay, R.id.tv_more);
        back(action, delay);
        back(edit, action);
        assertEquals("延时: 1分30秒", item(edit.mActionListView, 0));
        click(edit, R.id.tv_more);
        back(main, edit);

        // The new automation is listed after the two it started with.
        assertEquals("早安|高温开插座|起床", automations(main));
        List<SceneBean> scenes = StandInCloud.get().homes.get(0).scenes;
        SceneBean saved = scenes.get(scenes.size() - 1);
        // The timer rule is a map in the first condition's expression. Its loops value is a
        // seven-character day mask, and "0100010" has its 1s at positions 1 and 5, the same
        // positions as the two week-row children tapped.
        Map<?, ?> rule = (Map<?, ?>) saved.getConditions().get(0).getExpr().get(0);
        assertEquals("0100010 21:30", rule.get("loops") + " " + rule.get("time"));
        assertEquals("delay", saved.getActions().get(0).getActionExecutor());
        // The delay action's "seconds" property holds the second wheel's value "30".
        assertEquals("30", saved.getActions().get(0).getExecutorProperty().get("seconds"));
    }

    @Test
    public void weatherConditionForAChosenCityAndEffectiveTimesAreSavedOnAnEditedAutomation() {
        MainActivity main = Screens.start();
        AutomationEditActivity edit = edit(main, 1);
        assertEquals("高温开插座", edit.mAutoName.getText().toString());
        // The existing automation starts with the all-day effective time.
        assertEquals("全天", edit.mEffectiveTime.getText().toString());
        // Deleting its only condition brings back the empty-condition view.
        click(row(edit.mTermListView, 0).findViewById(R.id.tv_item_delete));
        assertEquals(View.VISIBLE, edit.mNoTerm.getVisibility());

        click(edit, R.id.automation_term_add);
        ChooseTermActivity term = Screens.open(edit);
        RecyclerView kinds = term.findViewById(R.id.rv_term_list);
        // Six kinds of condition are offered. Row 0 opens the weather editor.
        assertEquals(6, kinds.getAdapter().getItemCount());
        click(row(kinds, 0));
        EditTermActivity weather = Screens.open(term);
        // Saving without a city is refused with a prompt.
        click(weather, R.id.tv_more);
        assertEquals("选择城市", Screens.toast());
        click(weather, R.id.tv_term_city);
        CityListActivity cities = Screens.open(weather);
        // City row 1 is "上海".
        click(row(cities.findViewById(R.id.rv_city_list), 1));
        back(weather, cities);
        assertEquals("上海", text(weather.getWindow().getDecorView(), R.id.tv_term_city));
        // rb_value_more selects the greater-than comparison, shown as ">" in the condition row.
        click(weather, R.id.rb_value_more);
        ((EditText) weather.findViewById(R.id.et_value)).setText("30");
        click(weather, R.id.tv_more);
        back(term, weather);
        back(edit, term);
        assertEquals("上海: 温度 > 30℃", item(edit.mTermListView, 0));

        click(edit.mEffectiveTime);
        SetEffectiveTimeActivity time = Screens.open(edit);
        // The effective-time screen takes its city from the weather condition just added.
        assertEquals("上海", time.mCityName.getText().toString());
        // The night preset gives "18:00 - 06:00".
        click(time.mNightTime);
        click(time, R.id.tv_more);
        back(edit, time);
        assertEquals("18:00 - 06:00", edit.mEffectiveTime.getText().toString());

        click(edit.mEffectiveTime);
        time = Screens.open(edit);
        // The custom wheels are set to start hour 8 and end minute 30, and the rest are left
        // alone. The result "08:00 - 23:30" shows the start minute at 00 and the end hour at 23 by
        // default.
        click(time.mCustom);
        CustomSetTimeActivity custom = Screens.open(time);
        ((WheelView) custom.findViewById(R.id.wv_start_hour)).setSeletion(8);
        ((WheelView) custom.findViewById(R.id.wv_end_minute)).setSeletion(30);
        click(custom, R.id.tv_more);
        back(time, custom);
        assertEquals("08:00 - 23:30", time.mCustomTime.getText().toString());
        click(time, R.id.tv_more);
        back(edit, time);
        click(edit, R.id.tv_more);
        back(main, edit);

        SceneBean saved = StandInCloud.get().scene("auto_hot");
        SceneCondition condition = saved.getConditions().get(0);
        // The saved weather condition uses entity id 2 with sub id temp.
        assertEquals("2 temp", condition.getEntityId() + " " + condition.getEntitySubIds());
        PreConditionExpr pre = saved.getPreConditions().get(0).getExpr();
        // The precondition stores the city id and name, the custom start and end, and the zone.
        assertEquals("2 上海 08:00 23:30 Asia/Shanghai", pre.getCityId() + " " + pre.getCityName() + " "
                + pre.getStart() + " " + pre.getEnd() + " " + pre.getTimeZoneId());
        // Reopening the same automation reads back the stored custom time.
        assertEquals("08:00 - 23:30", edit(main, 1).mEffectiveTime.getText().toString());
    }

    @Test
    public void deviceConditionIsAddedToAnEditedAutomation() {
        MainActivity main = Screens.start();
        AutomationEditActivity edit = edit(main, 0);
        click(edit, R.id.automation_term_add);
        ChooseTermActivity term = Screens.open(edit);
        click(term, R.id.tv_term_device);
        DeviceListAcitivity devices = Screens.open(term);
        // Device row 1 is "客厅插座". Its first function is the switch, and value row 1 picks false.
        click(row(devices.findViewById(R.id.rv_room_device_list), 1));
        ChooseFunctionActivity functions = Screens.open(devices);
        click(row(functions.mDeviceListView, 0));
        EditFunctionActivity value = Screens.open(functions);
        click(row(value.findViewById(R.id.rv_function_values), 1).findViewById(R.id.item_checkbox));
        // Four levels unwind: value, functions, devices, term.
        back(functions, value);
        back(devices, functions);
        back(term, devices);
        back(edit, term);
        // The new device condition is appended at index 1, after the existing one.
        assertEquals("客厅插座: 开关 == false", item(edit.mTermListView, 1));
        click(edit, R.id.tv_more);
        back(main, edit);

        List<SceneCondition> conditions = StandInCloud.get().scene("auto_morning").getConditions();
        assertEquals(2, conditions.size());
        // A device expression is stored as a list of [dp, operator, value] triples, here the
        // switch as "$dp1".
        assertEquals("[[\"$dp1\",\"==\",false]]", JSON.toJSONString(conditions.get(1).getExpr()));
        assertEquals("dev_plug_living", conditions.get(1).getEntityId());
    }

    @Test
    public void automationIsDeletedFromItsEditor() {
        MainActivity main = Screens.start();
        AutomationEditActivity edit = edit(main, 1);
        // Deleting finishes the editor, and the automation goes from both the list and
        // StandInCloud.
        click(edit.mDelete);
        back(main, edit);
        assertEquals("早安", automations(main));
        assertNull(StandInCloud.get().scene("auto_hot"));

        // with the last automation gone the cache holds none
        edit = edit(main, 0);
        click(edit.mDelete);
        back(main, edit);
        assertEquals("", automations(main));
        // SceneSpHelper reads the automation cache, which ends up empty rather than keeping the
        // last one.
        assertTrue(new SceneSpHelper().getAutomationList().isEmpty());
    }
}

/*
 * Robolectric tests for MainActivity's scene and automation lists, the scene editor, and the
 * action pickers used by both editors. They check the rows shown, SceneSpHelper's cache and the
 * scenes StandInCloud holds for the first home. open() records the intent behind each screen in
 * lastStarted, and back() delivers a finished screen's result against that intent without resuming
 * the opener. pickAction chains two opens, editor then ChooseActionActivity then picker, and keeps
 * both intents. A test unwinds with back(chooser[0], intents[1], picker) and then back(editor,
 * intents[0], chooser[0]).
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
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.welritra.waviot.android.MainActivity;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SceneScreensTest {
    /**
     * Every open() overwrites this, so a test copies it into a local before the next open when it
     * will need it for a later back().
     */
    private Intent lastStarted;

    @After
    public void idle() {
        Screens.idle();
    }

    /** Opens the screen that `from` started last, as Screens.open does, keeping its intent for back(). */
    private <T extends Activity> T open(Activity from) {
        // Takes the intent of the last screen `from` started and loads the target class by name. T
        // is whatever the caller assigns to.
        lastStarted = Screens.started(from);
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(lastStarted.getComponent().getClassName());
            T screen = Screens.open(type, lastStarted);
            Screens.idle();
            return screen;
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test rather than returning null.
            throw new AssertionError(e);
        }
    }

    /** Hands the finished screen's result to the screen that opened it with `started`. */
    private static void back(Activity opener, Intent started, Activity screen) {
        // The screen must have finished. The result is matched to the opener's request by the
        // intent passed as `started`, so it has to be the intent that opened `screen`.
        assertTrue(screen.isFinishing());
        shadowOf(opener).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Screens.idle();
    }

    private static RecyclerView smartList(MainActivity main) {
        return main.findViewById(R.id.rv_smart_list);
    }

    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        // Same "|" join as the automation tests, for whichever tab is showing, for example
        // "回家|离家|提醒我".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(i == 0 ? "" : "|").append(text(row(list, i), R.id.tv_scene_name));
        }
        return names.toString();
    }

    private static SceneBean cloudScene(String name) {
        // Returns the first scene in the first home with this name, or null if none matches.
        for (SceneBean scene : StandInCloud.get().homes.get(0).scenes) {
            if (scene.getName().equals(name)) {
                return scene;
            }
        }
        return null;
    }

    private static void rename(Activity editor, int nameId, String name) {
        // Taps the name field, types into the dialog, then confirms with the right button.
        click(editor, nameId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_content)).setText(name);
        click(dialog.findViewById(R.id.dialog_right_button));
    }

    /** In the editor: add action → the picker row → returns the picker screen, the editor's ChooseActionActivity kept in chooser[0]. */
    private <T extends Activity> T pickAction(Activity editor, int addId, int rowId, Activity[] chooser, Intent[] intents) {
        click(editor, addId);
        // chooser and intents act as out-parameters: chooser[0] is the action chooser, intents[0]
        // opened it, and intents[1] opened the picker returned.
        chooser[0] = open(editor);
        intents[0] = lastStarted;
        click(chooser[0], rowId);
        T picker = open(chooser[0]);
        intents[1] = lastStarted;
        return picker;
    }

    @Test
    public void listShowsScenesAndAutomationsAndCachesThem() {
        SceneSpHelper empty = new SceneSpHelper();
        // Before any screen has loaded, the cache holds nothing. Lookups return a bean whose id is
        // null rather than null itself.
        assertNull(empty.getSceneFromId("scene_leave").getId());
        assertNull(empty.getAutomationFromId("auto_morning").getId());

        MainActivity main = Screens.start();
        RecyclerView list = smartList(main);
        assertEquals("回家|离家|提醒我", names(list));
        // Scene rows hide the on/off switch.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.sw_turn_onoff).getVisibility());

        click(main, R.id.tv_tab_automation);
        assertEquals("早安|高温开插座", names(list));
        // Automation rows show their enabled flag, with the first on and the second off.
        assertTrue(((Switch) row(list, 0).findViewById(R.id.sw_turn_onoff)).isChecked());
        assertFalse(((Switch) row(list, 1).findViewById(R.id.sw_turn_onoff)).isChecked());

        SceneSpHelper cache = new SceneSpHelper();
        // A new helper reads what the list screen cached: 3 scenes and 2 automations.
        assertEquals(3, cache.getSceneList().size());
        assertEquals(2, cache.getAutomationList().size());
        assertEquals("离家", cache.getSceneFromId("scene_leave").getName());
        assertEquals("早安", cache.getAutomationFromId("auto_morning").getName());

        // a reload that fails ends the refresh and says so
        SwipeRefreshLayout refresh = main.findViewById(R.id.srl_smart_list);
        // Refreshing is set by hand, and with the user removed from StandInCloud the reload after
        // the add screen's result fails.
        refresh.setRefreshing(true);
        StandInCloud.get().user = null;
        click(main, R.id.tv_add_scene);
        shadowOf(main).receiveResult(Screens.started(main), Activity.RESULT_CANCELED, null);
        // The failed reload stops the refresh and shows a toast starting with "失败,".
        assertFalse(refresh.isRefreshing());
        assertTrue(Screens.toast().startsWith("失败,"));
    }

    @Test
    public void runningASceneSetsItsDevicesAndTogglingAnAutomationStoresItsFlag() {
        MainActivity main = Screens.start();
        RecyclerView list = smartList(main);
        // Running row 0 sets data point "1" of dev_plug_living to true.
        click(row(list, 0).findViewById(R.id.item_run));
        assertEquals("执行成功", Screens.toast());
        assertEquals(true, StandInCloud.get().device("dev_plug_living").getDps().get("1"));

        // a scene without device actions opens its editor instead
        click(row(list, 2).findViewById(R.id.item_run));
        SceneEditActivity editor = open(main);
        assertEquals("提醒我", editor.mSceneName.getText().toString());

        click(main, R.id.tv_tab_automation);
        // Switching row 1 on is stored in StandInCloud and confirmed with a toast.
        click(row(list, 1).findViewById(R.id.sw_turn_onoff));
        assertEquals("自动化已开启", Screens.toast());
        assertTrue(cloudScene("高温开插座").isEnabled());
        // the row keeps the new flag when the tabs are flipped
        click(main, R.id.tv_tab_scene);
        click(main, R.id.tv_tab_automation);
        assertTrue(((Switch) row(list, 1).findViewById(R.id.sw_turn_onoff)).isChecked());
        click(row(list, 1).findViewById(R.id.sw_turn_onoff));
        assertEquals("自动化已关闭", Screens.toast());
        assertFalse(cloudScene("高温开插座").isEnabled());

        // switching an automation that is gone from the cloud fails and the list shows the cloud's
        StandInCloud.get().homes.get(0).scenes.remove(cloudScene("高温开插座"));
        click(row(list, 1).findViewById(R.id.sw_turn_onoff));
        // The failure reloads the list from StandInCloud, so the removed automation disappears
        // from it.
        assertTrue(Screens.toast().startsWith("失败,"));
        assertEquals("早安", names(list));
        StandInCloud.get().homes.get(0).scenes.remove(cloudScene("早安"));
        // The same happens to the last automation, leaving an empty list.
        click(row(list, 0).findViewById(R.id.sw_turn_onoff));
        assertEquals("", names(list));
    }

    @Test
    public void aNewSceneWithADelayAndADeviceActionIsSavedAndListed() {
        MainActivity main = Screens.start();
        click(main, R.id.tv_add_scene);
        SceneEditActivity editor = open(main);
        Intent toEditor = lastStarted;
        // A new scene has no delete button.
        assertEquals(View.GONE, editor.mDelete.getVisibility());
        Activity[] chooser = new Activity[1];
        Intent[] intents = new Intent[2];

        SetDelayTimeActivity delay = pickAction(editor, R.id.scene_action_add, R.id.tv_timing, chooser, intents);
        // In a scene's action chooser, the run-scene row is hidden.
        assertEquals(View.GONE, chooser[0].findViewById(R.id.tv_run_scence).getVisibility());
        // Minute index 1 with second index 30 becomes the "1分30秒" row.
        delay.wvMinute.setSeletion(1);
        delay.wvSecond.setSeletion(30);
        click(delay, R.id.tv_more);
        back(chooser[0], intents[1], delay);
        back(editor, intents[0], chooser[0]);

        DeviceListAcitivity devices = pickAction(editor, R.id.scene_action_add, R.id.tv_device, chooser, intents);
        click(row((RecyclerView) devices.findViewById(R.id.rv_room_device_list), 0));
        ChooseFunctionActivity functions = open(devices);
        // Kept because the next open() overwrites lastStarted.
        Intent toFunctions = lastStarted;
        click(row(functions.mDeviceListView, 0));
        EditFunctionActivity value = open(functions);
        click(row((RecyclerView) value.findViewById(R.id.rv_function_values), 1).findViewById(R.id.item_checkbox));
        back(functions, lastStarted, value);
        back(devices, toFunctions, functions);
        // The device list's result carries the devType extra "dj".
        assertEquals("dj", shadowOf(devices).getResultIntent().getStringExtra("devType"));
        back(chooser[0], intents[1], devices);
        back(editor, intents[0], chooser[0]);

        RecyclerView actions = editor.mActionListView;
        assertEquals("1分30秒", text(row(actions, 0), R.id.tv_item_value));
        // Device row 0 is "客厅灯", and value row 1 shows as "关闭".
        assertEquals("客厅灯", text(row(actions, 1), R.id.tv_item_name));
        assertEquals("关闭", text(row(actions, 1), R.id.tv_item_value));
        assertEquals(View.GONE, editor.mNoAction.getVisibility());

        click(editor, R.id.tv_more);
        // With actions present, a missing name is what blocks saving.
        assertEquals("请输入名称", Screens.toast());
        rename(editor, R.id.tv_scene_name, "晚安");
        click(editor, R.id.tv_more);
        back(main, toEditor, editor);

        // The new scene is listed last.
        assertEquals("回家|离家|提醒我|晚安", names(smartList(main)));
        SceneTask delayTask = cloudScene("晚安").getActions().get(0);
        // The delay stores "30" under "seconds", and the device action stores false under data
        // point "1".
        assertEquals("30", delayTask.getExecutorProperty().get("seconds"));
        assertEquals(false, cloudScene("晚安").getActions().get(1).getExecutorProperty().get("1"));
    }

    @Test
    public void aSceneIsEditedWithANewBackgroundAndAnotherDeleted() {
        MainActivity main = Screens.start();
        RecyclerView list = smartList(main);
        click(row(list, 1).findViewById(R.id.item_edit));
        SceneEditActivity editor = open(main);
        Intent toEditor = lastStarted;
        // Row 1 ("离家") starts with 2 actions.
        assertEquals(2, editor.mActionListView.getAdapter().getItemCount());

        click(row(editor.mActionListView, 0).findViewById(R.id.tv_item_delete));
        rename(editor, R.id.tv_scene_name, "出门");
        // mShowIndex is what sets the stored sticky-on-top flag.
        click(editor.mShowIndex);
        click(editor, R.id.iv_scene_setbg);
        ChooseSceneBgActivity backgrounds = open(editor);
        // Background row 2 is saved as bg3.png, so the file number is the row index plus one.
        click(row(backgrounds.mSceneBgListView, 2));
        back(editor, lastStarted, backgrounds);
        click(editor, R.id.tv_more);
        back(main, toEditor, editor);

        // The renamed scene keeps its place in the list.
        assertEquals("回家|出门|提醒我", names(list));
        SceneBean changed = cloudScene("出门");
        assertEquals(1, changed.getActions().size());
        assertTrue(changed.isStickyOnTop());
        assertEquals("file:///android_asset/scene_bg/bg3.png", changed.getBackground());

        // without actions a scene is refused
        click(row(list, 1).findViewById(R.id.item_edit));
        editor = open(main);
        click(row(editor.mActionListView, 0).findViewById(R.id.tv_item_delete));
        assertEquals(View.VISIBLE, editor.mNoAction.getVisibility());
        click(editor, R.id.tv_more);
        assertEquals("请至少添加一个动作", Screens.toast());
        // The refusal keeps the editor open.
        assertFalse(editor.isFinishing());

        click(row(list, 2).findViewById(R.id.item_edit));
        editor = open(main);
        toEditor = lastStarted;
        // tv_delete finishes the editor, and the scene goes from both the list and StandInCloud.
        click(editor, R.id.tv_delete);
        back(main, toEditor, editor);
        assertEquals("回家|出门", names(list));
        assertNull(cloudScene("提醒我"));
    }

    @Test
    public void theScenePickersReturnTheirTasks() {
        MainActivity main = Screens.start();
        click(main, R.id.tv_add_automation);
        AutomationEditActivity editor = open(main);
        Activity[] chooser = new Activity[1];
        Intent[] intents = new Intent[2];

        TriggerAutomationActivity run = pickAction(editor, R.id.automation_action_add, R.id.tv_run_scence, chooser, intents);
        // The run-scene picker titles itself "选择场景" and refuses to save with nothing chosen.
        assertEquals("选择场景", run.mTitle.getText().toString());
        click(run, R.id.tv_more);
        assertEquals("请选择要执行的场景", Screens.toast());
        // Tapping row 1 selects scene_leave directly. The enable picker below needs the row's
        // checkbox instead.
        click(row(run.mSAListView, 1));
        click(run, R.id.tv_more);
        back(chooser[0], intents[1], run);
        back(editor, intents[0], chooser[0]);
        // Running a scene is stored as a ruleTrigger task pointing at the scene's id.
        assertEquals("ruleTrigger", editor.mTasks.get(0).getActionExecutor());
        assertEquals("scene_leave", editor.mTasks.get(0).getEntityId());

        TriggerAutomationActivity enable = pickAction(editor, R.id.automation_action_add, R.id.tv_trigger_automation, chooser, intents);
        click(enable, R.id.tv_more);
        assertEquals("请选择要开启的自动化", Screens.toast());
        click(row(enable.mSAListView, 1).findViewById(R.id.item_checkbox));
        click(enable, R.id.tv_more);
        // This picker's task is read straight from its result intent under "task" and is never
        // unwound into the editor. That is why the remind task below sits at editor index 1.
        SceneTask enableTask = (SceneTask) shadowOf(enable).getResultIntent().getSerializableExtra("task");
        assertEquals("ruleEnable", enableTask.getActionExecutor());
        assertEquals("auto_hot", enableTask.getEntityId());

        SendRemindActivity remind = pickAction(editor, R.id.automation_action_add, R.id.tv_send_remind, chooser, intents);
        // Ticking remind row 0 adds an appPushTrigger task named "发送提醒".
        click(row(remind.mChooseRemindView, 0).findViewById(R.id.item_checkbox));
        click(remind, R.id.tv_more);
        back(chooser[0], intents[1], remind);
        back(editor, intents[0], chooser[0]);
        assertEquals("appPushTrigger", editor.mTasks.get(1).getActionExecutor());
        assertEquals("发送提醒", text(row(editor.mActionListView, 1), R.id.tv_item_name));
    }
}

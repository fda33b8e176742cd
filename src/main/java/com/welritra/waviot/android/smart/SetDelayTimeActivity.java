/*
 * Lets the user choose a delay of minutes and seconds on two wheels, each from 0 to 59. An
 * existing delay task passed as "taskData" sets the starting positions. The wheels' listeners keep
 * the chosen text in two string fields. goNext turns those strings into a new delay task and
 * returns it under "task" with result code 1.
 */
package com.welritra.waviot.android.smart;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class SetDelayTimeActivity extends MyBaseActivity {
    private SceneTask task;
    /**
     * These hold wheel item text, not numbers, and are parsed to int when used.
     */
    private String selectedMinute = "";
    private String selectedSecond = "";

    @BindView(R.id.wv_timing_minute)
    public WheelView wvMinute;
    @BindView(R.id.wv_timing_second)
    public WheelView wvSecond;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_delaytime);
        wvMinute.setOffset(1);
        wvSecond.setOffset(1);
        // getNum(60) gives "0" to "59", so each item's text equals its index. That is why the
        // parsed value below also works as a selection index.
        wvMinute.setItems(getNum(60));
        wvSecond.setItems(getNum(60));
        task = (SceneTask) getIntent().getSerializableExtra("taskData");
        if (task != null) {
            // The executor properties "minutes" and "seconds" are cast to String, so they must
            // hold String values.
            selectedMinute = (String) task.getExecutorProperty().get("minutes");
            selectedSecond = (String) task.getExecutorProperty().get("seconds");
        } else {
            // With no task passed in, both wheels start at "0".
            selectedMinute = getNum(60).get(0);
            selectedSecond = getNum(60).get(0);
        }
        // For example, a task with minutes "5" selects index 5, whose item is "5".
        wvMinute.setSeletion(Integer.parseInt(selectedMinute));
        wvSecond.setSeletion(Integer.parseInt(selectedSecond));
        wvMinute.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // This changes only when the wheel reports a selection, so an untouched wheel
                // keeps its preloaded value.
                selectedMinute = item;
            }
        });
        wvSecond.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectedSecond = item;
            }
        });
    }

    /**
     * Returns the strings "0" up to size minus 1. With size 0 it returns an empty list.
     */
    public List<String> getNum(final int size) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_more)
    public void goNext() {
        // A new delay task is built on every press. For example, wheels at "1" and "30" give
        // createDelayTask(1, 30).
        task = SceneTask.createDelayTask(Integer.parseInt(selectedMinute), Integer.parseInt(selectedSecond));
        Intent it = new Intent();
        it.putExtra("task", task);
        setResult(1, it);
        goBack();
    }
}

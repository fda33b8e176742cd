/*
 * Lets the user pick a start and end time of day with four wheels. Each wheel writes its current
 * item into one slot of a shared string array, and confirming joins the slots into "HH:mm" strings
 * for the caller.
 */
package com.welritra.waviot.android.smart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.widget.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 自定义生效时间段：开始、结束时间各一组时分滚轮，以 HH:mm 返回 "startTime"、"endTime"
 */
public class CustomSetTimeActivity extends MyBaseActivity implements View.OnClickListener {
    // 开始时、分，结束时、分
    private final String[] mSelected = {"00", "00", "23", "59"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_set_time);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_more).setOnClickListener(this);
        int[] wheels = {R.id.wv_start_hour, R.id.wv_start_minute, R.id.wv_end_hour, R.id.wv_end_minute};
        for (int i = 0; i < wheels.length; i++) {
            final int index = i;
            WheelView wheel = findViewById(wheels[i]);
            wheel.setOffset(1);
            // Even indices are hour wheels with 24 items, odd are minute wheels with 60, matching
            // the slot order.
            wheel.setItems(getNum(i % 2 == 0 ? 24 : 60));
            // Because the items run from "00" upward, a slot's number is also its item index: "23"
            // selects the 24th hour item.
            wheel.setSeletion(Integer.parseInt(mSelected[i]));
            wheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    // Stores the item's text, so slots always hold two-digit strings.
                    mSelected[index] = item;
                }
            });
        }
    }

    private List<String> getNum(int size) {
        List<String> items = new ArrayList<>();
        // Zero-padded with a fixed locale so digits stay ASCII; getNum(24) yields "00" through
        // "23".
        for (int i = 0; i < size; i++) {
            items.add(String.format(Locale.US, "%02d", i));
        }
        return items;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_more) {
            Intent intent = new Intent();
            // For example, slots "08","30","22","00" give startTime "08:30" and endTime "22:00";
            // the end is not checked against the start.
            intent.putExtra("startTime", mSelected[0] + ":" + mSelected[1]);
            intent.putExtra("endTime", mSelected[2] + ":" + mSelected[3]);
            setResult(1, intent);
        }
        // Both the back icon and confirm close the screen; only confirm sets a result first.
        onBackPressed();
    }
}

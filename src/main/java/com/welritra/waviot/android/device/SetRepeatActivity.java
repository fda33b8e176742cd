/*
 * Lets the user tick days of the week and hands the picks back to the calling screen. onCreate
 * inflates one check box per entry of the week_days string array, in array order, and keeps them
 * in mDays. When the top-right button is pressed, onClick turns their checked states into the two
 * result extras with result code 1, then leaves the page; the back icon leaves without setting a
 * result.
 */
package com.welritra.waviot.android.device;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置重复：周日到周六，返回 "loopsInt"（七位 0/1，周日在前）和 "loopsStr"（选中的星期，没选时为空）
 */
public class SetRepeatActivity extends MyBaseActivity implements View.OnClickListener {
    /**
     * Check boxes in array order, so box i gives character i of loopsInt.
     */
    private final List<CheckBox> mDays = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_repeat);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_more).setOnClickListener(this);
        LinearLayout dayList = findViewById(R.id.ll_week_days);
        for (String day : getResources().getStringArray(R.array.week_days)) {
            CheckBox checkBox = (CheckBox) getLayoutInflater().inflate(R.layout.item_week_day, dayList, false);
            checkBox.setText(day);
            dayList.addView(checkBox);
            mDays.add(checkBox);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_more) {
            StringBuilder loopsInt = new StringBuilder();
            List<CharSequence> loopsStr = new ArrayList<>();
            for (CheckBox day : mDays) {
                // Example: with seven days and only the second and sixth ticked, loopsInt is
                // "0100010" and loopsStr is those two labels joined by one space.
                loopsInt.append(day.isChecked() ? '1' : '0');
                if (day.isChecked()) {
                    loopsStr.add(day.getText());
                }
            }
            Intent intent = new Intent();
            intent.putExtra("loopsInt", loopsInt.toString());
            intent.putExtra("loopsStr", TextUtils.join(" ", loopsStr));
            setResult(1, intent);
        }
        onBackPressed();
    }
}

/*
 * Sets the value for one device function described by the "taskBean" extra. Numeric functions show
 * a comparison choice and number input with a confirm button that returns type, rule and value
 * with result code 1; boolean and enum functions hide confirm and hand their choices to the
 * presenter's list. getValueRule is also used by EditTermActivity to read the same rule group.
 */
package com.welritra.waviot.android.smart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.smart.presenter.EditFunctionPresenter;

import java.util.Arrays;
import java.util.List;

/**
 * 设置设备功能的取值：布尔、枚举在列表里选；数值选比较方式并输入数值
 */
public class EditFunctionActivity extends MyBaseActivity implements IEditFunctionView, View.OnClickListener {
    private RadioGroup mValueRule;
    private EditText mValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_function);
        TaskListBean task = (TaskListBean) getIntent().getSerializableExtra("taskBean");
        ((TextView) findViewById(R.id.tv_title)).setText(task.getName());
        findViewById(R.id.iv_back).setOnClickListener(this);
        View confirm = findViewById(R.id.tv_more);
        mValueRule = findViewById(R.id.rg_value_rule);
        mValue = findViewById(R.id.et_value);
        // The numeric case returns early, so the value list is never built for it.
        if ("value".equals(task.getType())) {
            findViewById(R.id.ll_value_rule).setVisibility(View.VISIBLE);
            confirm.setOnClickListener(this);
            return;
        }
        confirm.setVisibility(View.GONE);
        // Booleans get two fixed labels from resources; enums use the task's own values.
        List<String> values = "bool".equals(task.getType())
                ? Arrays.asList(getString(R.string.open_clock), getString(R.string.close_clock)) : task.getValues();
        RecyclerView valueList = findViewById(R.id.rv_function_values);
        // The presenter is not kept; it binds the list and is given this view so it can call
        // goBack.
        new EditFunctionPresenter(this, this).setRecyclerViewAdapter(valueList, values, task.getType());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_more) {
            if (TextUtils.isEmpty(mValue.getText())) {
                ToastUtil.showToast(this, R.string.input_value);
                return;
            }
            Intent intent = new Intent(this, ChooseFunctionActivity.class);
            // The extras match what DeviceListAcitivity reads: type, valueRule and an int value.
            intent.putExtra("type", "value");
            intent.putExtra("valueRule", getValueRule(mValueRule));
            intent.putExtra("value", Integer.parseInt(mValue.getText().toString()));
            setResult(1, intent);
        }
        // Both back and confirm close the screen; only a confirm with input sets a result.
        goBack();
    }

    /**
     * 比较方式：&lt;、== 或 &gt;
     */
    static String getValueRule(RadioGroup valueRule) {
        int checked = valueRule.getCheckedRadioButtonId();
        // Anything other than the less or more button, including no button checked, gives "==".
        return checked == R.id.rb_value_less ? "<" : checked == R.id.rb_value_more ? ">" : "==";
    }

    @Override
    public void goBack() {
        // The presenter closes the screen through this after a list choice.
        onBackPressed();
    }
}

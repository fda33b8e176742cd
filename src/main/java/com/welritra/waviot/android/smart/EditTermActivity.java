/*
 * Builds a weather condition for an automation. The "ConditionListBean" extra supplies the entity
 * name, type and a property map: an "enum" type becomes one radio button per range entry, and any
 * other type shows a comparison rule and a number input. A city is required, either preselected
 * from the last city saved by CityListActivity or picked now, and the finished condition is
 * returned as "mCondition" with the result code taken from the "RequestCode" extra.
 */
package com.welritra.waviot.android.smart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.ActivityUtils;
import com.welritra.waviot.android.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设置天气条件：城市，以及枚举取值或比较方式加数值，以 "mCondition" 返回
 */
public class EditTermActivity extends MyBaseActivity implements View.OnClickListener {
    private ConditionListBean mConditionBean;
    /**
     * Used as the result code, not to start any screen; defaults to 0 when the extra is missing.
     */
    private int mRequestCode;
    private Map<String, Object> mProperty;
    /**
     * Enum keys in the same order as the radio buttons added to mEnumGroup, so a button's index
     * finds its key.
     */
    private final List<String> mEnumKeys = new ArrayList<>();
    /**
     * Null until a city is loaded from preferences or returned by CityListActivity, and goNext
     * refuses to continue without one.
     */
    private PlaceFacadeBean mCity;
    private TextView mCityName;
    private RadioGroup mEnumGroup;
    private RadioGroup mValueRule;
    private EditText mValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_term);
        mRequestCode = getIntent().getIntExtra("RequestCode", 0);
        mConditionBean = (ConditionListBean) getIntent().getSerializableExtra("ConditionListBean");
        mProperty = mConditionBean.getProperty();
        ((TextView) findViewById(R.id.tv_title)).setText(mConditionBean.getEntityName());
        mCityName = findViewById(R.id.tv_term_city);
        mEnumGroup = findViewById(R.id.rg_term_enum);
        mValueRule = findViewById(R.id.rg_value_rule);
        mValue = findViewById(R.id.et_value);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_more).setOnClickListener(this);
        mCityName.setOnClickListener(this);

        // 默认用上次选过的城市
        if (PreferencesUtil.getLong("CityId") != 0) {
            mCity = new PlaceFacadeBean();
            mCity.setCityId(PreferencesUtil.getLong("CityId"));
            mCity.setCity(PreferencesUtil.getString("CurrentCity"));
            mCityName.setText(mCity.getCity());
        }
        if ("enum".equals(mProperty.get("type"))) {
            // Each range entry gives a key, kept for the condition, and a label, shown on the
            // button.
            Map<?, ?> range = (Map<?, ?>) mProperty.get("range");
            for (Map.Entry<?, ?> entry : range.entrySet()) {
                mEnumKeys.add(String.valueOf(entry.getKey()));
                RadioButton button = new RadioButton(this);
                // Generated ids let findViewById in goNext find the checked button again.
                button.setId(View.generateViewId());
                button.setText(String.valueOf(entry.getValue()));
                mEnumGroup.addView(button);
            }
        } else {
            // Any type other than "enum" is treated as numeric.
            findViewById(R.id.ll_value_rule).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_term_city:
                ActivityUtils.startActivityForResult(this, new Intent(this, CityListActivity.class), 1, 0, false);
                break;
            case R.id.tv_more:
                goNext();
                break;
            default:
                onBackPressed();
                break;
        }
    }

    private void goNext() {
        if (mCity == null) {
            ToastUtil.showToast(this, R.string.choose_city);
            return;
        }
        String name = mConditionBean.getEntityName();
        SceneCondition condition;
        // An empty key list means the numeric layout was shown in onCreate.
        if (mEnumKeys.isEmpty()) {
            if (TextUtils.isEmpty(mValue.getText())) {
                ToastUtil.showToast(this, R.string.input_value);
                return;
            }
            String rule = EditFunctionActivity.getValueRule(mValueRule);
            int value = Integer.parseInt(mValue.getText().toString());
            // The display text joins name, rule, value and unit; for example name Temp, rule ">",
            // value 30 and unit C give "Temp > 30C".
            condition = SceneCondition.createWeatherCondition(mCity, mConditionBean.getType(), rule, value,
                    name + " " + rule + " " + value + mProperty.get("unit"));
        } else {
            // No checked button gives an id of -1, which finds no view, so the null check covers
            // an unchosen value.
            RadioButton checked = findViewById(mEnumGroup.getCheckedRadioButtonId());
            if (checked == null) {
                ToastUtil.showToast(this, R.string.choose_value);
                return;
            }
            condition = SceneCondition.createWeatherCondition(mCity, mConditionBean.getType(), "==",
                    mEnumKeys.get(mEnumGroup.indexOfChild(checked)), name + " : " + checked.getText());
        }
        Intent intent = new Intent();
        intent.putExtra("mCondition", condition);
        // The result code is whatever the caller passed as "RequestCode".
        setResult(mRequestCode, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; only the "city" extra matters, and it replaces the
        // preselected city.
        if (data != null && data.getSerializableExtra("city") != null) {
            mCity = (PlaceFacadeBean) data.getSerializableExtra("city");
            mCityName.setText(mCity.getCity());
        }
    }
}

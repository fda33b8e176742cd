/*
 * Builds an effective-time precondition for a scene: a daily time window, a repeat pattern, a city
 * and a time zone. It returns the result as a PreCondition under "pre" with result code 1. Four
 * checkboxes act as a single-choice group through setChoose. The preset boxes write start and end
 * directly. The custom box opens CustomSetTimeActivity (request 2), and the repeat row opens
 * SetRepeatActivity (request 1). Their results update start, end and loops in onActivityResult.
 */
package com.welritra.waviot.android.smart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.PreCondition;
import com.tuya.smart.home.sdk.bean.scene.PreConditionExpr;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.ActivityUtils;
import com.welritra.waviot.android.device.SetRepeatActivity;

public class SetEffectiveTimeActivity extends MyBaseActivity {
    /**
     * Seven zeros until the repeat screen returns a "loopsInt" value.
     */
    private String loops = "0000000";
    private String loopsStr = "";
    /**
     * The default window matches the all-day preset, so pressing next without choosing sends 00:00
     * to 23:59.
     */
    private String start = "00:00";
    private String end = "23:59";
    /**
     * Always "1". No code here changes it.
     */
    private String timeInterval = "1";
    /**
     * Read once, when the activity instance is created.
     */
    private String timeZoneId = TuyaHomeSdk.getUserInstance().getUser().getTimezoneId();
    public long cityId;
    public String cityName;

    public PreConditionExpr preConExpr = new PreConditionExpr();
    public PreCondition preCon = new PreCondition();
    @BindView(R.id.city_name)
    public TextView mCityName;
    @BindView(R.id.checkbox_all_day)
    public CheckBox mAllDay;
    @BindView(R.id.checkbox_day_time)
    public CheckBox mDayTime;
    @BindView(R.id.checkbox_night_time)
    public CheckBox mNightTime;
    @BindView(R.id.checkbox_set_yoursalf)
    public CheckBox mCustom;
    @BindView(R.id.tv_set_repeat)
    public TextView mRepeat;
    @BindView(R.id.tv_set_yoursalf_text)
    public TextView mCustomTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effective_time_set);
        // The city comes from the preference keys "CityId" and "CurrentCity", and is read only
        // here.
        cityId=PreferencesUtil.getLong("CityId");
        cityName=PreferencesUtil.getString("CurrentCity");
        mCityName.setText(cityName);
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_more)
    public void goNext() {
        // Copies the current field values into the same preConExpr on every press. cityId goes in
        // as a decimal string.
        preConExpr.setCityId(String.valueOf(cityId));
        preConExpr.setCityName(cityName);
        preConExpr.setStart(start);
        preConExpr.setEnd(end);
        preConExpr.setLoops(loops);
        preConExpr.setTimeInterval(timeInterval);
        preConExpr.setTimeZoneId(timeZoneId);
        preCon.setExpr(preConExpr);
        Intent it=new Intent();
        it.putExtra("pre",preCon);
        setResult(1,it);
        goBack();
    }

    @OnClick(R.id.tv_set_repeat)
    public void goSetRepeat() {
        Intent it = new Intent(this, SetRepeatActivity.class);
        ActivityUtils.startActivityForResult(this, it, 1, 0, false);
    }

    @OnClick(R.id.checkbox_all_day)
    public void chooseAllDay() {
        setChoose(mAllDay);
    }

    @OnClick(R.id.checkbox_day_time)
    public void chooseDayTime() {
        setChoose(mDayTime);
    }

    @OnClick(R.id.checkbox_night_time)
    public void chooseNightTime() {
        setChoose(mNightTime);
    }

    @OnClick(R.id.checkbox_set_yoursalf)
    public void chooseCustom() {
        // The custom box is checked before the picker opens. If the user backs out without data,
        // start and end keep the previous preset's values.
        setChoose(mCustom);
        Intent it = new Intent(this, CustomSetTimeActivity.class);
        ActivityUtils.startActivityForResult(this, it, 2, 0, false);
    }

    /**
     * Leaves exactly one of the four boxes checked. Each preset also sets the window. For example,
     * the night preset gives start 18:00 and end 06:00, where end is earlier than start. The
     * custom box changes only the checkboxes, and its times arrive later through request 2.
     */
    public void setChoose(CheckBox checkBox) {
        if (checkBox == mAllDay) {
            mAllDay.setChecked(true);
            mDayTime.setChecked(false);
            mNightTime.setChecked(false);
            mCustom.setChecked(false);
            start = "00:00";
            end = "23:59";
        }
        if (checkBox == mDayTime) {
            mAllDay.setChecked(false);
            mDayTime.setChecked(true);
            mNightTime.setChecked(false);
            mCustom.setChecked(false);
            start = "06:00";
            end = "18:00";
        }
        if (checkBox == mNightTime) {
            mAllDay.setChecked(false);
            mDayTime.setChecked(false);
            mNightTime.setChecked(true);
            mCustom.setChecked(false);
            start = "18:00";
            end = "06:00";
        }
        if (checkBox == mCustom) {
            mAllDay.setChecked(false);
            mDayTime.setChecked(false);
            mNightTime.setChecked(false);
            mCustom.setChecked(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns no intent leaves every value as it was.
        if (null == data) {
            return;
        }
        switch (requestCode) {
            case 1:
                // loops is taken as delivered, while the repeat label changes only when "loopsStr"
                // is non-empty.
                loops = data.getStringExtra("loopsInt");
                if (!TextUtils.isEmpty(data.getStringExtra("loopsStr"))) {
                    loopsStr = data.getStringExtra("loopsStr");
                    mRepeat.setText(loopsStr);
                }
                break;
            case 2:
                // The custom window is shown as "start - end", for example "08:00 - 20:00".
                start = data.getStringExtra("startTime");
                end = data.getStringExtra("endTime");
                mCustomTime.setText(start + " - " + end);
                break;
            default:
                break;
        }
    }
}

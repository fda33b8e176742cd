/*
 * Lets the user pick an hour and minute on two wheels and, optionally, a repeat pattern from
 * SetRepeatActivity, then returns the result as a timer SceneCondition. The first onResume fills the wheels
 * with 0–23 and 0–59 and preselects the current time read from DateUtils.getCurrentTime. It also
 * keeps selectedHour and selectedMinute in step with wheel scrolling. goSetRepeat starts the
 * repeat screen with request code 1, and onActivityResult stores its reply in loopsInt and
 * loopsStr. goNext combines all of these into a TimerRule and condition, sets result code 1 and
 * closes the screen.
 */
package com.welritra.waviot.android.smart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.condition.rule.TimerRule;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.ActivityUtils;
import com.welritra.waviot.android.base.utils.DateUtils;
import com.welritra.waviot.android.base.widget.WheelView;
import com.welritra.waviot.android.device.SetRepeatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置定时时间
 */
public class TimingActivity extends MyBaseActivity {
    @BindView(R.id.wv_timing_hour)
    public WheelView wvHour;
    @BindView(R.id.wv_timing_minute)
    public WheelView wvMinute;
    //跳转设置重复页面
    @BindView(R.id.tv_set_repeat)
    public TextView mToSetRepeat;
    //创建的定时器条件
    public SceneCondition mCondition = new SceneCondition();


    //被选中的小时
    private String selectedHour = "";
    //被选中的分钟
    private String selectedMinute = "";
    //当前时间
    private String currentDate = "";

    //需要传递的重复日期
    private String loopsInt = "0000000";
    //默认仅限一次
    private String loopsStr = "仅限一次";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timing);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // 从重复设置页返回时保留已选的时间
        if (!currentDate.isEmpty()) {
            return;
        }
        wvHour.setOffset(1);
        wvMinute.setOffset(1);
        //初始化时间选择
        wvHour.setItems(getNum(24));
        wvMinute.setItems(getNum(60));
        selectedHour = getNum(24).get(0);
        selectedMinute = getNum(60).get(0);
        //获取当前HH：MM
        wvHour.setSeletion(Integer.parseInt(DateUtils.getCurrentTime().substring(8, 10)));
        selectedHour = DateUtils.getCurrentTime().substring(8, 10);
        wvMinute.setSeletion(Integer.parseInt(DateUtils.getCurrentTime().substring(10, 12)));
        selectedMinute = DateUtils.getCurrentTime().substring(10, 12);
        //获取当前年份月份日期
        currentDate = DateUtils.getCurrentTime().substring(0,8);
        L.d("当前时间","-----"+DateUtils.getCurrentTime().substring(0,8));

        //小时滑动
        wvHour.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int position, String text) {
                selectedHour = text;
            }
        });
        //分钟滑动
        wvMinute.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int position, String text) {
                selectedMinute = text;
            }
        });
    }

    @OnClick(R.id.tv_set_repeat)
    public void goSetRepeat(){
        // Request code 1 must match the case handled in onActivityResult.
        ActivityUtils.startActivityForResult(this, new Intent(this, SetRepeatActivity.class), 1, 0, false);
    }

    @OnClick(R.id.iv_back)
    public void goBack(){
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When no result intent comes back, loopsInt, loopsStr and the label keep their current
        // values.
        if (data == null){
            return;
        }
        switch (requestCode){
            case 1:
                // loopsInt is always replaced, while loopsStr and the label change only when the
                // returned text is non-empty.
                loopsInt = data.getStringExtra("loopsInt");
                if (!TextUtils.isEmpty(data.getStringExtra("loopsStr"))){
                    loopsStr = data.getStringExtra("loopsStr");
                    mToSetRepeat.setText(loopsStr);
                }
                break;
        }

    }

    @OnClick(R.id.tv_more)
    public void goNext(){
        // The time is joined as hour:minute, so "14" and "30" give "14:30". It is combined with
        // the loopsInt pattern, "0000000" by default, and with the date taken in onResume.
        TimerRule timerRule = TimerRule.newInstance(loopsInt,selectedHour+":"+selectedMinute,currentDate);
        mCondition = SceneCondition.createTimerCondition(loopsStr,getString(R.string.timing), "timer",timerRule);
        // The intent is only handed to setResult as a data carrier and is not started; the caller
        // gets the condition under "mCondition" with result code 1.
        Intent intent = new Intent(this,ChooseTermActivity.class);
        intent.putExtra("mCondition",mCondition);
        setResult(1,intent);
        goBack();
    }

    //初始化小时分钟条目
    public List<String> getNum(int size) {
        // Returns the decimal strings "0" to size-1, so getNum(3) gives "0", "1", "2" and size 0
        // gives an empty list.
        List<String> items = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            items.add(String.valueOf(i));
        }
        return items;
    }
}

/*
 * Lets the user pick where a scene reminder is sent, and hands the choice back to the caller. The
 * list holds one entry, the message-center label. Checking it stores a push-message SceneTask in
 * task. goNext returns that task under "task" with result code 1 and closes the screen.
 */
package com.welritra.waviot.android.smart;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.adapter.BaseRecyclerAdapter;
import com.welritra.waviot.android.base.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SendRemindActivity extends MyBaseActivity {
    /**
     * The list of choices shown, filled once in onCreate with a single label.
     */
    public List<String> valueList = new ArrayList<>();
    public BaseRecyclerAdapter<String> mAdapter;
    /**
     * The pending result, null while the checkbox is unchecked.
     */
    public SceneTask task;

    @BindView(R.id.rv_choose_remind)
    public RecyclerView mChooseRemindView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_remind);
        valueList.add(getString(R.string.message_center));
        mAdapter = new BaseRecyclerAdapter<String>(mChooseRemindView, valueList, R.layout.recycler_select_item) {
            @Override
            public void bindConvert(RecyclerViewHolder holder, int position, String item, boolean isScrolling) {
                CheckBox checkBox = holder.getView(R.id.item_checkbox);
                holder.setText(R.id.item_text,item);
                // A check assigns task and unchecking clears it.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked){
                            // Each check builds a new push-message task, replacing the previous
                            // one.
                            task = SceneTask.createPushMessage();
                        } else {
                            task = null;
                        }
                    }
                });
            }
        };
        mChooseRemindView.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mChooseRemindView.setLayoutManager(manager);
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_more)
    public void goNext() {
        // The intent only carries the result. setResult does not start ChooseActionActivity.
        Intent it = new Intent(this, ChooseActionActivity.class);
        // If the box was never checked, the extra holds null.
        it.putExtra("task", task);
        // The result code is 1, not RESULT_OK, so the caller has to check for 1.
        setResult(1, it);
        goBack();
    }
}

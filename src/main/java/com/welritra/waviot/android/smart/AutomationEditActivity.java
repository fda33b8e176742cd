/*
 * Creates or edits an automation: a name, background image, optional effective time window, and
 * lists of trigger conditions and actions. Each part is picked on a child screen launched with its
 * own request code; onActivityResult applies the returned value to the working SceneBean or to the
 * condition and task lists, and the two SceneItemAdapter instances redraw those lists. The lists
 * are copied into the bean only when the user confirms, after name, condition and action checks
 * pass. Saving, deleting and releasing the scene go through the shared EditSceneModel.
 */
package com.welritra.waviot.android.smart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.tuya.smart.home.sdk.bean.scene.PreCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.ActivityUtils;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.base.widget.RoundRectImageView;
import com.welritra.waviot.android.smart.model.EditSceneModel;
import com.welritra.waviot.android.smart.model.IEditSceneModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 编辑自动化：带 "sceneData" 时编辑该自动化，否则新建
 */
public class AutomationEditActivity extends MyBaseActivity {
    @BindView(R.id.automation_name)
    public TextView mAutoName;
    @BindView(R.id.tv_lookwhole)
    public TextView mEffectiveTime;
    @BindView(R.id.automation_bg)
    public RoundRectImageView mAutomationBg;
    @BindView(R.id.no_automation_term)
    public TextView mNoTerm;
    @BindView(R.id.no_automation_action)
    public TextView mNoAction;
    @BindView(R.id.rv_automation_term_list)
    public RecyclerView mTermListView;
    @BindView(R.id.rv_automation_action_list)
    public RecyclerView mActionListView;
    @BindView(R.id.tv_delete)
    public TextView mDelete;

    /**
     * Working copy edited in place: background and time window are written into it immediately,
     * while name, conditions and actions are written only on save.
     */
    public SceneBean mSceneBean;
    /**
     * Owned by this activity and shared with mTermAdapter, so items are appended here and the
     * adapter is then refreshed.
     */
    public List<SceneCondition> mConditions = new ArrayList<>();
    /**
     * Shared with mActionAdapter in the same way as mConditions.
     */
    public List<SceneTask> mTasks = new ArrayList<>();
    private SceneItemAdapter<SceneCondition> mTermAdapter;
    private SceneItemAdapter<SceneTask> mActionAdapter;
    private final IEditSceneModel mEditSceneModel = new EditSceneModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_automation_edit);
        // Without the "sceneData" extra the screen creates a new automation.
        mSceneBean = (SceneBean) getIntent().getSerializableExtra("sceneData");
        if (mSceneBean == null) {
            mSceneBean = new SceneBean();
            // New automations start enabled, and the delete button is hidden because there is
            // nothing saved to delete.
            mSceneBean.setEnabled(true);
            mDelete.setVisibility(View.GONE);
        } else {
            // Copies the lists rather than keeping the bean's own, so edits stay out of the bean
            // until save.
            if (mSceneBean.getConditions() != null) {
                mConditions.addAll(mSceneBean.getConditions());
            }
            if (mSceneBean.getActions() != null) {
                mTasks.addAll(mSceneBean.getActions());
            }
        }
        mAutoName.setText(mSceneBean.getName());
        mAutomationBg.setImageRound(10);
        Picasso.with(this).load(mSceneBean.getBackground()).into(mAutomationBg);
        // Leaves the layout's default text when there are no preconditions, which per the method's
        // note means all day.
        showEffectiveTime();
        // Each adapter pairs its list with an empty-state view, which also opens the matching
        // chooser when tapped.
        mTermAdapter = new SceneItemAdapter<>(mTermListView, mConditions, mNoTerm);
        mActionAdapter = new SceneItemAdapter<>(mActionListView, mTasks, mNoAction);
    }

    /**
     * 没有设置生效时间段时为全天
     */
    private void showEffectiveTime() {
        List<PreCondition> pre = mSceneBean.getPreConditions();
        if (pre != null && !pre.isEmpty()) {
            // Only the first precondition is shown; for example start 08:00 and end 18:00 display
            // as "08:00 - 18:00".
            mEffectiveTime.setText(pre.get(0).getExpr().getStart() + " - " + pre.get(0).getExpr().getEnd());
        }
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        onBackPressed();
    }

    @OnClick(R.id.automation_name)
    public void goSetName() {
        SceneEditActivity.showNameDialog(this, mAutoName);
    }

    @OnClick(R.id.automation_setbg)
    public void gotoChooseBg() {
        ActivityUtils.startActivityForResult(this, new Intent(this, ChooseSceneBgActivity.class), 1, 0, false);
    }

    @OnClick({R.id.no_automation_term, R.id.automation_term_add})
    public void goChooseTerm() {
        ActivityUtils.startActivityForResult(this, new Intent(this, ChooseTermActivity.class), 2, 0, false);
    }

    @OnClick({R.id.no_automation_action, R.id.automation_action_add})
    public void goChooseAction() {
        Intent intent = new Intent(this, ChooseActionActivity.class);
        // Request code 3 tells the action chooser it is picking an action; the same number appears
        // in the result branch below.
        intent.putExtra("reqCode", 3);
        ActivityUtils.startActivityForResult(this, intent, 3, 0, false);
    }

    @OnClick(R.id.tv_lookwhole)
    public void goSetEffectiveTime() {
        ActivityUtils.startActivityForResult(this, new Intent(this, SetEffectiveTimeActivity.class), 4, 0, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch reads extras, so a cancelled child screen with no data is ignored.
        if (data == null) {
            return;
        }
        if (requestCode == 1 && resultCode == 1) {
            mSceneBean.setBackground(data.getStringExtra("imgUrl"));
            Picasso.with(this).load(mSceneBean.getBackground()).into(mAutomationBg);
        } else if (requestCode == 2 && data.getSerializableExtra("mCondition") != null) {
            mConditions.add((SceneCondition) data.getSerializableExtra("mCondition"));
            mTermAdapter.refresh();
        } else if (requestCode == 3 && resultCode == 2 && data.getSerializableExtra("task") != null) {
            mTasks.add((SceneTask) data.getSerializableExtra("task"));
            mActionAdapter.refresh();
        } else if (requestCode == 4 && resultCode == 1) {
            // Replaces any previous time window with a single precondition, matching
            // showEffectiveTime, which reads only the first one.
            mSceneBean.setPreConditions(Collections.singletonList((PreCondition) data.getSerializableExtra("pre")));
            showEffectiveTime();
        }
    }

    @OnClick(R.id.tv_more)
    public void goAddScene() {
        // Save checks run in order name, conditions, actions, and the first failure shows its
        // toast and stops.
        String name = mAutoName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, R.string.input_name);
            return;
        }
        if (mConditions.isEmpty()) {
            ToastUtil.showToast(this, R.string.condition_empty);
            return;
        }
        if (mTasks.isEmpty()) {
            ToastUtil.showToast(this, R.string.action_empty);
            return;
        }
        mSceneBean.setName(name);
        // Lists are written into the bean only here, after validation, so the bean carries them
        // only at save time.
        mSceneBean.setConditions(mConditions);
        mSceneBean.setActions(mTasks);
        SceneEditActivity.save(this, mSceneBean, mEditSceneModel);
    }

    @OnClick(R.id.tv_delete)
    public void goDelete() {
        // Called for existing scenes only, since the delete button is hidden for new ones.
        mEditSceneModel.deleteScene(mSceneBean);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Runs on every exit, whether saved, deleted or backed out, so the model can release its
        // hold on this bean.
        mEditSceneModel.destroyScene(mSceneBean);
        super.onDestroy();
    }
}

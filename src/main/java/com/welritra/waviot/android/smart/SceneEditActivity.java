/*
 * Edits one scene's name, background, actions and pin-to-top switch, then creates or modifies it
 * through the cloud SDK. onCreate takes the scene from the intent, or a blank one, and copies its
 * actions into mTasks, which the action list adapter shows. The background and each new action
 * come back from chooser screens through onActivityResult, told apart by request codes 1 and 2.
 * Saving writes the edited fields into the bean only after validation, and the static save creates
 * or modifies the scene depending on whether it has an id.
 */
package com.welritra.waviot.android.smart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.ActivityUtils;
import com.welritra.waviot.android.base.utils.DialogUtil;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.base.widget.RoundRectImageView;
import com.welritra.waviot.android.family.FamilyManager;
import com.welritra.waviot.android.smart.model.EditSceneModel;
import com.welritra.waviot.android.smart.model.IEditSceneModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑场景：带 "sceneData" 时编辑该场景，否则新建
 */
public class SceneEditActivity extends MyBaseActivity {
    @BindView(R.id.tv_scene_name)
    public TextView mSceneName;
    @BindView(R.id.scene_bg)
    public RoundRectImageView mSceneBg;
    @BindView(R.id.no_scene_action)
    public TextView mNoAction;
    @BindView(R.id.rv_scene_action_list)
    public RecyclerView mActionListView;
    @BindView(R.id.tv_delete)
    public TextView mDelete;
    @BindView(R.id.sw_show_index)
    public Switch mShowIndex;

    /**
     * Never null after onCreate; the background is stored as soon as it is chosen, but name,
     * switch and actions reach the bean only when saving passes validation.
     */
    public SceneBean mSceneBean;
    public List<SceneTask> mTasks = new ArrayList<>();
    private SceneItemAdapter<SceneTask> mActionAdapter;
    private final IEditSceneModel mEditSceneModel = new EditSceneModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_edit);
        mSceneBean = (SceneBean) getIntent().getSerializableExtra("sceneData");
        // No scene passed means a new one, which has nothing to delete, so the delete button is
        // hidden.
        if (mSceneBean == null) {
            mSceneBean = new SceneBean();
            mDelete.setVisibility(View.GONE);
        } else if (mSceneBean.getActions() != null) {
            mTasks.addAll(mSceneBean.getActions());
        }
        mSceneName.setText(mSceneBean.getName());
        mShowIndex.setChecked(mSceneBean.isStickyOnTop());
        mSceneBg.setImageRound(10);
        Picasso.with(this).load(mSceneBean.getBackground()).into(mSceneBg);
        // Built after mTasks is filled because its constructor sets the empty view's visibility
        // right away.
        mActionAdapter = new SceneItemAdapter<>(mActionListView, mTasks, mNoAction);
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_scene_name)
    public void goSetName() {
        showNameDialog(this, mSceneName);
    }

    /**
     * 输入名称的对话框，确定后把名称填进 nameView
     */
    static void showNameDialog(Activity activity, final TextView nameView) {
        // A one-element array lets the listener reach the dialog, which is assigned only after the
        // listener has been built and passed in.
        final Dialog[] dialog = new Dialog[1];
        dialog[0] = DialogUtil.customInputLayoutDialog(activity, activity.getString(R.string.input_name), nameView.getText().toString(),
                activity.getString(R.string.cancel), activity.getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the confirm button copies the trimmed input into nameView; every
                        // click, cancel included, dismisses the dialog.
                        if (v.getId() == R.id.dialog_right_button) {
                            EditText editText = dialog[0].findViewById(R.id.dialog_content);
                            nameView.setText(editText.getText().toString().trim());
                        }
                        dialog[0].dismiss();
                    }
                });
    }

    @OnClick(R.id.iv_scene_setbg)
    public void gotoChooseBg() {
        // The chooser must answer with result code 1 and an imgUrl extra for onActivityResult to
        // take the new background.
        ActivityUtils.startActivityForResult(this, new Intent(this, ChooseSceneBgActivity.class), 1, 0, false);
    }

    @OnClick({R.id.no_scene_action, R.id.scene_action_add})
    public void goChooseAction() {
        Intent intent = new Intent(this, ChooseActionActivity.class);
        intent.putExtra("reqCode", 2);
        ActivityUtils.startActivityForResult(this, intent, 2, 0, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chooser closed without data changes nothing.
        if (data == null) {
            return;
        }
        // The result codes are custom values matched exactly, not RESULT_OK.
        if (requestCode == 1 && resultCode == 1) {
            mSceneBean.setBackground(data.getStringExtra("imgUrl"));
            Picasso.with(this).load(mSceneBean.getBackground()).into(mSceneBg);
        } else if (requestCode == 2 && resultCode == 2 && data.getSerializableExtra("task") != null) {
            // A chosen action is appended at the end; refresh hides the empty view and redraws the
            // rows.
            mTasks.add((SceneTask) data.getSerializableExtra("task"));
            mActionAdapter.refresh();
        }
    }

    @OnClick(R.id.tv_more)
    public void goAddScene() {
        String name = mSceneName.getText().toString();
        // The name is read from the label, so a name confirmed in the dialog counts; an empty name
        // is reported before an empty action list.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, R.string.input_name);
            return;
        }
        if (mTasks.isEmpty()) {
            ToastUtil.showToast(this, R.string.action_empty);
            return;
        }
        mSceneBean.setName(name);
        mSceneBean.setStickyOnTop(mShowIndex.isChecked());
        mSceneBean.setActions(mTasks);
        save(this, mSceneBean, mEditSceneModel);
    }

    /**
     * 新的场景或自动化在当前家庭创建，已有的修改，然后回到列表
     */
    static void save(final Activity activity, SceneBean sceneBean, IEditSceneModel model) {
        // A scene with an id is modified, and the screen closes right after the call without
        // waiting for an answer.
        if (sceneBean.getId() != null) {
            model.modifyScene(sceneBean);
            activity.finish();
            return;
        }
        // A scene without an id is created in the current home; the screen closes only on success,
        // and on error it stays open and shows the SDK's message.
        TuyaHomeSdk.getSceneManagerInstance().createScene(FamilyManager.getInstance().getCurrentHomeId(), sceneBean, new ITuyaResultCallback<SceneBean>() {
            @Override
            public void onSuccess(SceneBean result) {
                activity.finish();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtil.showToast(activity, errorMessage);
            }
        });
    }

    @OnClick(R.id.tv_delete)
    public void goDelete() {
        // The screen closes without waiting for the deletion's outcome.
        mEditSceneModel.deleteScene(mSceneBean);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy, whether the scene was saved, deleted or neither, and before
        // super.onDestroy.
        mEditSceneModel.destroyScene(mSceneBean);
        super.onDestroy();
    }
}

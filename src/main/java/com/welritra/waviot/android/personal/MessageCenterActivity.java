/*
 * Message centre screen that switches between a plain list and a delete mode. The presenter
 * fetches messages and hands them back through setData. updateView relabels the edit button, shows
 * or hides the delete button, and asks the presenter to rebuild the list adapter with the current
 * list and mode. Deleting itself is left to the presenter.
 */
package com.welritra.waviot.android.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.sdk.bean.message.MessageBean;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：消息列表，编辑时可勾选删除
 */
public class MessageCenterActivity extends MyBaseActivity implements IMessageCenterView, View.OnClickListener {
    private MessageCenterPresenter mPresenter;
    private RecyclerView mMessageList;
    private TextView mEdit;
    private TextView mDelete;
    /**
     * Starts empty so the first updateView has a list before any messages arrive.
     */
    private List<MessageBean> mMessageBeans = new ArrayList<>();
    private boolean isDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        mMessageList = findViewById(R.id.rv_message_list);
        mEdit = findViewById(R.id.tv_message_edit);
        mDelete = findViewById(R.id.tv_message_delete);
        findViewById(R.id.iv_back).setOnClickListener(this);
        mEdit.setOnClickListener(this);
        mDelete.setOnClickListener(this);
        // 创建时即拉取消息，结果经 setData 交回
        mPresenter = new MessageCenterPresenter(this, this);
        // Must follow the presenter's creation, because updateView calls mPresenter.
        updateView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_message_edit:
                // Flips the mode, then redraws so the button label and rows match it.
                setIsDelete(!isDelete);
                updateView();
                break;
            case R.id.tv_message_delete:
                mPresenter.deleteMessage();
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(List<MessageBean> messageBeans) {
        // Only stores the list; it is shown when updateView next runs.
        mMessageBeans = messageBeans;
    }

    @Override
    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    @Override
    public void updateView() {
        mEdit.setText(isDelete ? R.string.complete : R.string.edit);
        mDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        mPresenter.setAdapter(mMessageList, mMessageBeans, isDelete);
    }
}

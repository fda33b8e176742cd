/*
 * Loads the user's message list, shows it in a list, and deletes the messages the user ticks. The
 * constructor raises a loading indicator and starts the fetch at once. The SDK callback stores the
 * result in messageBeans and hands it to the view through setData. In delete mode, the adapter
 * built by setAdapter toggles message ids in mMessageIds. deleteMessage sends those ids to the
 * SDK, and after the server confirms, updateMessage removes the matching entries locally,
 * refreshes the view and clears the selection.
 */
package com.welritra.waviot.android.personal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.message.MessageBean;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.adapter.BaseRecyclerAdapter;
import com.welritra.waviot.android.base.adapter.RecyclerViewHolder;
import com.welritra.waviot.android.base.utils.DateUtils;
import com.welritra.waviot.android.base.utils.ProgressUtil;
import com.welritra.waviot.android.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterPresenter extends BasePresenter {

    public Context mContext;
    public IMessageCenterView mView;
    public BaseRecyclerAdapter<MessageBean> adapter;
    /**
     * Ids of the messages ticked in delete mode. The adapter's click handler adds and removes
     * them, deleteMessage sends them to the SDK, and updateMessage clears them after a successful
     * delete.
     */
    public List<String> mMessageIds = new ArrayList<>();
    /**
     * The last list received from the SDK. onSuccess replaces it whole, and updateMessage removes
     * deleted entries from it in place before handing it back to the view.
     */
    public List<MessageBean> messageBeans = new ArrayList<>();

    public MessageCenterPresenter(Context context, IMessageCenterView view){
        mContext = context;
        mView = view;
        // The indicator is raised before the request so it covers the whole fetch; both callbacks
        // of getMessageList hide it again.
        showProgress();
        getMessageList();
    }

    /**
     * Checks isShowLoading first, so repeated calls never stack a second indicator; hideProgress
     * mirrors this check.
     */
    public void showProgress() {
        if (!ProgressUtil.isShowLoading()) {
            ProgressUtil.showLoading(mContext, "");
        }
    }

    public void hideProgress() {
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
        }
    }

    /**
     * Builds and attaches a vertical list adapter over mList. isDelete is captured once when the
     * adapter is built, so switching modes needs a new call to this method rather than a data
     * refresh.
     */
    public void setAdapter(RecyclerView recyclerView, List<MessageBean> mList, boolean isDelete) {
        adapter = new BaseRecyclerAdapter<MessageBean>(recyclerView, mList, R.layout.recycler_message_item) {
            @Override
            public void bindConvert(RecyclerViewHolder holder, int position, MessageBean infoBean, boolean isScrolling) {
                ImageView deleteChoose = holder.getView(R.id.iv_choose);
                if (isDelete) {
                    deleteChoose.setVisibility(View.VISIBLE);
                    // The tick icon follows current membership in mMessageIds, so rows rebound
                    // while scrolling keep their selection.
                    if (mMessageIds.contains(mList.get(position).getId())) {
                        deleteChoose.setImageResource(R.drawable.item_select_icon);
                    } else {
                        deleteChoose.setImageResource(R.drawable.item_noselect_icon);
                    }
                    deleteChoose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each click toggles the selection: an id that is already selected is
                            // removed and its icon cleared, otherwise the id is added. The icon is
                            // changed directly instead of rebinding the row.
                            if (mMessageIds.contains(mList.get(position).getId())) {
                                mMessageIds.remove(mList.get(position).getId());
                                deleteChoose.setImageResource(R.drawable.item_noselect_icon);
                            } else {
                                mMessageIds.add(mList.get(position).getId());
                                deleteChoose.setImageResource(R.drawable.item_select_icon);
                            }
                        }
                    });
                } else {
                    deleteChoose.setVisibility(View.GONE);
                }
                // getTime() is multiplied by 1000L, which treats it as seconds and makes the
                // product a long, before formatting.
                String date = DateUtils.timeStamp2Date(infoBean.getTime() * 1000L,"");
                L.d("转换时间", date);
                // Fields are cut at fixed character positions: 8 to 10 for the day, 5 to 7 for the
                // month, and 11 to the end for the time. For a string laid out as yyyy-MM-dd
                // HH:mm:ss these give dd, MM and HH:mm:ss. The formatted string must be at least
                // 11 characters long, or substring throws.
                holder.setText(R.id.tv_date_day, date.substring(8,10));
                holder.setText(R.id.tv_date_month, date.substring(5,7) + "月");
                holder.setText(R.id.tv_date_time, date.substring(11));
                holder.setText(R.id.tv_message_name, infoBean.getMsgTypeContent());
                holder.setText(R.id.tv_message_content, infoBean.getMsgContent());
            }
        };
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void getMessageList(){
        // The SDK answers asynchronously. On success the list is stored and pushed to the view
        // before the indicator is hidden; on error the indicator is hidden and the SDK's message
        // is shown as a toast.
        TuyaHomeSdk.getMessageInstance().getMessageList(new ITuyaDataCallback<List<MessageBean>>() {
            @Override
            public void onSuccess(List<MessageBean> result) {
                L.d("消息列表", JSON.toJSONString(result));
                messageBeans = result;
                mView.setData(messageBeans);
                hideProgress();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                hideProgress();
                ToastUtil.showToast(mContext, errorMessage);
            }
        });
    }

    public void deleteMessage(){
        // An empty selection is rejected here with a toast, and no SDK call is made.
        if(mMessageIds.isEmpty()){
            ToastUtil.showToast(mContext, R.string.no_select_message);
            return;
        }
        TuyaHomeSdk.getMessageInstance().deleteMessages(mMessageIds, new IBooleanCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.showToast(mContext, R.string.delete_success);
                // The local list is pruned only after the server confirms, so a failed delete
                // leaves both the list and the selection untouched for a retry.
                updateMessage();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtil.showToast(mContext, R.string.delete_fail);
            }
        });
    }

    public void getMessageMaxTime(){
        TuyaHomeSdk.getMessageInstance().getMessageMaxTime(new ITuyaDataCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        });

    }

    public void updateMessage(){
        // Does nothing when no ids are selected. Otherwise each selected id is compared by equals
        // with every message id, and matching messages are removed from messageBeans.
        if(!mMessageIds.isEmpty()){
            for (int i = 0; i < mMessageIds.size(); i++){
                for (int j = 0; j < messageBeans.size(); j++){
                    if(messageBeans.get(j).getId().equals(mMessageIds.get(i))){
                        messageBeans.remove(messageBeans.get(j));
                    }
                }
            }
            // The view then gets the pruned list, stays in delete mode and redraws. The selection
            // is cleared last so the loop above can still read it.
            mView.setData(messageBeans);
            mView.setIsDelete(true);
            mView.updateView();
            mMessageIds.clear();
        }


    }
}

/*
 * Drives the member list on the home page. The constructor wires a RecyclerView to an adapter over
 * mMembers and opens MemberInfoActivity when a row is tapped. queryMemberList fetches the current
 * home's members from the home SDK and swaps them into that same list. The list view is made
 * visible only after a successful fetch.
 */
package com.welritra.waviot.android.family.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.adapter.BaseRecyclerAdapter;
import com.welritra.waviot.android.base.adapter.RecyclerViewHolder;
import com.welritra.waviot.android.base.utils.ActivityUtils;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.family.FamilyManager;
import com.welritra.waviot.android.family.activity.MemberInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的家庭成员列表，点击进入成员信息
 */
public class MemberListPresenter extends BasePresenter {
    private final Activity mActivity;
    private final RecyclerView mMemberListView;
    /**
     * The one list object the adapter was built with; it is cleared and refilled, never replaced,
     * so a tap position indexes it directly.
     */
    private final List<MemberBean> mMembers = new ArrayList<>();
    private final BaseRecyclerAdapter<MemberBean> mAdapter;

    public MemberListPresenter(Activity activity, RecyclerView recyclerView) {
        mActivity = activity;
        mMemberListView = recyclerView;
        mAdapter = new BaseRecyclerAdapter<MemberBean>(recyclerView, mMembers, R.layout.list_member_item) {
            @Override
            public void bindConvert(RecyclerViewHolder holder, int position, MemberBean item, boolean isScrolling) {
                holder.setText(R.id.tv_member_name, item.getNickName());
                // Admins get the admin label appended: the account, then " · ", then the label
                // string; other members show just the account.
                holder.setText(R.id.tv_member_account, item.isAdmin() ? item.getAccount() + " · " + mActivity.getString(R.string.member_admin) : item.getAccount());
            }
        };
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(mActivity, MemberInfoActivity.class);
                // Passes the member as the serializable extra that MemberInfoActivity reads back
                // under the same key.
                intent.putExtra("memberBean", mMembers.get(position));
                ActivityUtils.startActivity(mActivity, intent, 0, false);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 查询当前家庭的成员并显示列表
     */
    public void queryMemberList() {
        // The home id comes from FamilyManager, so when no home is found this queries home 0.
        TuyaHomeSdk.getMemberInstance().queryMemberList(FamilyManager.getInstance().getCurrentHomeId(), new ITuyaResultCallback<List<MemberBean>>() {
            @Override
            public void onSuccess(List<MemberBean> result) {
                mMembers.clear();
                mMembers.addAll(result);
                mAdapter.notifyDataSetChanged();
                mMemberListView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // Error text is the fail string, a comma, then the SDK message.
                ToastUtil.showToast(mActivity, mActivity.getString(R.string.fail) + "," + errorMessage);
            }
        });
    }
}

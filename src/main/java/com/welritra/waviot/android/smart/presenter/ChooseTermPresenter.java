/*
 * Loads the conditions a scene can be triggered by and lets the user open the editor for one.
 * getTermList asks ChooseTermModel for the conditions and appends them to termListBeans. It starts
 * a background download for each icon not yet cached on disk, then calls the view's setAdapter.
 * setRecyclerViewAdapter lists termListBeans by entity name, and a tap on one of the first six
 * rows opens EditTermActivity for that condition.
 */
package com.welritra.waviot.android.smart.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.adapter.BaseRecyclerAdapter;
import com.welritra.waviot.android.base.adapter.RecyclerViewHolder;
import com.welritra.waviot.android.base.utils.ActivityUtils;
import com.welritra.waviot.android.base.utils.FileUtils;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.smart.EditTermActivity;
import com.welritra.waviot.android.smart.IChooseTermView;
import com.welritra.waviot.android.smart.model.ChooseTermModel;
import com.welritra.waviot.android.smart.model.IChooseTermModel;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ChooseTermPresenter  extends BasePresenter {
    /**
     * Created empty in the constructor and only appended to here. The adapter wraps this same list
     * object, so conditions added later become part of its data.
     */
    public List<ConditionListBean> termListBeans;


    public Context mContext;
    public IChooseTermView mView;
    public  IChooseTermModel mModel;

    public ChooseTermPresenter (Context context, IChooseTermView view) {
        mContext = context;
        mView = view;
        mModel = new ChooseTermModel();
        termListBeans = new ArrayList<>();

    }

    public void getTermList(boolean forceRefresh) {

        // forceRefresh is passed straight to the model, which decides between cached and fresh
        // data.
        mModel.getConditionList(forceRefresh, new ITuyaResultCallback<List<ConditionListBean>>() {
            @Override
            public void onSuccess(List<ConditionListBean> conditionListBeans) {
                for (int i = 0; i < conditionListBeans.size(); i++) {
                    termListBeans.add(conditionListBeans.get(i));
                    // The icon is cached under the condition's type, so conditions sharing a type
                    // share one cached file.
                    final String imageUrl = conditionListBeans.get(i).getNewIcon();

                    final String imageName = conditionListBeans.get(i).getType();
                    // A download starts only when no bitmap for this type is stored locally, with
                    // one thread per missing icon.
                    if (FileUtils.getBmpFromLocal(imageName) == null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try (InputStream in = new URL(imageUrl).openStream()) {
                                    // Runs off the main thread because opening the URL stream does
                                    // network I/O; the stream is closed after the save, and
                                    // exceptions from the download or the save are caught and printed.
                                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                                    FileUtils.saveBmp2Local(imageName, bitmap);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                    L.d("执行到这", "条件列表" + JSON.toJSONString(conditionListBeans.get(i)));
                }
                // Called once after the loop without waiting for the icon threads, so rows can
                // appear before their icons are cached.
                mView.setAdapter();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtil.showToast(mContext, errorMessage);
            }
        });
    }

    public  BaseRecyclerAdapter<ConditionListBean> mAdapter;

    public void setRecyclerViewAdapter(RecyclerView recyclerView ) {
        mAdapter = new BaseRecyclerAdapter<ConditionListBean>(recyclerView, termListBeans, R.layout.recycler_click_item) {
            @Override
            public void bindConvert(
                    RecyclerViewHolder holder, final int position, final ConditionListBean item, boolean isScrolling
            ) {
                L.d("执行到这","条件名称"+item.getEntityName());
                holder.setText(R.id.tv_item_name, item.getEntityName());
            }
        };


        recyclerView.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            // Positions 0 to 5 each open the editor with the same index, so row 3 calls
            // gotoEditTermActivity with 3; a tap on any later row does nothing.
            switch (position){
                case 0:
                    gotoEditTermActivity((Activity) mContext,0);
                    break;
                case 1:
                    gotoEditTermActivity((Activity) mContext,1);
                    break;
                case 2:
                    gotoEditTermActivity((Activity) mContext,2);
                    break;
                case 3:
                    gotoEditTermActivity((Activity) mContext,3);
                    break;
                case 4:
                    gotoEditTermActivity((Activity) mContext,4);
                    break;
                case 5:
                    gotoEditTermActivity((Activity) mContext,5);
                    break;
            }
            }
        });
    }


    /**
     * The index i is used three times: as the "RequestCode" extra, as the request code for the
     * result, and as the position of the condition sent under "ConditionListBean". It must be
     * within termListBeans.
     */
    public void gotoEditTermActivity(Activity activity,int i){
        Intent intent = new Intent(activity, EditTermActivity.class);
        intent.putExtra("RequestCode",i);
        intent.putExtra("ConditionListBean", termListBeans.get(i));
        ActivityUtils.startActivityForResult(activity, intent, i, 0, false);
    }
}

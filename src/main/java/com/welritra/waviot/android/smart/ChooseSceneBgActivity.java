/*
 * Lets the user pick a scene background image. Each time the screen starts, the presenter loads a
 * list of image URLs and hands it to setAdapter. setAdapter shows them in a two-column grid loaded
 * with Picasso. Tapping an image returns its URL under imgUrl with result code 1 and closes the
 * screen. A loading indicator stays up from onCreate until setAdapter runs.
 */
package com.welritra.waviot.android.smart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.tuya.smart.sdk.TuyaSdk;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.adapter.BaseRecyclerAdapter;
import com.welritra.waviot.android.base.adapter.RecyclerViewHolder;
import com.welritra.waviot.android.base.utils.ProgressUtil;
import com.welritra.waviot.android.base.widget.RoundRectImageView;
import com.welritra.waviot.android.smart.presenter.ChooseSceneBgPresenter;

import java.util.List;

/**
 * 选择情景背景页面
 */

public class ChooseSceneBgActivity extends MyBaseActivity implements IChooseSceneBgView {

    @BindView(R.id.rv_scenes_bg)
    public RecyclerView mSceneBgListView;
    public ChooseSceneBgPresenter mPresenter;
    /**
     * Replaced with a new adapter on every setAdapter call.
     */
    public BaseRecyclerAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_scene_bg);
        mPresenter = new ChooseSceneBgPresenter(this, this);
        // Shown before onStart starts the load; only setAdapter hides it, so it stays up if the
        // presenter never calls back.
        showProgress(true);
    }

    @Override
    public void showProgress(boolean show) {
        // The isShowLoading checks stop a second indicator from being shown and stop a hide when
        // none is showing.
        if(show){
            if (!ProgressUtil.isShowLoading()) {
                ProgressUtil.showLoading(this, "");
            }
        }else {
            if (ProgressUtil.isShowLoading()) {
                ProgressUtil.hideLoading();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from another screen, so the list is fetched again
        // and setAdapter rebuilds the grid each time.
        mPresenter.getSceneBgs();
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void setAdapter(List<String> dataList){
        showProgress(false);
        // The click listener captures this call's dataList, so tapped positions always refer to
        // the list passed in this call.
        adapter = new BaseRecyclerAdapter<String>(mSceneBgListView,dataList,R.layout.recycler_img_click) {
            @Override
            public void bindConvert(RecyclerViewHolder holder, int position, String imgUrl, boolean isScrolling) {
                RoundRectImageView imgView = holder.getView(R.id.iv_scene_bg);
                // Corners are rounded with 10; Picasso loads through the application context, so
                // the requests are not tied to this activity.
                imgView.setImageRound(10);
                Picasso.with(TuyaSdk.getApplication())
                        .load(imgUrl)
                        .into(imgView);
            }
        };

        // Two columns in the default vertical orientation.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        mSceneBgListView.setLayoutManager(gridLayoutManager);
        mSceneBgListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                // position indexes dataList directly; tapping the fourth image returns
                // dataList.get(3).
                intent.putExtra("imgUrl", dataList.get(position));
                // The caller receives result code 1, not RESULT_OK, together with imgUrl.
                setResult(1, intent);
                // The selected mark is made visible just before the screen closes.
                View selected = v.findViewById(R.id.iv_scene_bg_selcted);
                selected.setVisibility(View.VISIBLE);
                goBack();
            }
        });
    }
}

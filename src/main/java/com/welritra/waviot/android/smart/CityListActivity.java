/*
 * Shows a list of cities for weather conditions. The presenter is built with this view and
 * delivers cities through setCityList, which builds the adapter and click handler. Tapping a city
 * stores its id and name in preferences, which EditTermActivity reads as the default city next
 * time, and returns the city with result code 1.
 */
package com.welritra.waviot.android.smart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.adapter.BaseRecyclerAdapter;
import com.welritra.waviot.android.base.adapter.RecyclerViewHolder;
import com.welritra.waviot.android.smart.presenter.CityListPresenter;

import java.util.List;

/**
 * 选择城市：记为当前城市并以 "city" 返回
 */
public class CityListActivity extends MyBaseActivity implements ICityListView {
    private RecyclerView mCityListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        mCityListView = findViewById(R.id.rv_city_list);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The presenter is not kept in a field, so this screen relies only on its setCityList
        // callback.
        new CityListPresenter(this, this);
    }

    @Override
    public void setCityList(final List<PlaceFacadeBean> cities) {
        // A new adapter is built on each call, so a later call replaces the whole list.
        BaseRecyclerAdapter<PlaceFacadeBean> adapter = new BaseRecyclerAdapter<PlaceFacadeBean>(mCityListView, cities, R.layout.recycler_click_item) {
            @Override
            public void bindConvert(RecyclerViewHolder holder, int position, PlaceFacadeBean item, boolean isScrolling) {
                holder.setText(R.id.tv_item_name, item.getCity());
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The captured cities list is used, so positions map directly to its entries.
                PlaceFacadeBean city = cities.get(position);
                // CityId and CurrentCity are saved together; EditTermActivity treats a zero CityId
                // as having no saved city.
                PreferencesUtil.set("CityId", city.getCityId());
                PreferencesUtil.set("CurrentCity", city.getCity());
                Intent intent = new Intent();
                intent.putExtra("city", city);
                // Result code 1 with a "city" extra; EditTermActivity checks only the extra.
                setResult(1, intent);
                finish();
            }
        });
        mCityListView.setLayoutManager(new LinearLayoutManager(this));
        mCityListView.setAdapter(adapter);
    }
}

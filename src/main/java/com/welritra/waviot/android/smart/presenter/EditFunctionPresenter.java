/*
 * Shows a value list for one device function and returns the chosen value to the calling screen.
 * Each row has a checkbox. When its checked state changes, the presenter sets result code 1 with
 * the function type and the picked value, then asks the view to go back.
 */
package com.welritra.waviot.android.smart.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.adapter.BaseRecyclerAdapter;
import com.welritra.waviot.android.base.adapter.RecyclerViewHolder;
import com.welritra.waviot.android.smart.ChooseFunctionActivity;
import com.welritra.waviot.android.smart.IEditFunctionView;

import java.util.List;

public class EditFunctionPresenter  extends BasePresenter {
    private Context mContext;
    private IEditFunctionView mView;

    public EditFunctionPresenter (Context context,IEditFunctionView view){
        mContext =context;
        mView=view;
    }

    public BaseRecyclerAdapter<String> mAdapter;

    /**
     * type decides which extra is written: "bool" writes boolValue, "enum" writes enumValue, and
     * any other type returns only the type itself.
     */
    public void setRecyclerViewAdapter(RecyclerView recyclerView , List<String> list, String type) {
        mAdapter = new BaseRecyclerAdapter<String>(recyclerView, list, R.layout.recycler_select_item) {
            @Override
            public void bindConvert(
                    RecyclerViewHolder holder, final int position, final String item, boolean isScrolling
            ) {
                final CheckBox checkBox = holder.getView(R.id.item_checkbox);
                holder.setText(R.id.item_text,  item);
                // The listener fires on any change of state, so unchecking a box returns a value
                // just as checking does.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        Intent intent = new Intent(mContext, ChooseFunctionActivity.class);
                        intent.putExtra("type", type);
                        if (type.equals("bool")) {
                            // The boolean is false only when the row text equals the close_clock
                            // string. A row reading that text gives false, and every other row
                            // gives true.
                            intent.putExtra("boolValue", !item.equals(mContext.getString(R.string.close_clock)));
                        } else if (type.equals("enum")) {
                            intent.putExtra("enumValue", item);
                        }
                        ((Activity) mContext).setResult(1, intent);
                        mView.goBack();
                    }
                });
            }
        };


        recyclerView.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }
}

/*
 * Lists scene conditions or scene tasks in one row layout, each row with a name, a value and a
 * delete button. Conditions show their entity name and expression display; tasks get labels and
 * values derived from their action executor. A delete removes the item from the adapter's data and
 * calls refresh, which toggles the empty view and rebinds every row.
 */
package com.welritra.waviot.android.smart;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.adapter.BaseRecyclerAdapter;
import com.welritra.waviot.android.base.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 编辑页里的条件或动作列表：每行可删除，列表为空时显示 empty
 */
public class SceneItemAdapter<T> extends BaseRecyclerAdapter<T> {
    private final Context mContext;
    private final View mEmpty;

    /**
     * Sets a vertical linear layout, attaches itself and refreshes once, so the empty view matches
     * the starting items.
     */
    public SceneItemAdapter(RecyclerView recyclerView, List<T> items, View empty) {
        super(recyclerView, items, R.layout.recycler_scene_item);
        mContext = recyclerView.getContext();
        mEmpty = empty;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(this);
        refresh();
    }

    public void refresh() {
        mEmpty.setVisibility(realDatas.isEmpty() ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }

    @Override
    public void bindConvert(final RecyclerViewHolder holder, int position, T item, boolean isScrolling) {
        // T must be SceneCondition or SceneTask; any other type reaches the cast below and throws
        // ClassCastException.
        if (item instanceof SceneCondition) {
            SceneCondition condition = (SceneCondition) item;
            holder.setText(R.id.tv_item_name, condition.getEntityName());
            holder.setText(R.id.tv_item_value, condition.getExprDisplay());
        } else {
            SceneTask task = (SceneTask) item;
            holder.setText(R.id.tv_item_name, getTaskName(task));
            holder.setText(R.id.tv_item_value, getTaskValue(task));
        }
        holder.getView(R.id.tv_item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the button is tapped, so it names the row's current
                // place in the data.
                realDatas.remove(holder.getAdapterPosition());
                refresh();
            }
        });
    }

    private String getTaskName(SceneTask task) {
        // Four executors get fixed labels; any other, such as a device action, shows the entity
        // name.
        switch (task.getActionExecutor()) {
            case "delay":
                return mContext.getString(R.string.delay);
            case "appPushTrigger":
                return mContext.getString(R.string.send_remind);
            case "ruleTrigger":
                return mContext.getString(R.string.run_scene);
            case "ruleEnable":
                return mContext.getString(R.string.trigger_automation);
            default:
                return task.getEntityName();
        }
    }

    private String getTaskValue(SceneTask task) {
        Map<String, Object> property = task.getExecutorProperty();
        switch (task.getActionExecutor()) {
            case "delay":
                // minutes then seconds from the executor properties fill the two format arguments
                // of delay_time.
                return mContext.getString(R.string.delay_time, property.get("minutes"), property.get("seconds"));
            case "appPushTrigger":
                return mContext.getString(R.string.message_center);
            case "dpIssue":
                // 设备动作：开关显示开启/关闭，其他显示取值
                List<String> values = new ArrayList<>();
                // Values come in the map's iteration order, each Boolean as the open or close
                // label and anything else through String.valueOf; true and 50 give the open label,
                // a full-width comma, then 50.
                for (Object value : property.values()) {
                    if (value instanceof Boolean) {
                        values.add(mContext.getString((Boolean) value ? R.string.open_clock : R.string.close_clock));
                    } else {
                        values.add(String.valueOf(value));
                    }
                }
                return TextUtils.join("，", values);
            default:
                // ruleTrigger and ruleEnable have no case of their own here, so their value column
                // also shows the entity name.
                return task.getEntityName();
        }
    }
}

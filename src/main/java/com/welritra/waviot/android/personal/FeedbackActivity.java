/*
 * Lets the user write a fault report (description, contact, problem category and device) and send
 * it through the Tuya feedback manager. onCreate takes either a fixed device name or a JSON device
 * list from the intent, wires a live character counter, and starts two async fetches: the category
 * list, kept in feedbackTypeRespBeans, and the earlier submitted feedback, which is only logged.
 * The category and device popups share the one popupWindow field, dim the window while open and
 * restore it on dismiss. Picking a category sets hdId and hdType, sometimes by matching the chosen
 * device name, and toSubmit calls addFeedback only when content, contact and hdId are all
 * non-empty.
 */
package com.welritra.waviot.android.personal;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.feedback.FeedbackBean;
import com.tuya.smart.sdk.bean.feedback.FeedbackMsgBean;
import com.tuya.smart.sdk.bean.feedback.FeedbackTypeRespBean;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.adapter.BaseRecyclerAdapter;
import com.welritra.waviot.android.base.adapter.RecyclerViewHolder;
import com.welritra.waviot.android.base.utils.FastJsonUtils;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.base.widget.RoundRectImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
public class FeedbackActivity extends MyBaseActivity {
    @BindView(R.id.et_fault_content)
    public EditText mContent;
    @BindView(R.id.tv_input_count)
    public TextView mCount;
    @BindView(R.id.tv_device_name)
    public TextView mDevName;
    @BindView(R.id.et_contact_way)
    public EditText mContact;
    @BindView(R.id.tv_problem_type)
    public TextView mType;

    /**
     * Holds whichever popup was shown last; the item click handlers dismiss through this field, so
     * each new popup replaces the reference to the earlier one.
     */
    private PopupWindow popupWindow;

    /**
     * Empty until a category resolves to an entry; toSubmit treats empty as "no category chosen",
     * and a multi-entry category with no title equal to devName leaves it empty.
     */
    private String hdId = "";//向后台发送的问题类型
    private int hdType = 0;//向后台发送的问题类型
    /**
     * Starts empty, so the category popup shows no rows until the getFeedbackType callback
     * replaces this list.
     */
    private List<FeedbackTypeRespBean> feedbackTypeRespBeans = new ArrayList<>();
    /**
     * Parsed from the "deviceBeans" extra only when no "deviceName" extra was passed; it stays
     * null if parsing throws.
     */
    private List<DeviceBean> deviceBeans;
    private String deviceBeansStr;
    /**
     * Holds at most one id, the device picked last, which the grid uses to decide where to show
     * the check icon.
     */
    private List<String> deviceIds = new ArrayList<>();
    /**
     * Set from the intent or by a device pick; setAdapter compares category entry titles against
     * it.
     */
    private String devName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        // A "deviceName" extra fixes the device; without it the label becomes a prompt and a tap
        // on it opens the device picker.
        devName = getIntent().getStringExtra("deviceName");
        if (devName == null) {
            mDevName.setText(getString(R.string.choose_faulty_dev));
            deviceBeansStr = getIntent().getStringExtra("deviceBeans");
            try {
                deviceBeans = FastJsonUtils.getBeanList(deviceBeansStr, DeviceBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDevName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showChooseDevPopWindow();
                }
            });
        } else {
            mDevName.setText("设备：" + devName);
        }

        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts the whole field text on each change, so pastes and deletions update the
                // counter as well as single keystrokes.
                String content = mContent.getText().toString();
                mCount.setText(String.valueOf(content.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        //1.获取反馈类型
        getFeedbackType();

        //2.获取已提交的反馈列表
        getFeedbackList();
    }

    /**
     * On success it shows a toast and leaves the screen through goBack; on failure it appends the
     * server message to the toast and keeps the form filled in.
     */
    private void addFeedback(String content, String contact, String hdId, int hdType) {
        TuyaHomeSdk.getTuyaFeekback().getFeedbackManager().addFeedback(content, contact, hdId, hdType, new ITuyaDataCallback<FeedbackMsgBean>() {
            @Override
            public void onSuccess(FeedbackMsgBean result) {
                ToastUtil.showToast(FeedbackActivity.this, getString(R.string.submit_success));
                goBack();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtil.showToast(FeedbackActivity.this, getString(R.string.submit_failed) + "，" + errorMessage);
            }
        });
    }

    /**
     * The fetch is asynchronous; a category popup opened before it returns keeps the old empty
     * list, because setAdapter holds that list reference.
     */
    public void getFeedbackType() {
        TuyaHomeSdk.getTuyaFeekback().getFeedbackManager().getFeedbackType(new ITuyaDataCallback<List<FeedbackTypeRespBean>>() {
            @Override
            public void onSuccess(List<FeedbackTypeRespBean> result) {
                L.d("故障分类", JSON.toJSONString(result));
                feedbackTypeRespBeans = result;
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtil.showToast(FeedbackActivity.this, errorMessage);
            }
        });
    }

    /**
     * Only logs the earlier submitted feedback; errors are ignored.
     */
    public void getFeedbackList() {
        TuyaHomeSdk.getTuyaFeekback().getFeedbackManager().getFeedbackList(new ITuyaDataCallback<List<FeedbackBean>>() {
            @Override
            public void onSuccess(List<FeedbackBean> result) {
                L.d("已提交的反馈列表", JSON.toJSONString(result));
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        });
    }


    @OnClick(R.id.iv_back)
    public void goBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_problem_type)
    public void goChooseProblemType() {
        showPopWindow();
    }

    /**
     * Builds a new popup on each call, titled for problem categories and anchored at the bottom;
     * being focusable and outside-touchable, it closes on a tap outside, and closing runs lighton.
     */
    public void showPopWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_feedback_type, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView title = contentView.findViewById(R.id.tv_pop_title);
        title.setText(getString(R.string.select_problem_class));
        RecyclerView recycleView = contentView.findViewById(R.id.rv_feedback_type);

        setAdapter(recycleView, feedbackTypeRespBeans);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });

        // The background drawable, together with focusable and outside-touchable, is what lets a
        // tap outside close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //给popupWindow设置动画
        popupWindow.setAnimationStyle(R.style.popup_anim);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the window only after the popup is shown; the dismiss listener undoes it through
        // lighton.
        lightoff();
    }

    /**
     * Same popup setup as showPopWindow, but titled for devices and filled with the device grid;
     * it reuses the category layout and its RecyclerView id.
     */
    public void showChooseDevPopWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_feedback_type, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView title = contentView.findViewById(R.id.tv_pop_title);
        title.setText(getString(R.string.select_dev));
        RecyclerView recycleView = contentView.findViewById(R.id.rv_feedback_type);

        setChooseDevAdapter(recycleView, deviceBeans);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //给popupWindow设置动画
        popupWindow.setAnimationStyle(R.style.popup_anim);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        lightoff();
    }

    public void setChooseDevAdapter(RecyclerView rv, final List<DeviceBean> deviceBeans) {
        BaseRecyclerAdapter<DeviceBean> adapter = new BaseRecyclerAdapter<DeviceBean>(rv, deviceBeans, R.layout.recycler_feedback_dev_choose) {
            @Override
            public void bindConvert(RecyclerViewHolder holder, int position, DeviceBean item, boolean isScrolling) {
                ImageView imageView = holder.getView(R.id.iv_device_choose_icon);
                // The check icon is visible only for the device whose id is in deviceIds, that is,
                // the last one picked.
                if (deviceIds.contains(item.getDevId())) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }

                RoundRectImageView iv_device_icon = holder.getView(R.id.riv_device_icon);
                iv_device_icon.setImageRound(20);
                Picasso.with(TuyaSdk.getApplication()).load(item.getIconUrl()).into(iv_device_icon);

                holder.setText(R.id.tv_device_name, item.getName());
            }
        };

        rv.setAdapter(adapter);
        // Four devices per row.
        rv.setLayoutManager(new GridLayoutManager(this, 4));

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, final int pos) {
                // A pick updates devName and the label, then replaces deviceIds with this one id,
                // so only this device shows the check after the redraw.
                devName = deviceBeans.get(pos).getName();
                mDevName.setText("设备：" + devName);

                deviceIds.clear();
                deviceIds.add(deviceBeans.get(pos).getDevId());
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();//关闭弹窗
            }
        });
    }


    /**
     * One row per category type; a tap on a row turns that category into the hdId and hdType sent
     * on submit.
     */
    public void setAdapter(RecyclerView rv, List<FeedbackTypeRespBean> result) {

        BaseRecyclerAdapter<FeedbackTypeRespBean> adapter = new BaseRecyclerAdapter<FeedbackTypeRespBean>(rv, result, R.layout.recycler_feedback_type_click) {
            @Override
            public void bindConvert(RecyclerViewHolder holder, int position, FeedbackTypeRespBean item, boolean isScrolling) {
                holder.setText(R.id.item_text, item.getType());
            }
        };

        rv.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, final int pos) {
                popupWindow.dismiss();//关闭弹窗
                mType.setText(result.get(pos).getType());//显示问题类型

                // A category with a single entry maps straight to that entry, whatever device is
                // chosen.
                if (result.get(pos).getList().size() == 1) {//list里面只有一个id和一个title
                    hdId = result.get(pos).getList().get(0).getHdId();
                    hdType = result.get(pos).getList().get(0).getHdType();
                } else {
                    // Otherwise reset, then take the entry whose title equals devName; if several
                    // match the last wins. Example: titles "Lamp" and "Plug" with devName "Plug"
                    // give Plug's ids, while a null devName matches none and submit stays blocked.
                    hdId = "";
                    hdType = 0;
                    for (int i = 0; i < result.get(pos).getList().size(); i++) {
                        if (result.get(pos).getList().get(i).getTitle().equals(devName)) {
                            hdId = result.get(pos).getList().get(i).getHdId();
                            hdType = result.get(pos).getList().get(i).getHdType();
                        }
                    }
                }
            }
        });
    }


    /**
     * Checks run in order (content, then contact, then category) and only the first missing item
     * is reported.
     */
    @OnClick(R.id.tv_submit)
    public void toSubmit() {
        String content = mContent.getText().toString();
        String contact = mContact.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(FeedbackActivity.this, getString(R.string.input_fault_descrip));
        } else if (TextUtils.isEmpty(contact)) {
            ToastUtil.showToast(FeedbackActivity.this, getString(R.string.input_contact_info));
        } else if (TextUtils.isEmpty(hdId)) {
            ToastUtil.showToast(FeedbackActivity.this, "请" + getString(R.string.select_problem_class));
        } else {
            addFeedback(content, contact, hdId, hdType);
        }
    }

    // 在popupWindow启动时，调用这个方法，使背景变暗
    private void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        // The attributes object is changed in place but only takes effect once written back with
        // setAttributes.
        getWindow().setAttributes(lp);
    }

    // 在popupWindow消失时，调用这个方法，使背景恢复透明
    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }
}

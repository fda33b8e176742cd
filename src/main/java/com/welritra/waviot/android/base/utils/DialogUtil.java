/*
 * Builds and shows a titleless dialog from a layout with a title, a content text and two buttons;
 * the plain variant uses a message layout, the input variant one whose content field starts with
 * the given text.
 */
package com.welritra.waviot.android.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welritra.waviot.android.R;

/**
 * 两个按钮的对话框；两个按钮都交给同一个 listener，按 id 区分
 */
public class DialogUtil {

    public static Dialog customLayoutDialog(Context context, String title, String msg, String leftBtn, String rightBtn, View.OnClickListener listener) {
        return show(context, R.layout.dialog_custom_layout, title, msg, leftBtn, rightBtn, listener);
    }

    /**
     * 输入框 dialog_content 里预先填入 text
     */
    public static Dialog customInputLayoutDialog(Context context, String title, String text, String leftBtn, String rightBtn, View.OnClickListener listener) {
        return show(context, R.layout.dialog_custom_input_layout, title, text, leftBtn, rightBtn, listener);
    }

    private static Dialog show(Context context, int layoutId, String title, String content, String leftBtn, String rightBtn, View.OnClickListener listener) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        TextView titleView = dialog.findViewById(R.id.dialog_title);
        titleView.setText(title);
        // A null or empty title hides the title view.
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.dialog_content)).setText(content);
        TextView left = dialog.findViewById(R.id.dialog_left_button);
        TextView right = dialog.findViewById(R.id.dialog_right_button);
        left.setText(leftBtn);
        right.setText(rightBtn);
        // Neither button dismisses the dialog on its own; the listener closes it through the
        // returned Dialog, telling the buttons apart by view id.
        left.setOnClickListener(listener);
        right.setOnClickListener(listener);
        dialog.show();
        return dialog;
    }
}

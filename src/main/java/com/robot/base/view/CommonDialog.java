/*
 * Builds a Dialog with no title bar from the base_dialog_common layout. The Builder only stores
 * texts, colors and callbacks, and create() binds them to the layout's views. Because views are
 * touched only in create(), the setters can be called in any order beforehand. A setter called
 * after create() does not change a dialog that was already returned, since create() reads the
 * fields once.
 */
package com.robot.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.robot.base.R;
import com.robot.base.base.callback.RobotCallBackBoolean;

/**
 * A message dialog with an optional title and two buttons. A button click only calls its
 * callback; the callback dismisses the dialog.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String des;
        /**
         * A color int that is never set stays 0, and Android draws color 0 as fully transparent
         * text, so callers should set desColor and both button colors.
         */
        private int desColor;
        private String positiveText;
        private int positiveColor;
        private RobotCallBackBoolean positiveCallBack;
        private String negativeText;
        private int negativeColor;
        private RobotCallBackBoolean negativeCallBack;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDes(String des) {
            this.des = des;
            return this;
        }

        public Builder setDesColor(int color) {
            this.desColor = color;
            return this;
        }

        public Builder setPositiveButton(String text, int color, RobotCallBackBoolean callBack) {
            positiveText = text;
            positiveColor = color;
            positiveCallBack = callBack;
            return this;
        }

        public Builder setNegativeButton(String text, int color, RobotCallBackBoolean callBack) {
            negativeText = text;
            negativeColor = color;
            negativeCallBack = callBack;
            return this;
        }

        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(context);
            // Android requires window features to be requested before content is added, so this
            // call must come before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.base_dialog_common);
            // With no title, the title view keeps the visibility it has in the layout.
            if (title != null) {
                TextView tvTitle = dialog.findViewById(R.id.tv_dialog_title);
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            }
            TextView tvDes = dialog.findViewById(R.id.tv_dialog_des);
            // A null des leaves the message view empty.
            tvDes.setText(des);
            tvDes.setTextColor(desColor);
            // Both buttons are always bound, each with its own which value, so both
            // setPositiveButton and setNegativeButton should be called before create().
            setButton(dialog, R.id.tv_dialog_positive, positiveText, positiveColor, positiveCallBack, RobotCallBackBoolean.YES);
            setButton(dialog, R.id.tv_dialog_negative, negativeText, negativeColor, negativeCallBack, RobotCallBackBoolean.NO);
            return dialog;
        }

        private static void setButton(CommonDialog dialog, int id, String text, int color,
                                      RobotCallBackBoolean callBack, int which) {
            TextView button = dialog.findViewById(id);
            button.setText(text);
            button.setTextColor(color);
            // Passes which (YES or NO) and the dialog to the callback, so one callback can serve
            // both buttons and decide whether to dismiss.
            button.setOnClickListener(v -> callBack.action(which, dialog));
        }
    }
}

// Stand-in for the Toasty library (es.dmoral.toasty): coloured short toasts whose view is a
// horizontal LinearLayout holding an icon and the message.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {

    public static Toast info(Context context, CharSequence message) {
        return custom(context, message, 0xFF3F51B5, android.R.drawable.ic_dialog_info);
    }

    public static Toast error(Context context, CharSequence message) {
        return custom(context, message, 0xFFD50000, android.R.drawable.ic_delete);
    }

    public static Toast warning(Context context, CharSequence message) {
        return custom(context, message, 0xFFFFA900, android.R.drawable.ic_dialog_alert);
    }

    public static Toast success(Context context, CharSequence message) {
        return custom(context, message, 0xFF388E3C, android.R.drawable.checkbox_on_background);
    }

    private static Toast custom(Context context, CharSequence message, int color, int icon) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(icon);
        iconView.setColorFilter(Color.WHITE);
        layout.addView(iconView);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setPadding(pad, 0, pad, 0);
        layout.addView(text);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        return toast;
    }
}

/*
 * Static setters that apply boolean flags to a view's selection, visibility, typeface weight,
 * enabled state and hover listener. Each call acts at once on the given view.
 */
package com.robot.base.view.binding;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.robot.base.R;

public class ViewStateBinding {

    public static void isSelected(View view, boolean isSelected) {
        view.setSelected(isSelected);
    }

    public static void isGone(View view, boolean isGone) {
        // True removes the view from layout entirely; false always gives VISIBLE, so INVISIBLE is
        // never set here.
        view.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    public static void setBold(TextView view, boolean isBold) {
        // Resets the typeface to DEFAULT, so any custom font family on the view is dropped.
        view.setTypeface(Typeface.DEFAULT, isBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public static void setEnable(View view, boolean isEnable) {
        view.setEnabled(isEnable);
    }

    /**
     * Hover enter sets an image background and exit clears it, replacing any background the view
     * had before. False removes the hover listener.
     */
    public static void setOnHover(View view, boolean isEnable) {
        view.setOnHoverListener(!isEnable ? null : new View.OnHoverListener() {
            @Override
            public boolean onHover(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_HOVER_ENTER:
                        System.out.println("bottom ACTION_HOVER_ENTER");
                        view.setBackgroundResource(R.mipmap.ic_back_black);
                        break;
                    case MotionEvent.ACTION_HOVER_MOVE:
                        System.out.println("bottom ACTION_HOVER_MOVE");
                        break;
                    case MotionEvent.ACTION_HOVER_EXIT:
                        System.out.println("bottom ACTION_HOVER_EXIT");
                        view.setBackgroundColor(Color.TRANSPARENT);
                        break;
                }
                // Returning false leaves each hover event unconsumed, so the view's other hover
                // handling still runs.
                return false;
            }
        });
    }
}

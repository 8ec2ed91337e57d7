/*
 * AppCompatTextView subclass with no added behaviour. Its constructors pass their arguments
 * straight up, so it can be created in code or inflated from XML with attributes and a style.
 */
package com.robot.base.view.textview.time;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TimeTextView  extends AppCompatTextView {
    public TimeTextView(Context context) {
        super(context);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

// Stand-in for the ShadowLayout library (com.lihang): a plain FrameLayout; it draws no shadow and
// reads no attributes.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

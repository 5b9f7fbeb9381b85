// Stand-in for BackgroundLibrary's BLLinearLayout: a plain LinearLayout (layouts set their backgrounds with android:background).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for BackgroundLibrary's BLFrameLayout: a plain FrameLayout (layouts set their backgrounds with android:background).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BLFrameLayout extends FrameLayout {
    public BLFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

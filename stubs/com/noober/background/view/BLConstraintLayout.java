// Stand-in for BackgroundLibrary's BLConstraintLayout: a plain ConstraintLayout (layouts set their backgrounds with android:background).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BLConstraintLayout extends ConstraintLayout {
    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

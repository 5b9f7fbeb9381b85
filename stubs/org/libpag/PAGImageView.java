// Stand-in for libpag's PAGImageView (a native renderer): a plain View that draws nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGImageView extends View {
    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes a file path, a URL or "assets://name"; nothing is loaded here. */
    public void setPath(String path) {
    }

    public void setRepeatCount(int repeatCount) {
    }

    public void play() {
    }
}

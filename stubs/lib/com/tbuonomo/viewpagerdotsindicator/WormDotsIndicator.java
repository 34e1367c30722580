// Stand-in for the dots indicator library's WormDotsIndicator (not served here): only the view class that
// ActivityDashboardNewBinding names; no member of it is called.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WormDotsIndicator extends FrameLayout {
    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

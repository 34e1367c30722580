// Stand-in for the budiyev code-scanner library's CodeScannerView (not served here): the view class that
// FragmentScannerBinding names.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stands in for the budiyev code-scanner library's DecodeCallback (not served here): receives a decoded code,
// on the scanner's decoder thread.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}

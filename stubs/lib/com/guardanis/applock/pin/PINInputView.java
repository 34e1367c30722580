// Stand-in for com.guardanis.applock.pin.PINInputView of the guardanis AppLock library, which no
// registry here serves. It declares only what com.ixvotia.megadock.applock.PINInputView calls or
// overrides; that subclass does all of the work.
package com.guardanis.applock.pin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PINInputView extends LinearLayout {

    public PINInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void setupEditText();

    protected abstract EditText inflateFakeEditText();

    public abstract PINInputView setInputViewsCount(int count);

    public abstract PINInputView reset();

    public abstract void ensureKeyboardVisible();

    public abstract String getText();

    public abstract void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener);

    public abstract void setPasswordCharactersEnabled(boolean enabled);

    public abstract void setPasswordCharacter(String character);

    public abstract boolean matchesRequiredPINLength(String text);
}

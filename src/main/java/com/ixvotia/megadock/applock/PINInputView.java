/*
 * Draws a row of PIN slots on a canvas and takes digits through a hidden EditText, which it
 * inflates and adds as a child. Each edit reaches afterTextChanged, which caps input at
 * inputViewsCount, keeps lastText in step, starts per-slot in or out animations and calls the
 * changed and entered listeners. onDraw then renders each slot with either a masked or a plain
 * character. Slot geometry is computed lazily from the canvas size on the first draw, or when the
 * slot count changes. Animators are tracked per slot, so a new animation on a slot cancels the one
 * already running there.
 */
package com.ixvotia.megadock.applock;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvotia.megadock.R;

import java.util.WeakHashMap;

/**
 * Modern PIN input view with improved styling and usability features.
 * This is a customized version of the PINInputView from Applock library.
 */
public class PINInputView extends com.guardanis.applock.pin.PINInputView implements TextWatcher {

    /**
     * One renderer per PIN position; it stays null until the first onDraw and is rebuilt whenever
     * its length no longer equals inputViewsCount.
     */
    private PINItemView[] pinItemViews;
    /**
     * Number of PIN digits. setInputViewsCount limits it to 4 through 10 inclusive; it both caps
     * input length and defines when a PIN is complete.
     */
    private int inputViewsCount = 4;

    /**
     * Last accepted text. afterTextChanged compares against it to tell a deletion from an
     * insertion, and restores it when input overflows.
     */
    private String lastText = "";
    private EditText editText;

    /**
     * The text and background paints are handed to every slot view, so changing one of them
     * affects all slots.
     */
    private Paint itemTextPaint, itemBackgroundPaint, itemFilledPaint, itemEmptyPaint;
    private boolean passwordCharactersEnabled = true;
    /**
     * Shown in place of each entered digit while passwordCharactersEnabled is true.
     */
    private String passwordCharacter = "●";

    /**
     * Keys are held weakly, so an entry can drop out once its slot view is no longer referenced;
     * the value is the slot's current animator, or null after a cancel.
     */
    private WeakHashMap<PINItemView, PINItemAnimator> animators = new WeakHashMap<>();

    /**
     * Both fields start in dp and init converts them to pixels once; the setters take dp and
     * convert immediately, so after construction the fields always hold pixels.
     */
    private int itemSpacing = 16; // In dp
    private int itemRadius = 12; // In dp
    /**
     * Chooses the slot padding in setupItemViews: itemRadius when true, a fifth of the computed
     * radius when false.
     */
    private boolean useModernStyle = true;

    public PINInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the superclass constructor, so the edit text and paints exist only from this
        // point on.
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // View groups skip onDraw by default; clearing this flag is what lets the slots be
        // painted.
        setWillNotDraw(false);
        setupEditText();

        // The TypedArray must be recycled after reading, which happens at the end of this method.
        TypedArray styled = this.getContext().obtainStyledAttributes(attrs, R.styleable.PINInputView);

        this.itemTextPaint = new Paint();
        // A missing attribute falls back to the resource color.
        this.itemTextPaint.setColor(styled.getColor(R.styleable.PINInputView_pinTextColor, getResources().getColor(R.color.applock__item_text)));
        this.itemTextPaint.setAntiAlias(true);
        this.itemTextPaint.setTextAlign(Paint.Align.CENTER);

        this.itemBackgroundPaint = new Paint();
        this.itemBackgroundPaint.setColor(styled.getColor(R.styleable.PINInputView_pinBackgroundColor, getResources().getColor(R.color.applock__item_background)));
        this.itemBackgroundPaint.setAntiAlias(true);
        this.itemBackgroundPaint.setStyle(Paint.Style.STROKE);
        this.itemBackgroundPaint.setStrokeWidth(dpToPx(2));

        this.itemFilledPaint = new Paint();
        this.itemFilledPaint.setColor(getResources().getColor(R.color.applock__item_background));
        this.itemFilledPaint.setAntiAlias(true);
        this.itemFilledPaint.setStyle(Paint.Style.FILL);

        this.itemEmptyPaint = new Paint();
        this.itemEmptyPaint.setColor(getResources().getColor(android.R.color.darker_gray));
        this.itemEmptyPaint.setAntiAlias(true);
        this.itemEmptyPaint.setStyle(Paint.Style.STROKE);
        this.itemEmptyPaint.setStrokeWidth(dpToPx(2));

        // Resets these to their defaults regardless of any XML attributes, so length and mask
        // character change only through the setters.
        this.inputViewsCount = 4;
        this.passwordCharacter = "●";

        styled.recycle();
        
        // Convert dp to px
        itemSpacing = dpToPx(itemSpacing);
        // Example: at density 2, itemSpacing 16 becomes 32 px and itemRadius 12 becomes 24 px.
        itemRadius = dpToPx(itemRadius);
    }

    @Override
    protected void setupEditText() {
        removeAllViews(); // Ensure no duplicate views

        // The edit text is the only source of PIN content; the slots only render what it holds.
        this.editText = inflateFakeEditText();
        // Registering this view as the watcher routes every edit through afterTextChanged.
        this.editText.addTextChangedListener(this);
        addView(editText);
    }

    @Override
    protected EditText inflateFakeEditText() {
        // Passing this view as parent with attachToRoot false gives the inflated view proper
        // layout params without adding it; setupEditText adds it itself.
        return (EditText) LayoutInflater.from(getContext())
                .inflate(R.layout.applock__fake_edit_text, PINInputView.this, false);
    }

    @Override
    public PINInputView setInputViewsCount(int count) {
        // Both bounds are inclusive: 4 and 10 are accepted, while 3 or 11 throw before any state
        // changes.
        if (count < 4 || count > 10) {
            throw new IllegalArgumentException("PIN length must be between 4 and 10 digits");
        }
        this.inputViewsCount = count;
        // Changing the count clears the entered text; onDraw then sees that the slot array length
        // differs and rebuilds the slots.
        return reset();
    }

    @Override
    public PINInputView reset() {
        // lastText is cleared before setText, so the afterTextChanged call that setText("")
        // triggers sees equal lengths and does nothing. The explicit animateLastOut below then
        // animates out every slot from index 0 that is not already out.
        this.lastText = "";
        this.editText.setText("");
        // Before the first draw there are no slots to animate.
        if (this.pinItemViews != null) {
            this.animateLastOut();
        }
        return this;
    }

    /**
     * Same as reset, without the return value.
     */
    public void clear() {
        reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for ACTION_DOWN keeps the rest of the gesture coming to this view; only
        // the down event opens the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ensureKeyboardVisible();
            return true;
        } else return super.onTouchEvent(event);
    }

    @Override
    public void ensureKeyboardVisible() {
        // The edit text is focused first so the soft keyboard targets it; showSoftInput gets flag
        // 0 and is skipped if the service is unavailable.
        this.editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) imm.showSoftInput(PINInputView.this.editText, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Slot geometry depends on the canvas size and the count, so it is built here rather than
        // in init; a count change triggers a rebuild.
        if (this.pinItemViews == null || this.pinItemViews.length != this.inputViewsCount) {
            setupItemViews(canvas);
        }

        String text = this.editText.getText().toString();

        for (int i = 0; i < this.pinItemViews.length; i++) {
            // Slots past the text length draw an empty string. Filled slots show the mask, or the
            // digit at that index when masking is off; for example, text "12" with 4 slots draws
            // "●", "●", "", "".
            String character = i < text.length() ?
                    (this.passwordCharactersEnabled ? this.passwordCharacter : text.substring(i, i + 1))
                    : "";

            this.pinItemViews[i].draw(canvas, character);
        }
    }

    private void setupItemViews(Canvas canvas) {
        this.pinItemViews = new PINItemView[this.inputViewsCount];

        // Example: width 1000 px, no padding, 4 slots and 32 px spacing give totalSpacing 96,
        // availableWidth 904 and itemSize 226.
        int totalSpacing = itemSpacing * (inputViewsCount - 1);
        int availableWidth = canvas.getWidth() - totalSpacing - (getPaddingLeft() + getPaddingRight());
        int itemSize = availableWidth / this.inputViewsCount;
        
        // Ensure PIN items fit the height too
        int radius = Math.min(itemSize / 2, canvas.getHeight() / 2);

        // With itemSize 226 and a height of 200, radius is min(113, 100) = 100, so padding is {24,
        // 100} in modern style at density 2, or {20, 100} in classic style.
        int[] padding = new int[]{
                useModernStyle ? itemRadius : (int) (radius * 0.2f),
                radius
        };

        // Text size scales with the radius: a radius of 100 gives 85 px.
        this.itemTextPaint.setTextSize((int)(radius * 0.85));

        for (int i = 0; i < this.pinItemViews.length; i++) {
            // Each slot gets its own center point, while padding and paints are shared across
            // slots.
            float[] position = getPositionInCanvas(canvas, i, itemSize);

            this.pinItemViews[i] = new PINItemView(
                    position,
                    padding,
                    this.itemTextPaint,
                    this.itemBackgroundPaint
            );
        }
    }

    private float[] getPositionInCanvas(Canvas canvas, int index, int itemSize) {
        int totalSpacing = itemSpacing * (inputViewsCount - 1);
        // Centering uses the full canvas width, so left and right padding only shrink itemSize;
        // with the numbers above, totalWidth is 1000 and startX is 0.
        int totalWidth = (inputViewsCount * itemSize) + totalSpacing;
        int startX = (canvas.getWidth() - totalWidth) / 2; // Center everything
        // x is the slot center: index 1 gives 0 + 226 + 32 + 113 = 371. The height is halved in
        // integer math before becoming a float.
        float x = startX + (index * itemSize) + (index * itemSpacing) + (itemSize / 2);
        float y = canvas.getHeight() / 2;

        return new float[]{x, y};
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null || this.lastText == null) return;

        String newText = s.toString();

        // Overflow example: with 4 slots and lastText "1234", typing gives "12345". The field is
        // reset to "1234" and the cursor moves to the end; that setText re-enters here with equal
        // lengths and matches no branch.
        if (this.inputViewsCount < newText.length()) {
            this.editText.setText(this.lastText);
            this.editText.setSelection(this.editText.getText().length());
        } else if (newText.length() < this.lastText.length()) {
            this.animateLastOut();
            this.lastText = newText;
            notifyPINChanged(newText);
        } else if (this.lastText.length() < newText.length()) {
            this.animateLastIn();
            this.lastText = newText;
            notifyPINChanged(newText);

            // Fires only when growth reaches the full length; deleting from a full PIN does not
            // call it.
            if (newText.length() == this.inputViewsCount && pinEnteredListener != null) {
                pinEnteredListener.onPINEntered(newText);
            }
        }
    }

    private void notifyPINChanged(String pin) {
        if (pinChangedListener != null) {
            // Called on every growth or shrink, with complete true only when the length equals
            // inputViewsCount.
            pinChangedListener.onPINChanged(pin, pin.length() == inputViewsCount);
        }
    }

    private void animateLastOut() {
        // The index is the current text length, so every slot from there to the end is animated
        // out, skipping slots that are already out.
        int index = this.editText.getText().toString().length();

        for (int i = this.pinItemViews.length - 1; index <= i; i--) {
            if (!this.pinItemViews[i].isAnimatedOut()) animate(this.pinItemViews[i], PINItemAnimator.ItemAnimationDirection.OUT);
        }
    }

    private void animateLastIn() {
        // Targets the last filled slot; callers reach this only after the text grew, so the length
        // is at least 1.
        int index = this.editText.getText().toString().length() - 1;

        animate(this.pinItemViews[index], PINItemAnimator.ItemAnimationDirection.IN);
    }

    private void animate(PINItemView pinItemView, PINItemAnimator.ItemAnimationDirection direction) {
        // Cancelling first keeps two animators from driving the same slot at once.
        cancelPreviousAnimation(pinItemView);

        pinItemView.setAnimationDirection(direction);

        PINItemAnimator animator = new PINItemAnimator(this, pinItemView, direction);

        // Recorded so the next animate call on this slot can cancel it.
        this.animators.put(pinItemView, animator);

        animator.start();
    }

    private void cancelPreviousAnimation(PINItemView pinItemView) {
        PINItemAnimator previousAnimation = this.animators.get(pinItemView);

        if (previousAnimation != null) {
            try {
                previousAnimation.cancel();

                // Keeps the key but clears its value, so the next lookup gets null and skips the
                // cancel.
                this.animators.put(pinItemView, null);
            } catch (Exception e){
                // A failed cancel is only logged; animate still goes on to start the new animator.
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows an error animation by shaking the PIN input
     */
    public void shakeError() {
        // Offsets are in pixels and decay to 0, so after 500 ms the view ends where it started.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> setTranslationX((float) animation.getAnimatedValue()));
        animator.start();
    }

    /**
     * Shows a success animation on the PIN input
     */
    public void animateSuccess() {
        // Quick bounce animation
        ValueAnimator scaleUpAnimator = ValueAnimator.ofFloat(1.0f, 1.1f);
        scaleUpAnimator.setDuration(150);
        scaleUpAnimator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            setScaleX(scale);
            setScaleY(scale);
        });

        ValueAnimator scaleDownAnimator = ValueAnimator.ofFloat(1.1f, 1.0f);
        scaleDownAnimator.setDuration(150);
        scaleDownAnimator.setStartDelay(150);
        scaleDownAnimator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            setScaleX(scale);
            setScaleY(scale);
        });

        // Both start together, but the 150 ms start delay makes the second run right after the
        // first, so the view grows to 110% and returns to 100% over 300 ms.
        scaleUpAnimator.start();
        scaleDownAnimator.start();
    }

    @Override
    public String getText() {
        return this.editText.getText().toString();
    }

    /**
     * Sets colors for the PIN dots
     * 
     * @param filledColor Color for filled PIN dots
     * @param emptyColor Color for empty PIN dots
     */
    public void setColors(int filledColor, int emptyColor) {
        this.itemFilledPaint.setColor(filledColor);
        this.itemEmptyPaint.setColor(emptyColor);
        invalidate();
    }
    
    /**
     * Sets the radius for PIN dots
     * 
     * @param radiusDp Radius in dp
     */
    public void setDotRadius(int radiusDp) {
        // Stored in pixels. setupItemViews reads it as slot padding in modern style, and slots are
        // built only when the array is missing or its length differs from the count.
        this.itemRadius = dpToPx(radiusDp);
        invalidate();
    }
    
    /**
     * Sets the spacing between PIN dots
     * 
     * @param spacingDp Spacing in dp
     */
    public void setDotSpacing(int spacingDp) {
        // Read by setupItemViews and getPositionInCanvas, and the latter runs only while slots are
        // being built.
        this.itemSpacing = dpToPx(spacingDp);
        invalidate();
    }
    
    /**
     * Enables or disables modern styling
     * 
     * @param enabled true for modern styling, false for classic
     */
    public void setModernStyle(boolean enabled) {
        this.useModernStyle = enabled;
        invalidate();
    }
    
    @Override
    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        // Forwards to the inner edit text, which is where editor actions arise.
        this.editText.setOnEditorActionListener(onEditorActionListener);
    }

    @Override
    public void setPasswordCharactersEnabled(boolean enabled) {
        // When false, onDraw shows the typed digits themselves.
        this.passwordCharactersEnabled = enabled;
        invalidate();
    }

    @Override
    public void setPasswordCharacter(String character) {
        this.passwordCharacter = character;
        invalidate();
    }

    @Override
    public boolean matchesRequiredPINLength(String text) {
        // Checks whatever text is passed in, unlike isPINComplete, which checks the field's
        // current contents.
        return text.length() == this.inputViewsCount;
    }
    
    /**
     * Checks if the PIN input is complete
     * 
     * @return true if PIN input is complete, false otherwise
     */
    public boolean isPINComplete() {
        return getText().length() == this.inputViewsCount;
    }

    /**
     * Interface for PIN entered callbacks
     */
    public interface OnPINEnteredListener {
        void onPINEntered(String pin);
    }

    /**
     * Interface for PIN changed callbacks
     */
    public interface OnPINChangedListener {
        void onPINChanged(String pin, boolean complete);
    }

    /**
     * Read by afterTextChanged and notifyPINChanged; a null value means no callback is made.
     */
    private OnPINEnteredListener pinEnteredListener;
    private OnPINChangedListener pinChangedListener;

    /**
     * Sets listener for PIN completion
     * 
     * @param listener PIN entered listener
     */
    public void setOnPINEnteredListener(OnPINEnteredListener listener) {
        this.pinEnteredListener = listener;
    }
    
    /**
     * Sets listener for PIN changes
     * 
     * @param listener PIN changed listener
     */
    public void setOnPINChangedListener(OnPINChangedListener listener) {
        this.pinChangedListener = listener;
    }
    
    /**
     * Helper method to convert dp to px
     */
    private int dpToPx(int dp) {
        // Rounds to the nearest pixel: 16 dp at density 2.625 gives 42 px.
        return Math.round(dp * getContext().getResources().getDisplayMetrics().density);
    }
}

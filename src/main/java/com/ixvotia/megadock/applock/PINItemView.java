package com.ixvotia.megadock.applock;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One slot of PINInputView: a circle at a fixed position whose radius moves between
 * radii[0] (empty) and radii[1] (filled), with the slot's character drawn in its centre.
 */
class PINItemView {

    private final float[] position;
    private final int[] radii;
    private final Paint textPaint, backgroundPaint;

    /** Written by a PINItemAnimator thread, read when drawing. */
    private volatile float currentRadius;
    private volatile PINItemAnimator.ItemAnimationDirection animationDirection = PINItemAnimator.ItemAnimationDirection.OUT;

    PINItemView(float[] position, int[] radii, Paint textPaint, Paint backgroundPaint) {
        this.position = position;
        this.radii = radii;
        this.textPaint = textPaint;
        this.backgroundPaint = backgroundPaint;
        this.currentRadius = radii[0];
    }

    void draw(Canvas canvas, String character) {
        canvas.drawCircle(position[0], position[1], currentRadius, backgroundPaint);

        if (!character.isEmpty()) {
            float baseline = position[1] - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText(character, position[0], baseline, textPaint);
        }
    }

    boolean isAnimatedOut() {
        return animationDirection == PINItemAnimator.ItemAnimationDirection.OUT;
    }

    void setAnimationDirection(PINItemAnimator.ItemAnimationDirection direction) {
        this.animationDirection = direction;
    }

    float getRadius(PINItemAnimator.ItemAnimationDirection direction) {
        return direction == PINItemAnimator.ItemAnimationDirection.IN ? radii[1] : radii[0];
    }

    float getCurrentRadius() {
        return currentRadius;
    }

    void setCurrentRadius(float radius) {
        this.currentRadius = radius;
    }
}

package com.ixvotia.megadock.applock;

/**
 * Moves one PINItemView's radius to the size of its direction in small steps on its own thread,
 * asking the input view to redraw after each step, until done or cancelled.
 */
class PINItemAnimator extends Thread {

    enum ItemAnimationDirection { IN, OUT }

    private static final int STEPS = 10;
    private static final long STEP_DELAY_MS = 15;

    private final PINInputView inputView;
    private final PINItemView itemView;
    private final ItemAnimationDirection direction;
    private volatile boolean cancelled = false;

    PINItemAnimator(PINInputView inputView, PINItemView itemView, ItemAnimationDirection direction) {
        this.inputView = inputView;
        this.itemView = itemView;
        this.direction = direction;
    }

    @Override
    public void run() {
        float from = itemView.getCurrentRadius();
        float to = itemView.getRadius(direction);

        for (int i = 1; i <= STEPS; i++) {
            // Checked under the item's lock, so a cancelled animator never writes after cancel().
            synchronized (itemView) {
                if (cancelled) return;
                itemView.setCurrentRadius(from + (to - from) * i / STEPS);
            }
            inputView.postInvalidate();

            try {
                Thread.sleep(STEP_DELAY_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    void cancel() {
        synchronized (itemView) {
            cancelled = true;
        }
        interrupt();
    }
}

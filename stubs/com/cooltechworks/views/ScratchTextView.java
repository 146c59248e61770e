// Stand-in for ScratchView's ScratchTextView (com.cooltechworks:scratchview), which Maven Central does not
// serve. Written for this app from its caller (the scratch card screen): the text lies under a grey
// coat that the finger scratches off; the listener hears how much is uncovered and when it is revealed.
package com.cooltechworks.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * ScratchView erases a coat bitmap along the finger's path; this stub clears whole grid cells
 * instead.
 */
public class ScratchTextView extends AppCompatTextView {

    public interface IRevealListener {
        void onRevealed(ScratchTextView tv);

        void onRevealPercentChangedListener(ScratchTextView stv, float percent);
    }

    /** The coat is a grid of cells this wide and high (in dp); a touch scratches the cells under the finger. */
    private static final float CELL_DP = 12f;
    private static final float FINGER_RADIUS_DP = 16f;

    private final Paint coatPaint = new Paint();
    private IRevealListener revealListener;
    private boolean[][] scratched;
    private int scratchedCount;
    private boolean revealed;

    public ScratchTextView(Context context) {
        super(context);
        coatPaint.setColor(Color.LTGRAY);
    }

    public ScratchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        coatPaint.setColor(Color.LTGRAY);
    }

    public ScratchTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        coatPaint.setColor(Color.LTGRAY);
    }

    public void setRevealListener(IRevealListener listener) {
        this.revealListener = listener;
    }

    /** Takes the whole coat off. */
    public void reveal() {
        if (revealed) {
            return;
        }
        revealed = true;
        invalidate();
        if (revealListener != null) {
            revealListener.onRevealed(this);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cell = cellSize();
        scratched = new boolean[Math.max(1, (int) Math.ceil(w / cell))][Math.max(1, (int) Math.ceil(h / cell))];
        scratchedCount = 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed || scratched == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int before = scratchedCount;
            for (int i = 0; i < event.getHistorySize(); i++) {
                scratch(event.getHistoricalX(i), event.getHistoricalY(i));
            }
            scratch(event.getX(), event.getY());
            if (scratchedCount != before) {
                invalidate();
                if (revealListener != null) {
                    int cells = scratched.length * scratched[0].length;
                    revealListener.onRevealPercentChangedListener(this, scratchedCount / (float) cells);
                }
            }
            return true;
        }
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (revealed || scratched == null) {
            return;
        }
        float cell = cellSize();
        for (int x = 0; x < scratched.length; x++) {
            for (int y = 0; y < scratched[x].length; y++) {
                if (!scratched[x][y]) {
                    canvas.drawRect(x * cell, y * cell, (x + 1) * cell, (y + 1) * cell, coatPaint);
                }
            }
        }
    }

    private void scratch(float touchX, float touchY) {
        float cell = cellSize();
        float radius = FINGER_RADIUS_DP * getResources().getDisplayMetrics().density;
        int fromX = Math.max(0, (int) ((touchX - radius) / cell));
        int toX = Math.min(scratched.length - 1, (int) ((touchX + radius) / cell));
        int fromY = Math.max(0, (int) ((touchY - radius) / cell));
        int toY = Math.min(scratched[0].length - 1, (int) ((touchY + radius) / cell));
        for (int x = fromX; x <= toX; x++) {
            for (int y = fromY; y <= toY; y++) {
                float dx = (x + 0.5f) * cell - touchX;
                float dy = (y + 0.5f) * cell - touchY;
                if (!scratched[x][y] && dx * dx + dy * dy <= radius * radius) {
                    scratched[x][y] = true;
                    scratchedCount++;
                }
            }
        }
    }

    private float cellSize() {
        return CELL_DP * getResources().getDisplayMetrics().density;
    }
}

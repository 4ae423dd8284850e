/*
 * Draws a filled rectangle from the left edge whose width is a percentage of the view's own width,
 * in a changeable colour. onSizeChanged records the size, setProgress stores the percentage and
 * requests a redraw, and onDraw combines the two.
 */
package fenlezo.com.oscwx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ProgressView extends View {

    private Paint mPaint;
    /**
     * Read as a percentage of the width, in whole numbers. It starts at 0, so nothing is drawn
     * until setProgress is called.
     */
    private int progress;
    private int mWidth, mHeight;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(10f);
        mPaint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer arithmetic: a width of 300 at progress 45 gives 300 * 45 / 100 = 135. The
        // multiply comes before the divide so small percentages are not lost. Before the first
        // onSizeChanged the width is 0, so nothing is drawn.
        canvas.drawRect(0, 0, (mWidth * progress / 100), mHeight, mPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.mWidth = w;
        this.mHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Does not request a redraw. The new colour shows on the next draw, for example after
     * setProgress.
     */
    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setProgress(int progss) {
        this.progress = progss;
        // invalidate schedules onDraw so the bar reflects the new value.
        invalidate();
    }
}

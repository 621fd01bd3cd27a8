/*
 * Draws a centred row of circles, one per page of the adapter of the ViewPager it follows, with
 * the selected page's circle filled and the others outlined. setViewPager must be called before
 * anything shows: it registers this view as the pager's listener and seeds the current index.
 * Later, onPageSelected stores the new index and asks for a redraw. The scroll callbacks do
 * nothing, so the fill jumps from dot to dot instead of sliding.
 */
package cc.elvivel.rogem.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wizard's page dots: one circle a page of the pager it follows, the current one filled.
 */
public class CirclePageIndicator extends View implements OnPageListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private int current;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        // The stroke width only shows on the outlined, unselected circles.
        paint.setStrokeWidth(2);
    }

    public final void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        // Seeded from the pager because the listener only hears selections made after
        // registration.
        current = pager.getCurrentItem();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before setViewPager or while the pager has no adapter.
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        int count = pager.getAdapter().getCount();
        // The radius is a quarter of the height, so the circles fill half the height, and the
        // centres are three radii apart. With height 40, width 200 and 3 pages: radius 10, step
        // 30, first x = (200 - 60) / 2 = 70, so the centres sit at 70, 100 and 130.
        float radius = getHeight() / 4f;
        float step = radius * 3;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == current ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

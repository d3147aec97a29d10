/*
 * Stand-in for PageIndicatorView (com.rd), which no registry serves: a row of dots, one per
 * page (setCount), with the current page's dot filled. It follows the first ViewPager beside it
 * in its parent, mapping a LoopingViewPager's positions to list items.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.asksira.loopingviewpager.LoopingPagerAdapter;

public class PageIndicatorView extends View {

    private static final int SELECTED_COLOR = Color.rgb(0x1E, 0x5A, 0xA8);
    private static final int UNSELECTED_COLOR = Color.rgb(0xC4, 0xC9, 0xD0);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    private int selection;
    private ViewPager viewPager;

    private final ViewPager.OnPageChangeListener follower = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter instanceof LoopingPagerAdapter) {
                position = ((LoopingPagerAdapter<?>) adapter).getListPosition(position);
            }
            if (position >= 0 && position < count) {
                selection = position;
                invalidate();
            }
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        spacing = 8 * density;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) selection = Math.max(0, this.count - 1);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (viewPager == null && parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount() && viewPager == null; i++) {
                if (group.getChildAt(i) instanceof ViewPager) viewPager = (ViewPager) group.getChildAt(i);
            }
        }
        if (viewPager != null) viewPager.addOnPageChangeListener(follower);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewPager != null) viewPager.removeOnPageChangeListener(follower);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dots = count == 0 ? 0 : count * 2 * radius + (count - 1) * spacing;
        int width = (int) Math.ceil(dots) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) return;
        float dots = count * 2 * radius + (count - 1) * spacing;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - dots) / 2 + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? SELECTED_COLOR : UNSELECTED_COLOR);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }
}

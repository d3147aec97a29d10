/*
 * Stand-in for LoopingViewPager (com.asksira.loopingviewpager), which no registry serves: a
 * ViewPager that, with an infinite LoopingPagerAdapter, starts on the first item and, when a
 * swipe settles (or a jump lands) on one of the adapter's end copies, moves to the real page it
 * copies, so paging goes round.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        // Only the adapter's isInfinite decides looping. The layout attributes that the library
        // reads, such as its auto-scroll ones, are not read here, so pages never advance on their
        // own.
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            private int scrollState = SCROLL_STATE_IDLE;

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                if (state == SCROLL_STATE_IDLE) wrapAround();
            }

            @Override
            public void onPageSelected(int position) {
                // A jump without scrolling never reports idle again, so it wraps on its own.
                if (scrollState == SCROLL_STATE_IDLE) post(LoopingViewPager.this::wrapAround);
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).loops()) {
            setCurrentItem(1, false);
        }
    }

    private void wrapAround() {
        PagerAdapter adapter = getAdapter();
        if (!(adapter instanceof LoopingPagerAdapter) || !((LoopingPagerAdapter<?>) adapter).loops()) return;
        int last = adapter.getCount() - 1;
        int current = getCurrentItem();
        if (current == 0) setCurrentItem(last - 1, false);
        else if (current == last) setCurrentItem(1, false);
    }
}

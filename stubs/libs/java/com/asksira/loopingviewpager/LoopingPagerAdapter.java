/*
 * Stand-in for LoopingViewPager's LoopingPagerAdapter (com.asksira.loopingviewpager), which no
 * registry serves. Subclasses inflate and bind one page per list item. When infinite and holding
 * more than one item, the pager gets a copy of the last item before the first and of the first
 * after the last, which LoopingViewPager swaps for the real page to loop.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {

    protected Context context;
    protected ArrayList<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(Context context, ArrayList<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    protected int getItemViewType(int listPosition) {
        return 0;
    }

    boolean loops() {
        return isInfinite && listCount() > 1;
    }

    private int listCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /** The list item shown at a pager position. */
    public int getListPosition(int pagerPosition) {
        if (!loops()) return pagerPosition;
        int n = listCount();
        return (pagerPosition - 1 + n) % n;
    }

    @Override
    public int getCount() {
        return loops() ? listCount() + 2 : listCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        int viewType = getItemViewType(listPosition);
        // Every page is inflated anew here. The library keeps the pages removed in destroyItem for
        // each view type and calls inflateView only when no spare page is left.
        View view = inflateView(viewType, container, listPosition);
        bindView(view, listPosition, viewType);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** Every page is rebuilt on notifyDataSetChanged, so a refreshed list shows at once. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}

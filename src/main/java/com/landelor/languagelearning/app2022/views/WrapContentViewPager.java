/*
 * Sizes a ViewPager to the height of the child whose index equals the current item. Each measure
 * pass measures that child with unbounded height and then fixes the pager to exactly that height.
 * Selecting a page requests a new layout, so the height follows the selection.
 */
package com.landelor.languagelearning.app2022.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

// viewpager khong tu do chinh do dai theo do dai cac view con (warp cac view con), can phai viet lai nhu nay
public class WrapContentViewPager extends ViewPager {
    public WrapContentViewPager(@NonNull Context context) {
        super(context);
    }

    public WrapContentViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPageChangeListener();
    }

    private void initPageChangeListener() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View tab = getChildAt(getCurrentItem());
        if (tab != null){
            // With UNSPECIFIED height, the child reports its full content height instead of one
            // capped by the pager's own spec.
            tab.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // If no child exists at that index, the incoming height spec goes to super unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(tab.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        if(getAdapter()!=null){
            // Raising the offscreen limit to the adapter's page count asks the pager to keep every
            // page created, not only the neighbours of the current one.
            setOffscreenPageLimit(getAdapter().getCount());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

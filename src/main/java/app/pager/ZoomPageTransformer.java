/*
 * Narrows each ViewPager2 page by its distance from centre, pinning the left edge when position is
 * negative and the right edge otherwise.
 */
package app.pager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ZoomPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setPivotX(position < (float) 0 ? 0 : page.getWidth());
        page.setScaleX(position < (float) 0 ? 1 + position : 1 - position);
    }
}

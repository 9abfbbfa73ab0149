package com.valtevex.newcalendar;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The calendar's pager. The support library's ViewPager here takes a single listener through
 * setOnPageChangeListener, so addOnPageChangeListener hands it on to that.
 */
public class ViewPagerFixed extends ViewPager {
    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces rather than adds: each call drops the listener set before it, so only the last one
     * hears page changes.
     */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        setOnPageChangeListener(listener);
    }
}

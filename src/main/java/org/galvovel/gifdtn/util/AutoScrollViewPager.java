/*
 * ViewPager that advances one page every interval milliseconds on the main thread and wraps to the
 * first page after the last. startAutoScroll posts a self-reposting Runnable and stopAutoScroll
 * removes it. The autoScrolling flag keeps either call from acting twice. The userTouching flag is
 * set both from drag scroll states and from intercepted touch events, and it makes each tick skip
 * the page change without stopping the loop. Detaching from the window stops the loop.
 */
package org.galvovel.gifdtn.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {

    private static final long DEFAULT_INTERVAL = 4000;

    private long interval = DEFAULT_INTERVAL;
    private boolean autoScrolling = false;
    private boolean userTouching = false;

    private Handler handler;
    private Runnable autoScrollTask;

    public AutoScrollViewPager(@NonNull Context context) {
        super(context);
        setup();
    }

    public AutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    private void setup() {
        handler = new Handler(Looper.getMainLooper());

        autoScrollTask = new Runnable() {
            @Override
            public void run() {
                if (!userTouching && getAdapter() != null && getAdapter().getCount() > 1) {
                    // Wraps with modulo: with 3 pages and current item 2, the next item is (2+1)%3
                    // = 0, the first page.
                    int nextItem = (getCurrentItem() + 1) % getAdapter().getCount();
                    setCurrentItem(nextItem, true);
                }
                // Reposts even when no page changed (user touching, no adapter, or fewer than two
                // pages), so the loop keeps polling until stopAutoScroll removes it.
                handler.postDelayed(this, interval);
            }
        };

        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) { }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging pauses advancing; only IDLE clears the flag, so the SETTLING state in
                // between keeps it paused.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    onUserTouchStart();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    onUserTouchEnd();
                }
            }
        });
    }

    public boolean isAutoScrolling() {
        return autoScrolling;
    }

    public void onUserTouchStart() {
        userTouching = true;
    }

    public void onUserTouchEnd() {
        userTouching = false;
    }

    /**
     * The flag guard keeps repeated calls from queuing a second runnable, which would make pages
     * advance twice per interval.
     */
    public void startAutoScroll() {
        if (!autoScrolling) {
            handler.postDelayed(autoScrollTask, interval);
            autoScrolling = true;
        }
    }

    public void stopAutoScroll() {
        if (autoScrolling) {
            handler.removeCallbacks(autoScrollTask);
            autoScrolling = false;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        switch (ev.getAction()) {
            // Seen before the ViewPager decides whether a drag has started, so even a plain tap
            // pauses advancing until UP or CANCEL arrives.
            case android.view.MotionEvent.ACTION_DOWN:
                onUserTouchStart();
                break;
            case android.view.MotionEvent.ACTION_UP:
            case android.view.MotionEvent.ACTION_CANCEL:
                onUserTouchEnd();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Restarts a running loop so the new delay applies at once, instead of after the tick that is
     * already posted with the old delay.
     */
    public void setInterval(long millis) {
        this.interval = millis;
        if (autoScrolling) {
            stopAutoScroll();
            startAutoScroll();
        }
    }
}

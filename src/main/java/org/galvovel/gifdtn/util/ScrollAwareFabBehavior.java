package org.galvovel.gifdtn.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Behavior customizado para FAB que reage ao scroll.
 * Mostra e expande o FAB ao rolar para cima, encolhe e esconde o FAB ao rolar para baixo.
 */
public class ScrollAwareFabBehavior extends CoordinatorLayout.Behavior<ExtendedFloatingActionButton> {
    
    public static final String TAG = "ScrollAwareFabBehavior";
    public static final int SCROLL_THRESHOLD = 10; // Pixels mínimos para considerar scroll
    
    /**
     * Accumulated per nested scroll and cleared in onStopNestedScroll. In this class it is only
     * logged, not used for decisions.
     */
    public int totalDyConsumed = 0;
    /**
     * The direction flags are set in onNestedPreScroll, before onNestedScroll reads them. A dy of
     * 0 leaves them unchanged, and they are not reset on stop, so the last direction carries into
     * the next gesture.
     */
    public boolean isScrollingUp = false;
    public boolean isScrollingDown = false;
    
    /**
     * A behavior declared in a layout XML is instantiated through this (Context, AttributeSet)
     * constructor, so keep this signature.
     */
    public ScrollAwareFabBehavior(Context context, AttributeSet attrs) {
        super();
    }
    
    /**
     * Only gestures with a vertical axis are accepted. Horizontal-only scrolls get no further
     * callbacks here.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                      @NonNull ExtendedFloatingActionButton child,
                                      @NonNull View directTargetChild,
                                      @NonNull View target,
                                      int axes,
                                      int type) {
        // Permite o comportamento se o scroll for vertical
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }
    
    /**
     * Direction comes from the requested dy, where positive means scrolling down, even if the
     * target later consumes none of it.
     */
    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                 @NonNull ExtendedFloatingActionButton child,
                                 @NonNull View target,
                                 int dx,
                                 int dy,
                                 @NonNull int[] consumed,
                                 int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        
        // Detecta a direção do scroll
        if (dy > 0) {
            // Rolando para baixo
            isScrollingDown = true;
            isScrollingUp = false;
        } else if (dy < 0) {
            // Rolando para cima
            isScrollingUp = true;
            isScrollingDown = false;
        }
    }
    
    /**
     * The threshold applies to each event's dyConsumed, not the running total. With a threshold of
     * 10, one event of 11 px triggers and one of 10 px does not.
     */
    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                              @NonNull ExtendedFloatingActionButton child,
                              @NonNull View target,
                              int dxConsumed,
                              int dyConsumed,
                              int dxUnconsumed,
                              int dyUnconsumed,
                              int type,
                              @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, 
                           dxUnconsumed, dyUnconsumed, type, consumed);
        
        totalDyConsumed += dyConsumed;
        
        Log.d(TAG, "onNestedScroll - dyConsumed: " + dyConsumed + 
              ", totalDyConsumed: " + totalDyConsumed +
              ", isScrollingUp: " + isScrollingUp + ", isScrollingDown: " + isScrollingDown);
        
        // Scroll para baixo - encolhe e esconde o FAB
        if (isScrollingDown && dyConsumed > SCROLL_THRESHOLD) {
            hideOrShrinkFab(child);
        }
        // Scroll para cima - mostra o FAB
        else if (isScrollingUp && dyConsumed < -SCROLL_THRESHOLD) {
            showOrExtendFab(child);
        }
    }
    
    /**
     * Encolhe o FAB e, após 100 ms, esconde-o se ainda estiver rolando para baixo.
     */
    public final void hideOrShrinkFab(ExtendedFloatingActionButton fab) {
        if (fab.isExtended()) {
            fab.shrink(); // Retrai o FAB
        }
        // The flag is read again when the task runs 100 ms later. Scrolling up within that window
        // skips the final step.
        fab.postDelayed(() -> {
            if (fab.isShown() && isScrollingDown) {
                fab.hide();
            }
        }, 100);
    }
    
    /**
     * Mostra o FAB se estiver escondido e o expande.
     */
    public final void showOrExtendFab(ExtendedFloatingActionButton fab) {
        if (!fab.isShown()) {
            fab.show();
            // Expande após 200 ms se ainda estiver rolando para cima
            fab.postDelayed(() -> {
                if (fab.isShown() && !fab.isExtended() && isScrollingUp) {
                    fab.extend();
                }
            }, 200);
        } else if (!fab.isExtended()) {
            fab.extend(); // Expande o FAB
        }
    }
    
    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                   @NonNull ExtendedFloatingActionButton child,
                                   @NonNull View target,
                                   int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        
        // Mostra o FAB novamente apenas se estava rolando para cima
        if (isScrollingUp) {
            showOrExtendFab(child);
        }
        
        totalDyConsumed = 0;
    }
}

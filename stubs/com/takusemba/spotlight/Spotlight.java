// Stand-in for Spotlight 1.x (com.takusemba:spotlight), which Maven Central does not serve:
// lays a coloured overlay over the activity and shows its targets one after the other; a touch
// moves to the next target (when closing on a touch outside is set) and the last one ends it.
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.takusemba.spotlight.target.SimpleTarget;
import com.takusemba.spotlight.target.Target;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Spotlight {
    private final Activity activity;
    private final List<Target> targets = new ArrayList<>();
    private int overlayColor;
    private long duration = 1000L;
    private TimeInterpolator animation;
    private boolean closedOnTouchedOutside;
    private OnSpotlightStateChangedListener listener;
    private FrameLayout overlay;
    private int current = -1;

    private Spotlight(Activity activity) {
        this.activity = activity;
    }

    public static Spotlight with(Activity activity) {
        return new Spotlight(activity);
    }

    public Spotlight setOverlayColor(int overlayColorRes) {
        this.overlayColor = overlayColorRes;
        return this;
    }

    public Spotlight setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Spotlight setAnimation(TimeInterpolator animation) {
        this.animation = animation;
        return this;
    }

    public Spotlight setTargets(Target... targets) {
        this.targets.clear();
        this.targets.addAll(Arrays.asList(targets));
        return this;
    }

    public Spotlight setClosedOnTouchedOutside(boolean closedOnTouchedOutside) {
        this.closedOnTouchedOutside = closedOnTouchedOutside;
        return this;
    }

    public Spotlight setOnSpotlightStateListener(OnSpotlightStateChangedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Lays the overlay over the activity and shows the first target. */
    public void start() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(overlayColor == 0 ? 0xCC000000 : ContextCompat.getColor(activity, overlayColor));
        overlay.setAlpha(0f);
        overlay.setOnClickListener(v -> {
            if (closedOnTouchedOutside) {
                closeCurrentTarget();
            }
        });
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.animate().alpha(1f).setDuration(duration).setInterpolator(animation).start();
        if (listener != null) {
            listener.onStarted();
        }
        showNext();
    }

    /** Leaves the target shown and shows the next, or ends the sequence after the last. */
    public void closeCurrentTarget() {
        if (current >= 0 && current < targets.size()) {
            Target target = targets.get(current);
            overlay.removeView(target.getOverlay());
            if (target instanceof SimpleTarget && ((SimpleTarget) target).getListener() != null) {
                ((SimpleTarget) target).getListener().onEnded((SimpleTarget) target);
            }
        }
        showNext();
    }

    /** Ends the sequence at once. */
    public void closeSpotlight() {
        current = targets.size();
        finish();
    }

    private void showNext() {
        current++;
        if (current >= targets.size()) {
            finish();
            return;
        }
        Target target = targets.get(current);
        overlay.addView(target.getOverlay());
        if (target instanceof SimpleTarget && ((SimpleTarget) target).getListener() != null) {
            ((SimpleTarget) target).getListener().onStarted((SimpleTarget) target);
        }
    }

    private void finish() {
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            if (listener != null) {
                listener.onEnded();
            }
        }
    }
}

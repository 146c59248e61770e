// Stand-in for Spotlight 1.x (com.takusemba:spotlight), which Maven Central does not serve:
// one step of a coach-mark sequence: where it points and the view that explains it.
package com.takusemba.spotlight.target;

import android.graphics.PointF;
import android.view.View;

import com.takusemba.spotlight.shape.Shape;

public interface Target {
    PointF getPoint();

    Shape getShape();

    /** The view laid over the overlay for this step. */
    View getOverlay();
}

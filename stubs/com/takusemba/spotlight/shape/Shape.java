// Stand-in for Spotlight 1.x (com.takusemba:spotlight), which Maven Central does not serve:
// the outline of the hole the overlay leaves around a target.
package com.takusemba.spotlight.shape;

public interface Shape {
    /** The height of the hole, in pixels. */
    int getHeight();

    /** The width of the hole, in pixels. */
    int getWidth();
}

// Stand-in for Spotlight 1.x (com.takusemba:spotlight), which Maven Central does not serve:
// a round hole of the given radius.
package com.takusemba.spotlight.shape;

public class Circle implements Shape {
    private final float radius;

    public Circle(float radius) {
        this.radius = radius;
    }

    @Override
    public int getHeight() {
        return (int) (radius * 2);
    }

    @Override
    public int getWidth() {
        return (int) (radius * 2);
    }
}

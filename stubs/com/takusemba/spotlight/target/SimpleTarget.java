// Stand-in for Spotlight 1.x (com.takusemba:spotlight), which Maven Central does not serve:
// a target explained by a title and a description shown at a point of the overlay.
package com.takusemba.spotlight.target;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.takusemba.spotlight.OnTargetStateChangedListener;
import com.takusemba.spotlight.shape.Circle;
import com.takusemba.spotlight.shape.Shape;

public class SimpleTarget implements Target {
    private final PointF point;
    private final Shape shape;
    private final View overlay;
    private final OnTargetStateChangedListener<SimpleTarget> listener;

    private SimpleTarget(PointF point, Shape shape, View overlay, OnTargetStateChangedListener<SimpleTarget> listener) {
        this.point = point;
        this.shape = shape;
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public PointF getPoint() {
        return point;
    }

    @Override
    public Shape getShape() {
        return shape;
    }

    @Override
    public View getOverlay() {
        return overlay;
    }

    public OnTargetStateChangedListener<SimpleTarget> getListener() {
        return listener;
    }

    public static class Builder {
        private final Activity activity;
        private PointF point = new PointF(0f, 0f);
        private Shape shape = new Circle(100f);
        private CharSequence title = "";
        private CharSequence description = "";
        private PointF overlayPoint = new PointF(0f, 0f);
        private OnTargetStateChangedListener<SimpleTarget> listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setPoint(PointF point) {
            this.point = point;
            return this;
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(CharSequence description) {
            this.description = description;
            return this;
        }

        public Builder setOverlayPoint(PointF overlayPoint) {
            this.overlayPoint = overlayPoint;
            return this;
        }

        public Builder setOnSpotlightStartedListener(OnTargetStateChangedListener<SimpleTarget> listener) {
            this.listener = listener;
            return this;
        }

        public SimpleTarget build() {
            LinearLayout overlay = new LinearLayout(activity);
            overlay.setOrientation(LinearLayout.VERTICAL);
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(20f);
            TextView descriptionView = new TextView(activity);
            descriptionView.setText(description);
            descriptionView.setTextColor(Color.WHITE);
            overlay.addView(titleView);
            overlay.addView(descriptionView);
            overlay.setX(overlayPoint.x);
            overlay.setY(overlayPoint.y);
            return new SimpleTarget(point, shape, overlay, listener);
        }
    }
}

/*
 * Abstract binding for a card with a circular progress bar, three panels, a badge and four text
 * views, driven by a nullable report plus loading and expanded flags. Subclasses implement the
 * three setters that move these values into the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.order.model2.UserLevel;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ReportCardBinding extends ViewDataBinding {
    public final CircularProgressBar progressBar;
    public final ConstraintLayout headerPanel;
    public final ConstraintLayout bodyPanel;
    public final ConstraintLayout footerPanel;
    public final AppCompatImageView badge;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView footerText;
    public @Nullable
    UserLevel report;
    /**
     * Boxed flags: null is a possible value distinct from false, and each subclass setter decides
     * how it is shown.
     */
    public @Nullable Boolean loading;
    public @Nullable Boolean expanded;

    /**
     * Views are assigned once here from the inflated layout; the data fields start out null.
     */
    public ReportCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, Button detailsButton, CircularProgressBar progressBar, ConstraintLayout headerPanel, ConstraintLayout bodyPanel, ConstraintLayout footerPanel, FrameLayout frameLayout, AppCompatImageView badge, LinearLayout linearLayout1, LinearLayout linearLayout2, TextView bodyLabel, TextView titleText, TextView subtitleText, TextView valueLabel, TextView valueText, TextView footerLabel, TextView footerText, LinearLayout rootPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.headerPanel = headerPanel;
        this.bodyPanel = bodyPanel;
        this.footerPanel = footerPanel;
        this.badge = badge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    /**
     * Accepts null; the subclass decides what the card shows in that case.
     */
    public abstract void setReport(@Nullable UserLevel report);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setExpanded(@Nullable Boolean expanded);
}

/*
 * Abstract base binding for a linear root layout holding a map view and name, price and date text
 * views. It also holds a title string field for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapBinding extends ViewDataBinding {

    public final AppCompatTextView nameText;

    /**
     * Unlike the final view fields, mTitle can be reassigned and starts out null.
     */
    public String mTitle;

    public final LinearLayout rootLayout;

    public final AppCompatTextView priceText;

    public final com.google.android.gms.maps.MapView mapView;

    public final AppCompatTextView dateText;

    public MapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView nameText, LinearLayout rootLayout, AppCompatTextView priceText, MapView mapView, AppCompatTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.priceText = priceText;
        this.mapView = mapView;
        this.dateText = dateText;
    }
}

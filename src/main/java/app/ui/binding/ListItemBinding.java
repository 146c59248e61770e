/*
 * Abstract base binding for a list row built from an InfoData item. It keeps the row's background
 * image, background layout and name text views, and leaves binding the item through setItem to
 * subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.info.InfoData;

public abstract class ListItemBinding extends ViewDataBinding {

    public final ImageView topicBackgroundImage;

    public InfoData item;

    public final LinearLayout topicBackground;

    public final TextView topicName;

    public ListItemBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.topicBackgroundImage = imageView;
        this.topicBackground = linearLayout;
        this.topicName = textView;
    }

    public abstract void setItem(InfoData item);
}

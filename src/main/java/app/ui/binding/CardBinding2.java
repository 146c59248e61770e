/*
 * Abstract binding for a card layout that exposes the card's image, title text and enclosing
 * ConstraintLayout, and carries a section model, card item and placeholder as plain public
 * variables with no setters declared here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.data.HomeSection;
import app.ui.actions.CardItem;
import app.ui.actions.Placeholder;

abstract public class CardBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final TextView cardTitle;
    @NonNull
    public final ConstraintLayout cardLayout;
    public HomeSection model;
    public CardItem info;
    public Placeholder photo;

    /**
     * The view arguments become final fields, while model, info and photo start null until
     * something writes them.
     */
    public CardBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardImage, LinearLayout cardHead, TextView cardTitle, ConstraintLayout cardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.cardTitle = cardTitle;
        this.cardLayout = cardLayout;
    }
}

/*
 * Binding for a layout with text views and a spinner, and it declares no bindable data. The
 * constructor takes those views but keeps none of them in fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FilterSpinnerBinding extends ViewDataBinding {

  public FilterSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subtitleTextView,
      AppCompatSpinner planetsSpinner,
      AppCompatTextView label1,
      AppCompatTextView label2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

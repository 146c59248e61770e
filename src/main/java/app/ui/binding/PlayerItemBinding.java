/*
 * Declares the views and variables of a media item layout that has a thumbnail image and a
 * PlayerView. The constructor only stores the two views. The four variables have abstract setters,
 * so each subclass decides how they are stored and bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import app.ui.actions.ImageGalleryLauncher;
import app.catalog.model2.MediaItem;

public abstract class PlayerItemBinding extends ViewDataBinding {

  public final ImageView thumbnail;

  public final PlayerView player;

  public MediaItem mViewModel;

  public ImageGalleryLauncher mItem;

  public Integer mPosition;

  public String mTitle;

  public PlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, PlayerView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.player = player;
  }

  public abstract void setViewModel(MediaItem viewModel);

  public abstract void setItem(ImageGalleryLauncher item);

  public abstract void setPosition(Integer position);

  public abstract void setTitle(String title);
}

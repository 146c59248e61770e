/*
 * Abstract Glide app module whose default request-manager factory is null; subclasses must list
 * the module classes to exclude.
 */
package app.images;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.module.AppGlideModule;

import java.util.Set;

public abstract class GeneratedImageModule extends AppGlideModule {
  public RequestManagerRetriever.RequestManagerFactory getDefaultRequestBuilder() {
    return null;
  }

  public abstract Set<Class<?>> getExcludedModules();
}

package app.images;

import app.media.images.config.BaseRequestOptions;
import app.media.images.manager.RequestRetriever;

import java.util.Set;

public abstract class GeneratedImageModule extends BaseRequestOptions {
  public RequestRetriever.RequestBuilderFactory getDefaultRequestBuilder() {
    return null;
  }

  public abstract Set<Class<?>> getExcludedModules();
}

/*
 * Immutable holder of one request: a name, a path as segment strings, a value and the listener
 * that receives the result.
 */
package app.sync.protocol;

import platform.services.internal.database.RequestResultListener;

import java.util.List;

public final class Registration {
   public final String name;
   public final List<String> path;
   public final RequestResultListener listener;
   public final Object value;
   
   public Registration(final String name, final List path, final Object value, final RequestResultListener listener) {
      this.name = name;
      this.path = path;
      this.value = value;
      this.listener = listener;
   }
}

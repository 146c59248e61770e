/*
 * Supplies access tokens to the database layer by asking the wrapped provider's auth source and
 * relaying the asynchronous outcome to the caller's listener.
 */
package app.sync.protocol;

import app.client.cloud.auth.TokenResult;
import com.google.android.gms.tasks.Task;
import platform.services.internal.database.AuthTokenProvider;
import platform.services.internal.database.GetTokenListener;

public final class DataHandler implements AuthTokenProvider {
   public final TokenProvider operation;
   
   public DataHandler(final TokenProvider operation) {
      this.operation = operation;
   }
   
   @Override
   public final void getToken(final boolean forceRefresh, final GetTokenListener callback) {
      final TokenListenerAdapter adapter = new TokenListenerAdapter(callback);
      // Works only when the held provider is an AndroidTokenProvider; any other type fails here
      // with a ClassCastException.
      final AndroidTokenProvider provider = (AndroidTokenProvider)this.operation;
      final Task<TokenResult> result = provider.authProvider.getAccessToken(forceRefresh);
      // Both listeners share one adapter and run on the provider's executor, so success and
      // failure reach the same callback.
      result.addOnSuccessListener(provider.executor, new TokenSuccessListener(adapter));
      result.addOnFailureListener(provider.executor, new TokenFailureListener(adapter));
   }
}

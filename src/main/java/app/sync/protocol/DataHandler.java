package app.sync.protocol;

import app.client.cloud.auth.TokenResult;
import app.client.platform.services.tasks.PendingResult;

public final class DataHandler implements ConnectionTokenProvider {
   public final TokenProvider operation;
   
   public DataHandler(final TokenProvider operation) {
      this.operation = operation;
   }
   
   @Override
   public final void getToken(final boolean forceRefresh, final TokenCallback callback) {
      final TokenListenerAdapter adapter = new TokenListenerAdapter(callback);
      final AndroidTokenProvider provider = (AndroidTokenProvider)this.operation;
      final PendingResult<TokenResult> result = provider.authProvider.getAccessToken(forceRefresh);
      result.addOnSuccessListener(provider.executor, new TokenSuccessListener(adapter));
      result.addOnFailureListener(provider.executor, new TokenFailureListener(adapter));
   }
}

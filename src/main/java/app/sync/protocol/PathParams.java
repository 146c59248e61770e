/*
 * Value object pairing a path, as segment strings, with a parameter map; two instances are equal
 * only when both parts match.
 */
package app.sync.protocol;

import app.connection.ConnectionUtils;
import app.util2.TextHelpers;

import java.util.List;
import java.util.Map;

public final class PathParams
{
   public final List<String> path;
   
   public final Map<String, Object> params;
   
   public PathParams(final List<String> path, final Map<String, Object> params) {
      this.path = path;
      this.params = params;
   }
   
   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PathParams)) {
         return false;
      }
      final PathParams pathParams = (PathParams)o;
      return this.path.equals(pathParams.path) && this.params.equals(pathParams.params);
   }
   
   @Override
   public final int hashCode() {
      // Combines the two hashes as path hash times 31 plus params hash, consistent with equals.
      return this.path.hashCode() * 31 + this.params.hashCode();
   }
   
   @Override
   public final String toString() {
      final String pathString = ConnectionUtils.pathToString(this.path);
      final String value = String.valueOf(this.params);
      // Offset 11 covers " (params: " (10 characters) and the closing parenthesis, so the text
      // reads as the path, then (params: map).
      return TextHelpers.concatFourWithCapacity(TextHelpers.lengthWithOffset(pathString,11) + value.length(), pathString, " (params: ", value, ")");
   }
}

/*
 * Mutable string box; the byte-array constructor leaves the value null.
 */
package app.sync.protocol;

public final class StringHolder {
   public String value;
   
   public StringHolder(final byte[] bytes) {
   }
   
   public StringHolder(final String value) {
      this.value = value;
   }
}

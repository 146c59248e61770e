/*
 * Builds the client side of a WebSocket opening handshake: a random base64 key is made at
 * construction, and buildHandshakeBytes turns the URI, the standard upgrade headers and any extra
 * headers into raw HTTP request bytes. The subprotocol field stays null unless set directly, and
 * only then is its header sent.
 */
package app.sync.protocol;

import android.util.Base64;

import app.util2.TextHelpers;

import java.net.URI;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WebSocketHandshake
{
   public URI uri;
   
   public String subprotocol;
   
   public String key;
   
   public Map <String, String> headers; 
   
   /**
    * Construct complete handshake client-side.
    *
    * @param uri WS endpoint.
    * @param headers WS headers.
    */
   public WebSocketHandshake(URI uri, Map headers)
   {
      this.uri = null;
      this.subprotocol = null;
      this.key = null;
      this.headers = null;
      this.uri = uri;
      this.subprotocol = null;
      this.headers = headers;
      // Sixteen random bytes, each from 0 to 254 before the byte cast, become the
      // Sec-WebSocket-Key.
      byte[] bytes = new byte[16];
      
      int i;
      
      for (i = 0; i < bytes.length; ++i)
         bytes[i] = (byte)(0 + (int)(Math.random() * 255));
      
      // Flag 2 is Base64.NO_WRAP, so the 24-character key carries no line break into the header.
      this.key = Base64.encodeToString(bytes, 2);
   }
   
   /**
    * Build raw bytes of handshake request.
    *
    * @return Handshake request as raw bytes.
    */
   public final byte[] buildHandshakeBytes()
   {
      String path = this.uri.getPath();
      
      if (path == null || path.length() == 0)
         path = "/";
      String query = this.uri.getQuery();
      String pathQuery;
      
      if (query == null)
         pathQuery = "";
      else if (query.length() != 0)
         pathQuery = "?".concat(query);
      else
         pathQuery = new String("?");
      
      pathQuery = String.valueOf(path).concat(pathQuery);
      String hostport = this.uri.getHost();
      
      // Port -1 means the URI names none, so Host is just the host name; the example gives h:8080.
      if (this.uri.getPort() != -1)
         hostport = String.valueOf(hostport).concat(":" + this.uri.getPort());
      
      // Insertion order fixes header order; extra headers whose exact name is already present are
      // skipped, so they cannot replace Host, Upgrade or the key.
      LinkedHashMap map = new LinkedHashMap();
      map.put("Host", hostport);
      map.put("Upgrade", "websocket");
      map.put("Connection", "Upgrade");
      map.put("Sec-WebSocket-Version", "13");
      map.put("Sec-WebSocket-Key", this.key);
      if (this.subprotocol != null)
         map.put("Sec-WebSocket-Protocol", this.subprotocol);
      
      if (this.headers != null)
      {
         Iterator names = this.headers.keySet().iterator();
         
         while (names.hasNext())
         {
            String key = (String)names.next();
            
            if (!map.containsKey(key))
               map.put(key, this.headers.get(key));
         }
      }
      
      // The request line reads GET /ws?x=1 HTTP/1.1 followed by CRLF for the example.
      String requestLine = String.valueOf(new StringBuilder(TextHelpers.lengthWithOffset(pathQuery, 15)).append("GET ").append(pathQuery).append(" HTTP/1.1\r\n").toString());
      String result = new String();
      Iterator headerNames = map.keySet().iterator();
      
      while (headerNames.hasNext())
      {
         String previous = String.valueOf(result);
         String headerName = (String)headerNames.next();
         String value = (String)map.get(headerName);
         result = TextHelpers.newBuilderWithCapacityFour(TextHelpers.lengthWithOffset(value, TextHelpers.lengthWithOffset(headerName, previous.length() + 4)), previous, headerName, ": ", value).append("\r\n").toString();
      }
      
      String headerBlock = String.valueOf(result);
      // The extra CRLF after the last header line ends the header block.
      String request = String.valueOf(headerBlock.length() != 0 ? requestLine.concat(headerBlock) : new String(requestLine)).concat("\r\n");
      // Encoded with the platform default charset.
      byte[] bytes = new byte[request.getBytes().length];
      System.arraycopy(request.getBytes(), 0, bytes, 0, request.getBytes().length);
      return bytes;
   }
}

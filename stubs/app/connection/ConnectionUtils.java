// Stand-in for Firebase Realtime Database's connection.ConnectionUtils and core.utilities.
// NodeSizeEstimator (firebase-database is not served by Maven Central): paths as "/a/b" strings, and
// about how many bytes a node takes once written as JSON.
package app.connection;

import app.sync.protocol.ChildKey;
import app.sync.protocol.Node;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ConnectionUtils {

    private ConnectionUtils() {
    }

    public static String pathToString(List<String> segments) {
        if (segments.isEmpty()) {
            return "/";
        }
        StringBuilder path = new StringBuilder();
        for (String segment : segments) {
            path.append('/').append(segment);
        }
        return path.toString();
    }

    public static List<String> stringToPath(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    public static long estimateSerializedNodeSize(Node node) {
        long size = 0;
        if (node.isLeafNode()) {
            Object value = node.value;
            size = value instanceof String ? ((String) value).length() + 2 : value instanceof Boolean ? 4 : 8;
        } else {
            for (Map.Entry<ChildKey, Node> child : node.children.entrySet()) {
                size += child.getKey().name.length() + 4 + estimateSerializedNodeSize(child.getValue());
            }
        }
        if (node.priority != null && !node.priority.isEmpty()) {
            size += 12 + estimateSerializedNodeSize(node.priority);
        }
        return size;
    }
}

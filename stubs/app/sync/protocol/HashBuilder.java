// Stand-in for Firebase Realtime Database's CompoundHash.CompoundHashBuilder (firebase-database is not
// served by Maven Central): writes the leaves it is walked over into ranges of text and hashes each
// range when the split strategy ends it.
package app.sync.protocol;

import java.util.ArrayList;
import java.util.List;

public final class HashBuilder {

    public final SplitStrategy strategy;
    public final List<Path> currentPaths = new ArrayList<>();
    public final List<String> currentHashes = new ArrayList<>();
    public final List<String> keys = new ArrayList<>();
    public int currentDepth;
    public StringBuilder range;
    public Path lastLeafPath;

    public HashBuilder(SplitStrategy strategy) {
        this.strategy = strategy;
    }

    public boolean buildingRange() {
        return range != null;
    }

    public void startChild(ChildKey key) {
        startRange();
        range.append(key).append(":(");
        keys.subList(currentDepth, keys.size()).clear();
        keys.add(key.name);
        currentDepth++;
    }

    public void endChild() {
        currentDepth--;
        if (buildingRange()) {
            range.append(')');
        }
    }

    public void processLeaf(Node leaf) {
        startRange();
        lastLeafPath = new Path(keys.subList(0, currentDepth));
        range.append(leaf.getHash());
        if (strategy.shouldSplit(this)) {
            endRange();
        }
    }

    // A range opens with the path down to where the walk is
    private void startRange() {
        if (range == null) {
            range = new StringBuilder("(");
            for (String key : keys.subList(0, currentDepth)) {
                range.append(key).append(":(");
            }
        }
    }

    public void endRange() {
        Utilities.hardAssert(buildingRange(), "Can't end range without starting a range!");
        for (int i = 0; i < currentDepth; i++) {
            range.append(')');
        }
        range.append(')');
        currentHashes.add(Utilities.sha1(range.toString()));
        currentPaths.add(lastLeafPath);
        range = null;
    }
}

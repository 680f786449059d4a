/* Stand-in for Minecraft's Registry: entries by id, in the order they were registered. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final class_5321<? extends class_2378<T>> key;

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /**
     * Overwrites a repeated id; Minecraft rejects a duplicate.
     */
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.entries.put(key.value(), entry);
        return entry;
    }

    public class_5321<? extends class_2378<T>> method_46765() {
        return key;
    }
}

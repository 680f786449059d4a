/* Stand-in for Minecraft's ItemStack: an item, a count and its components. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);
    public final class_1792 item;
    private int count;
    /**
     * Starts with no components, where a game stack also sees its item's default components.
     */
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1799 method_7971(int amount) {
        class_1799 part = new class_1799(item, Math.min(amount, count));
        part.components.putAll(components);
        count -= part.count;
        return part;
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && this.item == item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    public class_1269 method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        return item.method_7836(world, user, hand);
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : count + " " + item;
    }
}

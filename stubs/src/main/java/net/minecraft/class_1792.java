/* Stand-in for Minecraft's Item: its id, stack size, armor, and the hooks an item overrides. */
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
    /** Stand-in for Item.Settings. */
    public static class class_1793 {
        private class_5321<class_1792> key;
        private int maxCount = 64;
        private class_1741 material;
        private class_8051 equipmentType;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_66332(class_1741 material, class_8051 equipmentType) {
            this.material = material;
            this.equipmentType = equipmentType;
            return this;
        }
    }

    /** Stand-in for Item.TooltipContext. */
    public interface class_9635 {
    }

    public final class_5321<class_1792> key;
    public final int maxCount;
    public final class_1741 material;
    public final class_8051 equipmentType;

    /**
     * Accepts settings with no key, and toString then shows "item"; the game's Item requires a
     * key.
     */
    public class_1792(class_1793 settings) {
        key = settings.key;
        maxCount = settings.maxCount;
        material = settings.material;
        equipmentType = settings.equipmentType;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.PASS;
    }

    /**
     * Always false, whereas the game's hasGlint is true for enchanted stacks.
     */
    public boolean method_7886(class_1799 stack) {
        return false;
    }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 tooltipDisplay, Consumer<class_2561> textConsumer, class_1836 type) {
    }

    @Override
    public String toString() {
        return key == null ? "item" : key.value().toString();
    }
}

/* Stand-in for Minecraft's DamageSources, over the one shared object of each damage type. */
package net.minecraft;

import java.util.Map;

public class class_8109 {
    public static final Map<String, class_8110> TYPES = Map.of(
            "generic", new class_8110("generic"), "magic", new class_8110("magic"), "indirect_magic", new class_8110("indirect_magic"));

    public class_1282 method_48831() {
        return new class_1282(TYPES.get("magic"));
    }

    /**
     * Drops both entities, unlike Minecraft, which keeps them.
     */
    public class_1282 method_48815(class_1297 source, class_1297 attacker) {
        return new class_1282(TYPES.get("indirect_magic"));
    }
}

/* Stand-in for Minecraft's LivingEntity: health out of 20, effects and equipment. */
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health = 20;
    public final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1309(class_1937 world, String name, class_243 pos) {
        super(world, name, pos);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(class_1304.MAINHAND);
    }

    public class_1268 method_6058() {
        return class_1268.MAIN_HAND;
    }

    /**
     * Always replaces and returns true, unlike the game, which may keep an existing stronger
     * effect.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public void method_6025(float amount) {
        health = Math.min(20, health + amount);
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health = Math.max(0, health - amount);
        world.show(name + " takes " + amount + " " + source.method_48792().id() + " damage");
        return true;
    }

    /**
     * Always succeeds; the game's teleport fails when there is no room.
     */
    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        pos = new class_243(x, y, z);
        world.show(name + " teleports to " + pos);
        return true;
    }
}

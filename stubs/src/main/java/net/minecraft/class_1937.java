/*
 * Stand-in for Minecraft's World: a flat world of stone below y 64 on bedrock at y -64, air above,
 * and the entities in it. What a screen would show is printed and kept in order in shown.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    /** Stand-in for World.ExplosionSourceType. */
    public enum class_7867 {
        field_40890
    }

    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> shown = new ArrayList<>();
    private final Map<class_2338, class_2680> changedBlocks = new HashMap<>();
    private final class_8109 damageSources = new class_8109();

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public void show(String line) {
        System.out.println(line);
        shown.add(line);
    }

    public int method_31607() {
        return -64;
    }

    public class_2680 method_8320(class_2338 pos) {
        return changedBlocks.getOrDefault(pos, pos.y() == method_31607() ? class_2680.BEDROCK : pos.y() > method_31607() && pos.y() < 64 ? class_2680.STONE : class_2680.AIR);
    }

    public void setBlock(class_2338 pos, class_2680 state) {
        changedBlocks.put(pos, state);
    }

    /**
     * Ignores drop; the game's breakBlock may drop the block's items.
     */
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215())
            return false;
        setBlock(pos, class_2680.AIR);
        show(state + " broken at " + pos);
        return true;
    }

    /**
     * Only records the blast; the game's explosion also breaks blocks and hurts entities.
     */
    public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
        show("explosion of power " + power + " at " + new class_243(x, y, z));
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5829().intersects(box) && predicate.test(entity)).toList();
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    /**
     * Ignores except, the player whom the game leaves out of hearing the sound.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        show("sound " + sound.id() + " at " + new class_243(x, y, z) + ", pitch " + pitch);
    }
}

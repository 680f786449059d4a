/* Stand-in for Minecraft's Entity: a named body in a world, with a position, a facing and a random source. */
package net.minecraft;

import java.util.Random;

public class class_1297 {
    public final class_1937 world;
    public final String name;
    public class_243 pos;
    public float yaw;
    public float pitch;
    public class_5819 random = new Random()::nextFloat;

    public class_1297(class_1937 world, String name, class_243 pos) {
        this.world = world;
        this.name = name;
        this.pos = pos;
        world.entities.add(this);
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    /** The unit vector of the facing: yaw 0 looks toward +z and turns toward -x, pitch 90 looks down. */
    public class_243 method_5828(float tickDelta) {
        double yaw = Math.toRadians(this.yaw), pitch = Math.toRadians(this.pitch);
        return new class_243(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * Eyes sit 1.62 up on every body; Minecraft sets eye height by entity type.
     */
    public class_243 method_33571() {
        return pos.method_1031(0, 1.62, 0);
    }

    public class_238 method_5829() {
        return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3, pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3);
    }

    public boolean method_5732() {
        return true;
    }

    public class_5819 method_59922() {
        return random;
    }
}

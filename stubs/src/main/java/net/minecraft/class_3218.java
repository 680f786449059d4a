/* Stand-in for Minecraft's ServerWorld. */
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public int method_65096(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        show(count + " " + particle.id() + " particles at " + new class_243(x, y, z));
        // Returns count; Minecraft returns players reached.
        return count;
    }
}

/* Stand-in for Minecraft's SoundEvents, named by their fields. */
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_21866 = new class_3414("field_21866");
    public static final class_3414 field_14879 = new class_3414("field_14879");
}

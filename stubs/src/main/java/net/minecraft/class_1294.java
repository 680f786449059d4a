/* Stand-in for Minecraft's StatusEffects. */
package net.minecraft;

/**
 * These fields hold plain effects, where the game's fields hold registry entries.
 */
public final class class_1294 {
    public static final class_1291 field_5910 = new class_1291("strength");
    public static final class_1291 field_5907 = new class_1291("resistance");
    public static final class_1291 field_5904 = new class_1291("speed");
    public static final class_1291 field_5917 = new class_1291("haste");
    public static final class_1291 field_5924 = new class_1291("regeneration");
    public static final class_1291 field_5916 = new class_1291("nausea");
    public static final class_1291 field_5909 = new class_1291("slowness");
    public static final class_1291 field_5911 = new class_1291("weakness");
    public static final class_1291 field_5925 = new class_1291("night_vision");
    public static final class_1291 field_5912 = new class_1291("glowing");
    public static final class_1291 field_5898 = new class_1291("absorption");
}

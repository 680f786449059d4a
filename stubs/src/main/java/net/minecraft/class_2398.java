/* Stand-in for Minecraft's ParticleTypes, named by their fields but for the portal. */
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11216 = new class_2394("field_11216");
    public static final class_2394 field_11214 = new class_2394("portal");
    public static final class_2394 field_22248 = new class_2394("field_22248");
    public static final class_2394 field_17741 = new class_2394("field_17741");
    public static final class_2394 field_11207 = new class_2394("field_11207");
    public static final class_2394 field_22246 = new class_2394("field_22246");
}

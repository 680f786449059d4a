package net.minecraft;

/** Stand-in for Minecraft's DamageType; there is one object per type. */
public record class_8110(String id) {
}

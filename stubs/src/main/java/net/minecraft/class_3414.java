package net.minecraft;

/** Stand-in for Minecraft's SoundEvent: a named sound. */
public record class_3414(String id) {
}

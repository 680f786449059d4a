package net.minecraft;

/** Stand-in for Minecraft's ParticleEffect: a named particle. */
public record class_2394(String id) {
}

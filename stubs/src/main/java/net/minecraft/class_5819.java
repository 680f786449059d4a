package net.minecraft;

/** Stand-in for Minecraft's Random. */
public interface class_5819 {
    float method_43057();
}

package net.minecraft;

/** Stand-in for Minecraft's Hand; the stand-in player has one. */
public enum class_1268 {
    MAIN_HAND
}

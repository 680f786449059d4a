/* Stand-in for Minecraft's Hand; the stand-in player has one. */
package net.minecraft;

public enum class_1268 {
    MAIN_HAND
}

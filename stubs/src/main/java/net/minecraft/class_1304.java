/* Stand-in for Minecraft's EquipmentSlot: the main hand and the chest. */
package net.minecraft;

public enum class_1304 {
    MAINHAND, field_6174
}

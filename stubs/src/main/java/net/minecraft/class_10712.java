/* Stand-in for Minecraft's TooltipDisplayComponent; nothing here reads it. */
package net.minecraft;

public class class_10712 {
}

package net.minecraft;

/** Stand-in for Minecraft's TooltipDisplayComponent; nothing here reads it. */
public class class_10712 {
}

package net.minecraft;

/** Stand-in for Minecraft's TooltipType: whether the tooltip is advanced. */
public interface class_1836 {
    boolean method_8035();
}

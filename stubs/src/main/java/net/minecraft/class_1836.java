/* Stand-in for Minecraft's TooltipType: whether the tooltip is advanced. */
package net.minecraft;

public interface class_1836 {
    boolean method_8035();
}

/* Stand-in for Minecraft's ItemGroup, a creative tab; here only the type its keys name. */
package net.minecraft;

public class class_1761 {
}

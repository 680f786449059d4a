package net.minecraft;

/** Stand-in for Minecraft's ItemGroup, a creative tab; here only the type its keys name. */
public class class_1761 {
}

/* Stand-in for Minecraft's DamageType; there is one object per type. */
package net.minecraft;

public record class_8110(String id) {
}

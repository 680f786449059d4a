/* Stand-in for Minecraft's KeyBinding: a key, its presses not yet handled, and whether it is held. */
package net.minecraft;

public class class_304 {
    public final String translationKey;
    public final class_3675.class_307 type;
    public final int code;
    public final String category;
    public int timesPressed;
    public boolean held;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.type = type;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        if (timesPressed == 0)
            return false;
        timesPressed--;
        return true;
    }

    public boolean method_1434() {
        return held;
    }
}

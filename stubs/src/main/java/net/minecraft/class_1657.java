/* Stand-in for Minecraft's PlayerEntity; its own damage method is the one the mod's mixin hooks. */
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1937 world, class_243 pos) {
        super(world, "player", pos);
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return super.method_64397(world, source, amount);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        world.show((overlay ? "action bar: " : "chat: ") + message);
    }
}

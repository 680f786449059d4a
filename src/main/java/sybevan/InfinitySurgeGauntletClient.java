/*
 * Adds two client key bindings and a check at each end of client tick that lets the local player
 * cycle or fire the gauntlet's stones while wearing it. The handler stops unless a player exists
 * and the gauntlet sits in the slot the item equips into. A press of the switch key then either
 * cycles the stone stored on that stack or, with the combo key held, shows a combo message and
 * triggers the stack's use action. Both key fields are set in onInitializeClient and read only by
 * that handler.
 */
package sybevan;

import sybevan.item.InfinitySurgeGauntletItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

/**
 * Infinity Surge Gauntlet Client-side initialization.
 * Handles client-side features like keybindings and visual effects.
 */
@Environment(EnvType.CLIENT)
public class InfinitySurgeGauntletClient implements ClientModInitializer {

    private static class_304 stoneSwitchKey;
    private static class_304 comboKey;

    /**
     * Initializes keybindings and client-side event handlers.
     */
    @Override
    public void onInitializeClient() {
        // Register keybindings
        stoneSwitchKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.sybevan.switch_stone",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                "category.sybevan"));

        // Bound to left shift by default. It is only consulted inside the switch-key branch, never
        // on its own.
        comboKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.sybevan.combo",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_LEFT_SHIFT,
                "category.sybevan"));

        // Register keybinding handler
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null)
                return;

            // Check if player is wearing the gauntlet
            class_1799 chestItem = client.field_1724.method_6118(class_1304.field_6174);
            // Compares against the registered item object, so it relies on the common initializer
            // having filled INFINITY_SURGE_GAUNTLET_ITEM first.
            if (!chestItem.method_31574(InfinitySurgeGauntlet.INFINITY_SURGE_GAUNTLET_ITEM))
                return;

            // Handle stone switching (R key)
            if (stoneSwitchKey.method_1436()) {
                // The combo key's held state is read at the moment the switch key fires. With the
                // default bindings, R alone cycles the stone and Shift+R runs the combo.
                if (comboKey.method_1434()) {
                    // Combo key held - execute combo ability
                    executeComboAbility(client, chestItem);
                } else {
                    // Switch stones
                    switchStone(client, chestItem);
                }
            }
        });

        InfinitySurgeGauntlet.LOGGER.info("Infinity Surge Gauntlet Client Initialized!");
    }

    /**
     * Cycles through the item's static helpers. They read ActiveStone from the stack's custom
     * data, treating a missing value as 0 (POWER), and write (id + 1) % 6. For example, SOUL with
     * id 5 becomes POWER with id 0. The stone is read again after switching so the message names
     * the new one.
     */
    private void switchStone(class_310 client, class_1799 gauntlet) {
        InfinitySurgeGauntletItem.switchStone(gauntlet);
        InfinitySurgeGauntletItem.InfinityStone newStone = InfinitySurgeGauntletItem.getActiveStone(gauntlet);

        if (client.field_1724 != null) {
            client.field_1724.method_7353(
                    class_2561.method_43470("Switched to ")
                            .method_27692(class_124.field_1080)
                            .method_10852(class_2561.method_43470(newStone.name + " Stone")
                                    .method_27692(newStone.color)),
                    true);
        }
    }

    private void executeComboAbility(class_310 client, class_1799 gauntlet) {
        InfinitySurgeGauntletItem.InfinityStone activeStone = InfinitySurgeGauntletItem.getActiveStone(gauntlet);

        // This switch covers all six stones exhaustively, so adding a stone constant without a
        // case here stops compilation.
        String comboMessage = switch (activeStone) {
            case POWER -> "Power Surge: Ultimate Destruction Mode!";
            case SPACE -> "Dimensional Rift: Reality Bending!";
            case REALITY -> "Matter Manipulation: World Reshape!";
            case TIME -> "Temporal Mastery: Time Control!";
            case MIND -> "Psychic Domination: Total Control!";
            case SOUL -> "Soul Harvest: Life Force Drain!";
        };

        if (client.field_1724 != null) {
            client.field_1724.method_7353(
                    class_2561.method_43470(comboMessage)
                            .method_27695(class_124.field_1067, activeStone.color),
                    true);

            // Execute the actual combo by triggering the gauntlet's usage
            gauntlet.method_7913(client.field_1687, client.field_1724, client.field_1724.method_6058());
        }
    }
}

/*
 * Stand-in for Minecraft itself: loads the mods, puts one player in a flat world that client and
 * server share, and reads one command a line from standard input (see the README).
 */
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_8109;
import net.minecraft.class_8110;

import org.lwjgl.glfw.GLFW;

public class Game {
    public static void main(String[] args) throws Exception {
        Loader.runEntrypoints();
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world, new class_243(0.5, 64, 0.5));
        class_310 client = new class_310();
        client.field_1724 = player;
        client.field_1687 = world;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "" -> { }
                    case "tab" -> {
                        FabricItemGroupEntries entries = new FabricItemGroupEntries();
                        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(entries);
                        System.out.println("Combat tab: " + entries.items);
                    }
                    case "give" -> {
                        String[] id = words[1].split(":", 2);
                        class_1792 item = class_7923.field_41178.entries.get(class_2960.method_60655(id[0], id[1]));
                        if (item == null)
                            System.out.println("no item " + words[1]);
                        else
                            player.method_5673(class_1304.MAINHAND, new class_1799(item, 1));
                    }
                    case "use" -> {
                        class_1799 hand = player.method_5998(class_1268.MAIN_HAND);
                        System.out.println(hand.method_7960() ? "the hand is empty" : "use: " + hand.method_7913(world, player, class_1268.MAIN_HAND));
                    }
                    case "press" -> {
                        boolean shift = words[1].equalsIgnoreCase("shift+R");
                        if (!shift && !words[1].equalsIgnoreCase("R"))
                            throw new IllegalArgumentException("only R and shift+R are keys here");
                        press(client, shift);
                    }
                    case "tooltip" -> {
                        class_1799 stack = player.method_5998(class_1268.MAIN_HAND);
                        stack = stack.method_7960() ? player.method_6118(class_1304.field_6174) : stack;
                        boolean advanced = words.length > 1 && words[1].equals("advanced");
                        if (stack.method_7960())
                            System.out.println("nothing in the hand or the chest slot");
                        else
                            stack.item.method_67187(stack, null, null, text -> System.out.println("  " + text), () -> advanced);
                    }
                    case "hurt" -> {
                        class_8110 type = class_8109.TYPES.get(words[1]);
                        if (type == null)
                            throw new IllegalArgumentException("damage types: generic, magic, indirect_magic");
                        boolean landed = player.method_64397(world, new class_1282(type), Float.parseFloat(words[2]));
                        System.out.println(landed ? "health " + player.health : "the hit was cancelled");
                    }
                    case "look" -> {
                        player.yaw = Float.parseFloat(words[1]);
                        player.pitch = Float.parseFloat(words[2]);
                    }
                    case "tp" -> player.pos = position(words);
                    case "block" -> world.setBlock(new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])),
                            class_2680.valueOf(words[4].toUpperCase()));
                    case "mob" -> new class_1309(world, "mob " + world.entities.size(), position(words));
                    case "status" -> {
                        class_1799 chest = player.method_6118(class_1304.field_6174);
                        // Armor here is the chest item's defense alone, unlike Minecraft's armor
                        // value, which sums every worn piece and the armor attributes.
                        int armor = chest.method_7960() || chest.item.material == null ? 0 : chest.item.material.defense().get(chest.item.equipmentType);
                        System.out.println("player at " + player.pos + ", health " + player.health + ", armor " + armor + ", effects " + player.effects.values());
                        System.out.println("hand: " + player.method_5998(class_1268.MAIN_HAND) + ", chest: " + chest + stone(chest));
                        for (class_1297 entity : world.entities)
                            if (entity instanceof class_1309 mob && entity != player)
                                System.out.println(mob.name + " at " + mob.pos + ", health " + mob.health + ", effects " + mob.effects.values());
                    }
                    default -> System.out.println("unknown command: " + words[0]);
                }
            } catch (NumberFormatException e) {
                System.out.println("bad number: " + e.getMessage());
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("bad command: " + line + " (" + e.getMessage() + ")");
            }
        }
    }

    /** Presses R, with left shift held or not, and runs the end of one client tick. */
    public static void press(class_310 client, boolean shift) {
        for (class_304 binding : KeyBindingHelper.REGISTERED) {
            // The press is added straight to the binding instead of arriving through GLFW key
            // events as in Minecraft, and only left shift can ever read as held.
            binding.timesPressed += binding.code == GLFW.GLFW_KEY_R ? 1 : 0;
            binding.held = shift && binding.code == GLFW.GLFW_KEY_LEFT_SHIFT;
        }
        // Only the end-of-tick client event fires here, while Minecraft fires START_CLIENT_TICK
        // first in each tick.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    private static class_243 position(String[] words) {
        return new class_243(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
    }

    /** The stone that the worn item's class reads from its stack, where it has one. */
    private static String stone(class_1799 chest) {
        if (chest.method_7960())
            return "";
        try {
            return ", stone " + chest.item.getClass().getMethod("getActiveStone", class_1799.class).invoke(null, chest);
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}

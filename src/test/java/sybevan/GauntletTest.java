/*
 * Drives the gauntlet mod end to end through the net.minecraft classes here. Entrypoints run once
 * for the class, and each test then gets a new world and a player at 0.5 64 0.5 facing +z. Helpers
 * put a gauntlet with a chosen stone in the chest slot, right-click with a second gauntlet, press
 * the mod's keys through a client bound to the same player and world, or deal 5 damage of a named
 * type. Results are read back from the world's shown lines, from effects and health, and from
 * blocks, so the expected strings depend on the exact formats those classes print.
 */
package sybevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static sybevan.item.InfinitySurgeGauntletItem.InfinityStone.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import standin.Game;
import standin.Loader;
import sybevan.item.InfinitySurgeGauntletItem;
import sybevan.item.InfinitySurgeGauntletItem.InfinityStone;

/** Runs the mod as the stand-in loader joins it: entrypoints from fabric.mod.json, mixin applied by the agent. */
class GauntletTest {
    /**
     * Replaced before each test, so broken blocks, entities and shown lines never carry into the
     * next test.
     */
    private class_3218 world;
    private class_1657 player;

    /**
     * Runs once for the whole class because the key list and tab events it fills are static and
     * are never cleared here.
     */
    @BeforeAll
    static void load() throws Exception {
        Loader.runEntrypoints();
    }

    @BeforeEach
    void scene() {
        world = new class_3218();
        // Stone fills everything below y 64, so the player stands on the surface with eyes at 64 +
        // 1.62 = 65.62, the height the explosion positions below start from.
        player = new class_1657(world, new class_243(0.5, 64, 0.5));
    }

    private static class_1799 gauntlet() {
        return new class_1799(InfinitySurgeGauntlet.INFINITY_SURGE_GAUNTLET_ITEM, 1);
    }

    /**
     * Sets the stone before equipping and returns that same stack, so later steps can change or
     * read its stone in place.
     */
    private class_1799 wear(InfinityStone stone) {
        class_1799 worn = gauntlet();
        InfinitySurgeGauntletItem.setActiveStone(worn, stone);
        player.method_5673(class_1304.field_6174, worn);
        return worn;
    }

    /** A right click with a gauntlet held. */
    private void use() {
        // The held gauntlet is new and has no stone stored, so whatever stone acts is read from
        // the chest slot.
        player.method_5673(class_1304.MAINHAND, gauntlet());
        // Goes through the stack to the item's use, the path a right click takes; only the side
        // effects are checked, never the returned result.
        player.method_5998(class_1268.MAIN_HAND).method_7913(player.world, player, class_1268.MAIN_HAND);
    }

    private void press(boolean shift) {
        class_310 client = new class_310();
        client.field_1724 = player;
        client.field_1687 = world;
        // The shift flag chooses between the combo and the switch key, as the key test shows.
        Game.press(client, shift);
    }

    private boolean hurt(String type) {
        // The player's own damage method returns false when the hit is cancelled, and health is
        // then left as it was.
        return player.method_64397(world, new class_1282(class_8109.TYPES.get(type)), 5);
    }

    private static List<String> tooltip(class_1799 stack, boolean advanced) {
        List<String> lines = new ArrayList<>();
        // Context and display are passed as null, and the lambda serves as the tooltip type,
        // answering only whether the tooltip is advanced.
        stack.item.method_67187(stack, null, null, text -> lines.add(text.toString()), () -> advanced);
        return lines;
    }

    @Test
    void loadRegistersTheItemItsTabEntryTheKeysAndTheMixin() {
        class_1792 item = class_7923.field_41178.entries.get(class_2960.method_60655("infinity-surge-gauntlet-j53kngpx", "sybevan"));
        assertSame(InfinitySurgeGauntlet.INFINITY_SURGE_GAUNTLET_ITEM, item);
        assertEquals(1, item.maxCount);
        assertSame(ModArmorMaterials.INFINITY_GAUNTLET_MAT, item.material);
        assertEquals(class_8051.field_41935, item.equipmentType);
        // The base item always returns false here, so a true result comes from the gauntlet's own
        // override.
        assertTrue(item.method_7886(gauntlet()));
        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
        assertEquals(List.of(item), combat.items);
        // Order matters: the switch key on R, then the combo key on left shift, both in one
        // category.
        assertEquals(List.of("key.sybevan.switch_stone " + GLFW.GLFW_KEY_R + " category.sybevan", "key.sybevan.combo " + GLFW.GLFW_KEY_LEFT_SHIFT + " category.sybevan"),
                KeyBindingHelper.REGISTERED.stream().map(key -> key.translationKey + " " + key.code + " " + key.category).toList());
        // With Reality worn, magic damage is cancelled, so health stays at the full 20.
        wear(REALITY);
        assertFalse(hurt("magic"));
        assertEquals(20, player.health);
    }

    @Test
    void rightClickEquipsIntoAnEmptyChestSlotOnlyAndUsesNoStoneOnAClient() {
        // The chest slot starts empty, so use moves the gauntlet into it and leaves the hand
        // empty.
        use();
        assertTrue(player.method_6118(class_1304.field_6174).method_31574(InfinitySurgeGauntlet.INFINITY_SURGE_GAUNTLET_ITEM));
        assertTrue(player.method_5998(class_1268.MAIN_HAND).method_7960());

        // Built from default settings, so this item has no key.
        class_1799 other = new class_1799(new class_1792(new class_1792.class_1793()), 1);
        player.method_5673(class_1304.field_6174, other);
        // The chest slot is taken, so the gauntlet stays in the hand and nothing is shown: no
        // stone acts, although the held stack reads as Power.
        use();
        assertSame(other, player.method_6118(class_1304.field_6174));
        assertFalse(player.method_5998(class_1268.MAIN_HAND).method_7960());
        assertTrue(world.shown.isEmpty());

        // The world is built as a client world, so even with Time worn, use gives no effects and
        // shows nothing.
        player = new class_1657(new class_1937(true), new class_243(0.5, 64, 0.5));
        wear(TIME);
        use();
        assertTrue(player.effects.isEmpty());
        assertTrue(player.world.shown.isEmpty());
    }

    @Test
    void powerExplodesAlongTheLookLineAndStrengthens() {
        wear(POWER);
        use();
        List<String> explosions = world.shown.stream().filter(line -> line.startsWith("explosion")).toList();
        // Ten blasts from eye height, one every 2 blocks along +z: the first at 0.5 + 2 = 2.5 and
        // the tenth at 0.5 + 20 = 20.5.
        assertEquals(10, explosions.size());
        assertEquals("explosion of power 3.0 at 0.50 65.62 2.50", explosions.get(0));
        assertEquals("explosion of power 3.0 at 0.50 65.62 20.50", explosions.get(9));
        assertTrue(player.effects.containsKey(class_1294.field_5910) && player.effects.containsKey(class_1294.field_5907));
    }

    @Test
    void spaceTeleportsTwentyBlocksAndClimbsOutOfSolidBlocks() {
        wear(SPACE);
        use();
        // At yaw 0 the player looks toward +z, so a jump of 20 blocks lands at z 20.5 at the same
        // height.
        assertEquals("0.50 64.00 20.50", player.pos.toString());
        // Looking straight down aims into solid stone; the teleport climbs back to the surface at
        // y 64, and a second teleport is still recorded.
        player.pitch = 90;
        use();
        assertEquals("0.50 64.00 20.50", player.pos.toString());
        assertEquals(2, world.shown.stream().filter(line -> line.startsWith("player teleports")).count());
    }

    @Test
    void realityBreaksStoneAlongTheLookLineButNotBedrock() {
        wear(REALITY);
        player.pitch = 90;
        // The bedrock at y 58 lies on the line straight down and must survive while the stone
        // above and below it breaks.
        world.setBlock(new class_2338(0, 58, 0), class_2680.BEDROCK);
        use();
        // Blocks break from y 63 down to y 50 and stop before 49.
        assertEquals(class_2680.AIR, world.method_8320(new class_2338(0, 63, 0)));
        assertEquals(class_2680.AIR, world.method_8320(new class_2338(0, 50, 0)));
        assertEquals(class_2680.BEDROCK, world.method_8320(new class_2338(0, 58, 0)));
        assertEquals(class_2680.STONE, world.method_8320(new class_2338(0, 49, 0)));
    }

    @Test
    void timeHastensAndHeals() {
        wear(TIME);
        player.health = 5;
        use();
        // Health goes from 5 to 5 + 10 = 15.
        assertEquals(15, player.health);
        // The effects map keeps insertion order, so this also checks the order Time applies them.
        assertEquals(List.of(class_1294.field_5904, class_1294.field_5917, class_1294.field_5924), List.copyOf(player.effects.keySet()));
    }

    @Test
    void mindWeakensAttackableEntitiesWithinTenBlocksAndClearsTheUsersMind() {
        // Near is 7.5 blocks from the player along x and far is 11.5, one inside and one outside
        // the ten-block reach.
        class_1309 near = new class_1309(world, "near", new class_243(8, 64, 0.5));
        class_1309 far = new class_1309(world, "far", new class_243(12, 64, 0.5));
        wear(MIND);
        use();
        assertEquals(List.of(class_1294.field_5916, class_1294.field_5909, class_1294.field_5911), List.copyOf(near.effects.keySet()));
        assertTrue(far.effects.isEmpty());
        assertEquals(List.of(class_1294.field_5925, class_1294.field_5912), List.copyOf(player.effects.keySet()));
    }

    @Test
    void soulDrainsEntitiesWithinEightBlocksToHealTheUser() {
        // Near is 5.5 blocks away and far is 9.5, on either side of the eight-block reach; near
        // loses 4 health and the user goes from 10 to 12.
        class_1309 near = new class_1309(world, "near", new class_243(6, 64, 0.5));
        class_1309 far = new class_1309(world, "far", new class_243(10, 64, 0.5));
        player.health = 10;
        wear(SOUL);
        use();
        assertEquals(16, near.health);
        assertEquals(20, far.health);
        assertEquals(12, player.health);
        assertTrue(player.effects.containsKey(class_1294.field_5898));
    }

    @Test
    void keysSwitchTheWornStoneOrRunItsCombo() {
        class_1799 worn = wear(POWER);
        // From Power, R moves to the next stone, Space, and the action bar message is the only
        // shown line.
        press(false);
        assertEquals(SPACE, InfinitySurgeGauntletItem.getActiveStone(worn));
        assertEquals(List.of("action bar: [gray]Switched to [blue]Space Stone"), world.shown);

        InfinitySurgeGauntletItem.setActiveStone(worn, SOUL);
        // Soul wraps round to Power, so Soul is last in the cycle.
        press(false);
        assertEquals(POWER, InfinitySurgeGauntletItem.getActiveStone(worn));

        InfinitySurgeGauntletItem.setActiveStone(worn, TIME);
        // With shift held, the combo runs and the stone stays Time; its message is the third shown
        // line, after the two switch messages.
        press(true);
        assertEquals(TIME, InfinitySurgeGauntletItem.getActiveStone(worn));
        assertEquals("action bar: [bold, green]Temporal Mastery: Time Control!", world.shown.get(2));
        assertTrue(player.effects.containsKey(class_1294.field_5904));

        // With the gauntlet only in the hand, a key press changes no stone and shows nothing, so
        // only a worn gauntlet answers the keys.
        player.method_5673(class_1304.field_6174, class_1799.EMPTY);
        player.method_5673(class_1304.MAINHAND, worn);
        List<String> shown = List.copyOf(world.shown);
        press(false);
        assertEquals(TIME, InfinitySurgeGauntletItem.getActiveStone(worn));
        assertEquals(shown, world.shown);
    }

    @Test
    void tooltipShowsTheStoredStoneAndThePowersOnlyWhenAdvanced() {
        class_1799 worn = wear(MIND);
        List<String> lines = tooltip(worn, false);
        assertEquals("[gray]Active Stone: [yellow]Mind Stone", lines.get(2));
        assertFalse(lines.contains("[dark_purple]Stone Powers:"));
        List<String> advanced = tooltip(worn, true);
        // An advanced tooltip adds exactly eight lines, the last being Soul's power.
        assertEquals(lines.size() + 8, advanced.size());
        assertEquals("[gold]Soul: Life Drain & Healing", advanced.get(advanced.size() - 1));
    }

    @Test
    void damageGuardCancelsHitsByTheWornStone() {
        // Each hit that lands takes 5; the four that land here take health from 20 to exactly 0,
        // where method_64397 clamps it.
        assertTrue(hurt("magic"));
        wear(REALITY);
        assertFalse(hurt("magic"));
        assertFalse(hurt("indirect_magic"));
        assertTrue(hurt("generic"));
        wear(SOUL);
        // With Soul worn, a roll of 0.19 cancels a generic hit and 0.21 lets it through.
        player.random = () -> 0.19f;
        assertFalse(hurt("generic"));
        player.random = () -> 0.21f;
        assertTrue(hurt("generic"));
        wear(TIME);
        // With Time worn, a roll of 0.49 cancels the hit and 0.5 lands, so the bound is strictly
        // below 0.5.
        player.random = () -> 0.49f;
        assertFalse(hurt("generic"));
        player.random = () -> 0.5f;
        assertTrue(hurt("generic"));
    }

    @Test
    void missingOrUnknownStoneDataReadsAsPower() {
        assertEquals(POWER, InfinitySurgeGauntletItem.getActiveStone(gauntlet()));
        class_2487 nbt = new class_2487();
        // An unknown value such as 9, like a stack with no data at all, reads as Power.
        nbt.method_10569("ActiveStone", 9);
        class_1799 stack = gauntlet();
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        assertEquals(POWER, InfinitySurgeGauntletItem.getActiveStone(stack));
    }
}

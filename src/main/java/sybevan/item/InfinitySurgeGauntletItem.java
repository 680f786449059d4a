package sybevan.item;

import sybevan.ModArmorMaterials;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8051;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * The Infinity Surge Gauntlet - A powerful wearable item that grants access to
 * the abilities of all six Infinity Stones.
 * Players can switch between stones and combine their powers for devastating
 * effects.
 */
public class InfinitySurgeGauntletItem extends class_1792 {

    /** Enumeration of the six Infinity Stones and their associated properties. */
    public enum InfinityStone {
        /**
         * Ids must run from 0 with no gaps, because next() wraps with modulo the stone count and
         * fromId looks stones up by id.
         */
        POWER(0, "Power", class_124.field_1064, class_2398.field_11216),
        SPACE(1, "Space", class_124.field_1078, class_2398.field_11214),
        REALITY(2, "Reality", class_124.field_1061, class_2398.field_22248),
        TIME(3, "Time", class_124.field_1060, class_2398.field_17741),
        MIND(4, "Mind", class_124.field_1054, class_2398.field_11207),
        SOUL(5, "Soul", class_124.field_1065, class_2398.field_22246);

        public final int id;
        public final String name;
        public final class_124 color;
        public final class_2394 particle;

        /**
         * Constructor for InfinityStone enum values.
         *
         * @param id       The unique identifier for the stone.
         * @param name     The display name of the stone.
         * @param color    The color associated with the stone.
         * @param particle The particle effect for the stone.
         */
        InfinityStone(int id, String name, class_124 color, class_2394 particle) {
            this.id = id;
            this.name = name;
            this.color = color;
            this.particle = particle;
        }

        /**
         * Retrieves an InfinityStone by its ID.
         *
         * @param id The ID of the stone to retrieve.
         * @return The corresponding InfinityStone, or the default (POWER)
         *         if ID doesn't match any stone.
         */
        public static InfinityStone fromId(int id) {
            for (InfinityStone stone : values()) {
                if (stone.id == id)
                    return stone;
            }
            // Unknown or out-of-range stored ids, including a missing value read as 0, fall back
            // to POWER.
            return POWER;
        }

        /**
         * Returns the next InfinityStone in the cycle.
         *
         * @return The next InfinityStone in the enum sequence, wrapping around to the
         *         first.
         */
        public InfinityStone next() {
            // Example: SOUL has id 5, and (5 + 1) % 6 = 0, which wraps to POWER.
            return fromId((this.id + 1) % values().length);
        }
    }

    /**
     * Constructs a new InfinitySurgeGauntletItem with the given settings.
     *
     * @param settings The settings for the item.
     */
    public InfinitySurgeGauntletItem(class_1792.class_1793 settings) {
        // Makes the item a chest-slot armor piece of the gauntlet material; the stack size is
        // forced to 1 whatever settings are passed in.
        super(settings
                .method_66332(ModArmorMaterials.INFINITY_GAUNTLET_MAT, class_8051.field_41935)
                .method_7889(1));
    }

    /**
     * Indicates that the item has a glint effect (enchantment-like shimmer).
     *
     * @param stack The item stack.
     * @return true, indicating the item glows.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    /**
     * Handles the right-click usage of the Infinity Surge Gauntlet.
     * If the chest slot is empty, equips it. If the gauntlet is already worn,
     * executes the active stone's ability.
     *
     * @param world The world in which the use occurs.
     * @param user  The player using the item.
     * @param hand  The hand holding the item.
     * @return The result of the use action.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_1799 chestItem = user.method_6118(class_1304.field_6174);

        // An empty chest slot gets one item split off the held stack. The held stack shrinks by
        // one and the action reports success.
        if (chestItem.method_7960()) {
            // Try to equip the gauntlet
            user.method_5673(class_1304.field_6174, stack.method_7971(1));
            return class_1269.field_5812;
        } else if (!chestItem.method_31574(this)) {
            // Another item in the chest slot blocks use, but the action still reports success.
            return class_1269.field_5812;
        }

        // If already wearing gauntlet, use active stone
        if (!world.field_9236) {
            // The stone is read from the worn stack, not the held one, since that is where the
            // switch key writes it.
            InfinityStone activeStone = getActiveStone(chestItem);
            executeStoneAbility(world, user, activeStone, chestItem);
        }

        return class_1269.field_5812;
    }

    /**
     * Retrieves the currently active Infinity Stone from the gauntlet's NBT data.
     *
     * @param stack The itemstack of the Infinity Surge Gauntlet.
     * @return The active InfinityStone.
     */
    public static InfinityStone getActiveStone(class_1799 stack) {
        // Reads a copy of the custom data, using an empty default when the stack has none.
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302)
                .method_57461();
        // A missing ActiveStone value counts as 0, which is POWER.
        return InfinityStone.fromId(nbt.method_10550("ActiveStone").orElse(0));
    }

    /**
     * Sets the active Infinity Stone in the gauntlet's NBT data.
     *
     * @param stack The itemstack of the Infinity Surge Gauntlet.
     * @param stone The stone to set as active.
     */
    public static void setActiveStone(class_1799 stack, InfinityStone stone) {
        // Works on a copy, so the change lands only when it is written back with the set call
        // below.
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302)
                .method_57461();
        nbt.method_10569("ActiveStone", stone.id);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    /**
     * Switches to the next Infinity Stone in the cycle.
     * 
     * @param stack The itemstack of the Infinity Surge Gauntlet.
     */
    public static void switchStone(class_1799 stack) {
        InfinityStone current = getActiveStone(stack);
        setActiveStone(stack, current.next());
    }

    /**
     * Executes the ability of the active Infinity Stone.
     *
     * @param world The world in which the ability is used.
     * @param user  The player using the ability.
     * @param stone The currently active Infinity Stone.
     * @param stack The item stack of the Infinity Surge Gauntlet.
     */
    private void executeStoneAbility(class_1937 world, class_1657 user, InfinityStone stone, class_1799 stack) {
        switch (stone) {
            case POWER -> executePowerAbility(world, user, stack);
            case SPACE -> executeSpaceAbility(world, user, stack);
            case REALITY -> executeRealityAbility(world, user, stack);
            case TIME -> executeTimeAbility(world, user, stack);
            case MIND -> executeMindAbility(world, user, stack);
            case SOUL -> executeSoulAbility(world, user, stack);
        }

        // Add particle effects
        if (world instanceof class_3218 serverWorld) {
            class_243 pos = user.method_19538();
            // Example: 20 particles centered 1 block above the feet, spread by 0.5 on each axis.
            serverWorld.method_65096(stone.particle, pos.field_1352, pos.field_1351 + 1, pos.field_1350, 20, 0.5, 0.5, 0.5, 0.1);
        }

        // Play sound based on stone type
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14879, class_3419.field_15248, 0.8f, 1.0f + stone.id * 0.2f);
    }

    /** Executes the Power Stone ability. */
    private void executePowerAbility(class_1937 world, class_1657 user, class_1799 stack) {
        // Create explosions along the look direction
        class_243 lookVec = user.method_5828(1.0f);
        class_243 startPos = user.method_33571();

        // Ten explosions spaced 2 blocks apart along the look line, from 2 to 20 blocks out. They
        // happen only when the world is a server world.
        for (int i = 1; i <= 10; i++) {
            class_243 particlePos = startPos.method_1019(lookVec.method_1021(i * 2));
            if (world instanceof class_3218 serverWorld) {
                world.method_8437(user, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, 3.0f,
                        class_1937.class_7867.field_40890);
                serverWorld.method_65096(class_2398.field_11216, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, 15, 0.3,
                        0.3, 0.3, 0.1);
            }
        }

        // Grant temporary buffs
        user.method_6092(new class_1293(
                class_1294.field_5910, 200, 1));
        user.method_6092(new class_1293(
                class_1294.field_5907, 200, 1));
    }

    /** Executes the Space Stone ability. */
    private void executeSpaceAbility(class_1937 world, class_1657 user, class_1799 stack) {
        // Teleport in the direction the player is facing
        class_243 lookVec = user.method_5828(1.0f);
        double teleportDistance = 20.0;

        // The target is 20 blocks along the look vector from the feet, so looking down can aim
        // below ground.
        class_243 targetPos = user.method_19538().method_1019(lookVec.method_1021(teleportDistance));

        // Find safe location
        while (targetPos.field_1351 > world.method_31607() &&
                !world.method_8320(new class_2338((int) Math.floor(targetPos.field_1352), (int) Math.floor(targetPos.field_1351), (int) Math.floor(targetPos.field_1350)))
                        .method_26215()) {
            targetPos = targetPos.method_1031(0, 1, 0);
        }

        if (world instanceof class_3218 serverWorld) {
            // Portal effect on departure
            serverWorld.method_65096(class_2398.field_11214, user.method_23317(), user.method_23318() + 1, user.method_23321(), 30, 0.5, 1.0,
                    0.5, 0.2);

            // Teleport
            user.method_6082(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, true);

            // Portal effect on arrival
            serverWorld.method_65096(class_2398.field_11214, targetPos.field_1352, targetPos.field_1351 + 1, targetPos.field_1350, 30, 0.5, 1.0,
                    0.5, 0.2);
        }
    }

    /** Executes the Reality Stone ability. */
    private void executeRealityAbility(class_1937 world, class_1657 user, class_1799 stack) {
        // Reality manipulation - destroy blocks along the look direction
        class_243 lookVec = user.method_5828(1.0f);
        class_243 startPos = user.method_33571();

        // Checks 15 points, spaced 1 block apart along the look line from the eyes. Because the
        // steps are fractional, a diagonal look can check the same block twice or skip one.
        for (int i = 1; i <= 15; i++) {
            class_243 blockPos = startPos.method_1019(lookVec.method_1021(i));
            class_2338 pos = new class_2338((int) Math.floor(blockPos.field_1352), (int) Math.floor(blockPos.field_1351), (int) Math.floor(blockPos.field_1350));

            // Break every non-air block that is not unbreakable
            if (!world.method_8320(pos).method_26215() && world.method_8320(pos).method_26214(world, pos) >= 0) {
                world.method_22352(pos, true);
                if (world instanceof class_3218 serverWorld) {
                    serverWorld.method_65096(class_2398.field_22248, blockPos.field_1352, blockPos.field_1351, blockPos.field_1350, 10,
                            0.3, 0.3, 0.3, 0.1);
                }
            }
        }
    }

    /** Executes the Time Stone ability. */
    private void executeTimeAbility(class_1937 world, class_1657 user, class_1799 stack) {
        // Temporal buffs
        user.method_6092(new class_1293(
                class_1294.field_5904, 400, 2));
        user.method_6092(new class_1293(
                class_1294.field_5917, 400, 2));
        user.method_6092(new class_1293(
                class_1294.field_5924, 200, 1));

        // Heal the user
        user.method_6025(10.0f);
    }

    /** Executes the Mind Stone ability. */
    private void executeMindAbility(class_1937 world, class_1657 user, class_1799 stack) {
        // Mental control of nearby entities
        world.method_8390(class_1309.class,
                user.method_5829().method_1014(10), entity -> entity != user && entity.method_5732())
                .forEach(entity -> {
                    // Confusion effect
                    entity.method_6092(new class_1293(
                            class_1294.field_5916, 300, 1));
                    entity.method_6092(new class_1293(
                            class_1294.field_5909, 300, 2));
                    entity.method_6092(new class_1293(
                            class_1294.field_5911, 300, 1));
                });

        // User gains mind clarity
        user.method_6092(new class_1293(
                class_1294.field_5925, 600, 0));
        user.method_6092(new class_1293(
                class_1294.field_5912, 200, 0));
    }

    /** Executes the Soul Stone ability. */
    private void executeSoulAbility(class_1937 world, class_1657 user, class_1799 stack) {
        // Soul drain - damages nearby entities and heals user
        world.method_8390(class_1309.class,
                user.method_5829().method_1014(8), entity -> entity != user && entity.method_5732())
                .forEach(entity -> {
                    // Damage the entity
                    if (world instanceof class_3218 serverWorld) {
                        // Damage is dealt only on a server world, but the heal below runs for
                        // every matched entity either way.
                        entity.method_64397(serverWorld, world.method_48963().method_48831(), 4.0f);
                    }

                    // Heal the user
                    user.method_6025(2.0f);

                    // Particle effect at the entity
                    if (world instanceof class_3218 serverWorld) {
                        class_243 entityPos = entity.method_19538();
                        serverWorld.method_65096(class_2398.field_22246, entityPos.field_1352, entityPos.field_1351 + 1,
                                entityPos.field_1350, 10, 0.3, 0.5, 0.3, 0.1);
                    }
                });

        // Grants temporary life boost
        user.method_6092(new class_1293(
                class_1294.field_5898, 600, 2));
    }

    /** Adds tooltip information for the Infinity Surge Gauntlet item. */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context,
            class_10712 tooltipDisplay,
            Consumer<class_2561> textConsumer,
            class_1836 type) {
        // Reflects the stack's stored stone, so the tooltip changes with each switch.
        InfinityStone activeStone = getActiveStone(stack);

        textConsumer.accept(class_2561.method_43470("Harness the power of the Infinity Stones")
                .method_27692(class_124.field_1076));

        textConsumer.accept(class_2561.method_43470("")); // spacing

        textConsumer.accept(class_2561.method_43470("Active Stone: ")
                .method_27692(class_124.field_1080)
                .method_10852(class_2561.method_43470(activeStone.name + " Stone")
                        .method_27692(activeStone.color)));

        textConsumer.accept(class_2561.method_43470(""));

        textConsumer.accept(class_2561.method_43470("Controls:")
                .method_27692(class_124.field_1054));

        textConsumer.accept(class_2561.method_43470("• R - Switch Stones")
                .method_27692(class_124.field_1080));

        textConsumer.accept(class_2561.method_43470("• Right Click - Use Active Stone")
                .method_27692(class_124.field_1080));

        textConsumer.accept(class_2561.method_43470("• Shift+R - Combo Abilities")
                .method_27692(class_124.field_1080));

        // Detailed stone information
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Stone Powers:")
                    .method_27692(class_124.field_1064));

            textConsumer.accept(class_2561.method_43470("Power: Energy Blasts & Strength")
                    .method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Space: Teleportation & Portals")
                    .method_27692(class_124.field_1078));
            textConsumer.accept(class_2561.method_43470("Reality: Terrain Manipulation")
                    .method_27692(class_124.field_1061));
            textConsumer.accept(class_2561.method_43470("Time: Speed & Regeneration")
                    .method_27692(class_124.field_1060));
            textConsumer.accept(class_2561.method_43470("Mind: Enemy Control")
                    .method_27692(class_124.field_1054));
            textConsumer.accept(class_2561.method_43470("Soul: Life Drain & Healing")
                    .method_27692(class_124.field_1065));
        }
    }

}

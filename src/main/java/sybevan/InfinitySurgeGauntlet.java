/*
 * Registers the gauntlet item when the mod starts. It first builds the armor material, then
 * creates the item under the key MOD_ID:sybevan and stores it in a public static field that other
 * classes read. Last, it adds the item to one creative inventory tab. That field stays null until
 * onInitialize has run.
 */
package sybevan;

import sybevan.item.InfinitySurgeGauntletItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InfinitySurgeGauntlet implements ModInitializer {
    public static final String MOD_ID = "infinity-surge-gauntlet-j53kngpx";

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // The Infinity Surge Gauntlet Item
    public static class_1792 INFINITY_SURGE_GAUNTLET_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Infinity Surge Gauntlet Mod!");

        // Initialize Armor Materials
        ModArmorMaterials.init();

        // Register the Gauntlet
        class_2960 gauntletId = class_2960.method_60655(MOD_ID, "sybevan");
        class_5321<class_1792> gauntletKey = class_5321.method_29179(class_7924.field_41197, gauntletId);

        // ModArmorMaterials.init() must run before this line, because the item constructor reads
        // INFINITY_GAUNTLET_MAT, which would otherwise still be null.
        INFINITY_SURGE_GAUNTLET_ITEM = registerItem(gauntletKey,
                settings -> new InfinitySurgeGauntletItem(settings.method_7889(1)),
                new class_1792.class_1793()
                        .method_63686(gauntletKey)
                        .method_7889(1));

        // Add to creative inventory
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register((itemGroup) -> itemGroup.method_45421(INFINITY_SURGE_GAUNTLET_ITEM));

        LOGGER.info("Infinity Surge Gauntlet Mod initialized successfully!");
    }

    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        // The key is bound to the settings here before the factory runs, so callers need not set
        // it. The object passed to the registry is the same one returned to the caller.
        T item = factory.apply(settings.method_63686(key));
        class_2378.method_39197(class_7923.field_41178, key, item);
        return item;
    }
}

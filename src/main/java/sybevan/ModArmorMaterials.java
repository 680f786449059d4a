/*
 * Builds the one armor material the gauntlet item uses and stores it in a public static field that
 * stays null until init() runs. InfinitySurgeGauntlet.onInitialize calls init() before it
 * constructs the item.
 */
package sybevan;

import java.util.Map;

import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

public final class ModArmorMaterials {
    public static class_1741 INFINITY_GAUNTLET_MAT;

    public static void init() {
        // Simple armor stats
        Map<class_8051, Integer> defense = Map.of(
                class_8051.field_41934, 4,
                class_8051.field_41935, 12,
                class_8051.field_41936, 8,
                class_8051.field_41937, 4
        );

        // Create an empty no_repair list tag
        class_6862<class_1792> NO_REPAIR = class_6862.method_40092(class_7923.field_41178.method_46765(), class_2960.method_60655(InfinitySurgeGauntlet.MOD_ID, "no_repair"));

        // The item constructor pairs this material with class_8051.field_41935, so the 12 mapped
        // to that type above is the defense entry the gauntlet draws on. The final key names
        // MOD_ID:sybevan in the equipment_asset registry, which is the same path as the item id.
        INFINITY_GAUNTLET_MAT = new class_1741(
                37,                    // durability
                defense,               // defense points
                15,                    // enchantability
                class_3417.field_21866,
                4.0f,                  // toughness
                0.1f,                  // knockback resistance
                NO_REPAIR,
                // Point at the ResourceKey *path* that contains the registered EquipmentAsset
                class_5321.method_29179(
                        class_5321.method_29180(class_2960.method_60655("minecraft", "equipment_asset")),
                        class_2960.method_60655(InfinitySurgeGauntlet.MOD_ID, "sybevan")
                )
        );
    }
}

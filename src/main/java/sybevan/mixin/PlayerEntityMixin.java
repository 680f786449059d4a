/*
 * Cancels player damage at the start of the damage method by returning false when the chest stack
 * is the gauntlet and its active stone's condition holds.
 */
package sybevan.mixin;

import sybevan.InfinitySurgeGauntlet;
import sybevan.item.InfinitySurgeGauntletItem;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

	// Cancels incoming damage depending on the stone active in the gauntlet worn in the chest slot
	@Inject(method = "damage", at = @At("HEAD"), cancellable = true)
	private void infinityGauntlet$preventDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
		// The cast through Object lets the mixin treat itself as the player at runtime.
		class_1657 player = (class_1657) (Object) this;
		class_1799 chestStack = player.method_6118(class_1304.field_6174);

		if (chestStack.method_31574(InfinitySurgeGauntlet.INFINITY_SURGE_GAUNTLET_ITEM)) {
			InfinitySurgeGauntletItem.InfinityStone activeStone = InfinitySurgeGauntletItem.getActiveStone(chestStack);

			// SOUL cancels when method_43057 yields below 0.2f; the return skips the later checks.
			if (activeStone == InfinitySurgeGauntletItem.InfinityStone.SOUL && player.method_59922().method_43057() < 0.2f) {
				cir.setReturnValue(false);
				return;
			}

			if (activeStone == InfinitySurgeGauntletItem.InfinityStone.REALITY) {
				// REALITY matches damage types by reference against two factory entries; the null
				// arguments serve only to read a type.
				if (source.method_48792() == world.method_48963().method_48831().method_48792() ||
					source.method_48792() == world.method_48963().method_48815(null, null).method_48792()) {
					cir.setReturnValue(false);
					return;
				}
			}

			// TIME uses a 0.5f threshold; if nothing is set, the original method runs.
			if (activeStone == InfinitySurgeGauntletItem.InfinityStone.TIME && player.method_59922().method_43057() < 0.5f) { cir.setReturnValue(false); }
		}
	}
}

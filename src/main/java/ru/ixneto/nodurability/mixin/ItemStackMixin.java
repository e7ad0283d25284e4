/*
 * Mixin into ItemStack that stops item wear from increasing through setDamageValue.
 */
package ru.ixneto.nodurability.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Перехватывает ItemStack.setDamageValue(int): любая попытка записать
 * больший урон отменяется, меньший проходит как обычно.
 */
@Mixin(targets = "net.minecraft.world.item.ItemStack")
public abstract class ItemStackMixin {

    /**
     * Bound to the stack's own getter, so the check compares against current damage.
     */
    @Shadow public abstract int getDamageValue();

    /**
     * require = 0 lets loading continue, skipping this hook, if no matching method exists.
     */
    @Inject(method = "setDamageValue(I)V", at = @At("HEAD"), cancellable = true, require = 0)
    private void noDurability$blockSetDamageValue(int damage, CallbackInfo ci) {
        // Example: current 5, new 7 cancels; new 5 or 3 proceeds, so repairs apply.
        if (damage > getDamageValue()) {
            ci.cancel();
        }
    }
}

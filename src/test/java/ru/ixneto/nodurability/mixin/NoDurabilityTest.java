/*
 * Tests read the mod's JSON resources to check that the entrypoint and mixin are registered, then
 * call the mixin's damage hook by reflection to check which damage values it cancels.
 */
package ru.ixneto.nodurability.mixin;

import static org.junit.Assert.*;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class NoDurabilityTest {
    private String text(String name) throws Exception {
        return new String(getClass().getResourceAsStream("/" + name).readAllBytes());
    }

    @Test
    public void hostFindsEntrypointAndMixin() throws Exception {
        var json = text("fabric.mod.json") + text("nodurability.mixins.json");
        // (?s) lets dot span newlines, and the names must appear in this order across the two
        // concatenated files.
        assertTrue(json.matches("(?s).*\"ru.ixneto.nodurability.NoDurabilityClient\".*\"nodurability.mixins.json\".*\"ru.ixneto.nodurability.mixin\".*\"ItemStackMixin\".*"));
    }

    @Test
    public void onlyDamageIncreaseIsCancelled() throws Exception {
        var hook = ItemStackMixin.class.getDeclaredMethod("noDurability$blockSetDamageValue", int.class, CallbackInfo.class);
        hook.setAccessible(true);
        for (int damage = 0; damage <= 3; damage++) {
            // The second argument makes the callback cancellable, so the hook's cancel can
            // register.
            var ci = new CallbackInfo("", true);
            hook.invoke(new ItemStackMixin() { public int getDamageValue() { return 2; } }, damage, ci);
            // With the current damage fixed at 2, only the new value 3 is cancelled.
            assertEquals(damage > 2, ci.isCancelled());
        }
    }
}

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
        assertTrue(json.matches("(?s).*\"ru.ixneto.nodurability.NoDurabilityClient\".*\"nodurability.mixins.json\".*"
                + "\"ru.ixneto.nodurability.mixin\".*\"ItemStackMixin\".*"));
    }

    @Test
    public void onlyPositiveDamageIsCancelled() throws Exception {
        var hook = ItemStackMixin.class.getDeclaredMethods()[0];
        hook.setAccessible(true);
        for (int damage = -1; damage <= 1; damage++) {
            var ci = new CallbackInfo("", true);
            hook.invoke(new ItemStackMixin() {}, damage, ci);
            assertEquals(damage > 0, ci.isCancelled());
        }
    }
}

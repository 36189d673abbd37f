package com.talmeza.shield;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import example.HaiderShieldExample;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import org.junit.jupiter.api.Test;

class HaiderShieldModTest {
    @Test
    void entrypointsRegisterTheRecipeSerializer() throws Exception {
        assertEquals(List.of("main com.talmeza.shield.HaiderShieldMod", "client com.talmeza.shield.client.HaiderShieldClient"),
                HaiderShieldExample.load());
        assertSame(HaiderShieldMod.ATTACH_SPIKES, BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.parse("haidershield:attach_spikes")));
    }
}

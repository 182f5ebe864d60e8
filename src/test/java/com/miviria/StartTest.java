/*
 * Checks what booting the mod leaves behind. Every enchantment is registered under the miviria
 * namespace, and config holds a file with one key per enchantment, which config() reads back as
 * Properties. The second test rewrites that file, reloads ModConfig and restores both in finally,
 * because later tests expect every flag on.
 */
package com.miviria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miviria.config.ModConfig;
import com.miviria.init.ModEnchantments;

import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StartTest {
    static final String[] IDS = {"smelting_touch", "vein_miner", "telekinesis", "lumberjack", "life_steal", "homing",
            "thunderstrike", "chain_lightning", "explosive_shot", "multishot_plus", "soul_reaper", "prospector",
            "ender_slayer"};
    static final Path CONFIG = Path.of("config", "miviria.properties");

    static Properties config() throws Exception {
        Properties props = new Properties();
        try (Reader in = Files.newBufferedReader(CONFIG)) {
            props.load(in);
        }
        return props;
    }

    @Test
    void bootRegistersEveryEnchantmentAndWritesTheConfig() throws Exception {
        // LaunchListener set the context class loader at session start, and ModEnchantments must
        // have been loaded by that same loader.
        assertEquals(ModEnchantments.class.getClassLoader(), Thread.currentThread().getContextClassLoader());
        for (String id : IDS) {
            Field field = ModEnchantments.class.getField(id.toUpperCase());
            // Each id matches the ModEnchantments field of the same name in upper case, and the
            // registry entry must be that very object.
            assertSame(field.get(null), class_7923.field_41176.get(new class_2960("miviria", id)), id);
        }
        // The 13 ids all resolve, so a count of 13 means the registry holds exactly these.
        assertEquals(13, class_7923.field_41176.getIds().size());
        assertEquals(13, config().size());
    }

    @Test
    void configReadsOnlyTrueAsOnAndWritesEveryKey() throws Exception {
        // "TRUE" must read as on and "ture" as off, while every key left out stays on.
        Files.writeString(CONFIG, "vein_miner=false\nhoming=TRUE\nlumberjack=ture\n");
        try {
            ModConfig.load();
            assertFalse(ModConfig.VEIN_MINER_ENABLED);
            assertTrue(ModConfig.HOMING_ENABLED);
            assertFalse(ModConfig.LUMBERJACK_ENABLED);
            for (String id : IDS) {
                if (!id.equals("vein_miner") && !id.equals("lumberjack")) {
                    assertTrue(ModConfig.class.getField(id.toUpperCase() + "_ENABLED").getBoolean(null), id);
                }
            }
            Properties written = config();
            assertEquals(13, written.size());
            assertEquals("false", written.getProperty("vein_miner"));
            assertEquals("true", written.getProperty("smelting_touch"));
        } finally {
            // Only the two changed keys are written back; the others come back on because missing
            // keys default to on.
            Files.writeString(CONFIG, "vein_miner=true\nlumberjack=true\n");
            ModConfig.load();
        }
    }
}

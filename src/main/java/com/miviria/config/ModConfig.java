/*
 * Keeps one on/off flag per enchantment, backed by miviria.properties in the Fabric config
 * directory. load reads the file if it exists and sets each public flag through bool. bool writes
 * any missing key into the shared PROPS with its default. save then rewrites the whole file, so
 * new keys show up for editing. Flags start as true and keep that value until load runs.
 */
package com.miviria.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {

    private static final Path CONFIG_PATH =
            FabricLoader.getInstance().getConfigDir().resolve("miviria.properties");

    private static final Properties PROPS = new Properties();

    public static boolean SMELTING_TOUCH_ENABLED = true;
    public static boolean VEIN_MINER_ENABLED = true;
    public static boolean TELEKINESIS_ENABLED = true;
    public static boolean LUMBERJACK_ENABLED = true;
    public static boolean LIFE_STEAL_ENABLED = true;
    public static boolean HOMING_ENABLED = true;
    public static boolean THUNDERSTRIKE_ENABLED = true;
    public static boolean CHAIN_LIGHTNING_ENABLED = true;
    public static boolean EXPLOSIVE_SHOT_ENABLED = true;
    public static boolean MULTISHOT_PLUS_ENABLED = true;
    public static boolean SOUL_REAPER_ENABLED = true;
    public static boolean PROSPECTOR_ENABLED = true;
    public static boolean ENDER_SLAYER_ENABLED = true;

    public static void load() {
        if (Files.exists(CONFIG_PATH)) {
            try (InputStream in = Files.newInputStream(CONFIG_PATH)) {
                PROPS.load(in);
            } catch (IOException e) {
                // A read error is only printed. Flags then come from whatever PROPS holds, and
                // missing keys fall back to true.
                e.printStackTrace();
            }
        }
        SMELTING_TOUCH_ENABLED  = bool("smelting_touch",  true);
        VEIN_MINER_ENABLED      = bool("vein_miner",      true);
        TELEKINESIS_ENABLED     = bool("telekinesis",     true);
        LUMBERJACK_ENABLED      = bool("lumberjack",      true);
        LIFE_STEAL_ENABLED      = bool("life_steal",      true);
        HOMING_ENABLED          = bool("homing",          true);
        THUNDERSTRIKE_ENABLED   = bool("thunderstrike",   true);
        CHAIN_LIGHTNING_ENABLED = bool("chain_lightning", true);
        EXPLOSIVE_SHOT_ENABLED  = bool("explosive_shot",  true);
        MULTISHOT_PLUS_ENABLED  = bool("multishot_plus",  true);
        SOUL_REAPER_ENABLED     = bool("soul_reaper",     true);
        PROSPECTOR_ENABLED      = bool("prospector",      true);
        ENDER_SLAYER_ENABLED    = bool("ender_slayer",    true);
        // Rewrites the file on every load, even when nothing changed, so that defaults added by
        // bool are persisted.
        save();
    }

    private static boolean bool(String key, boolean def) {
        String val = PROPS.getProperty(key);
        // On a fresh install every key is missing, so each is stored as "true" and written out by
        // save.
        if (val == null) {
            PROPS.setProperty(key, String.valueOf(def));
            return def;
        }
        // Boolean.parseBoolean treats only "true", in any letter case, as true. Values such as
        // "yes", "1" or a typo turn the enchantment off.
        return Boolean.parseBoolean(val);
    }

    private static void save() {
        try (OutputStream out = Files.newOutputStream(CONFIG_PATH)) {
            PROPS.store(out, "More Enchantments — set to true/false to enable/disable each enchantment");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Creates one instance of each custom enchantment and registers them in the game's enchantment
 * registry under the mod's namespace. The instances are built when the class loads, before
 * register runs, and are the same objects that EnchantmentCompatMixin compares by identity and
 * EnchantmentTooltips uses as map keys. Those checks only match if these exact objects are the
 * ones registered, so other code must refer to these fields and not create new instances.
 */
package com.miviria.init;

import com.miviria.MiviRiaMod;
import com.miviria.enchantment.ChainLightningEnchantment;
import com.miviria.enchantment.EnderSlayerEnchantment;
import com.miviria.enchantment.ExplosiveShotEnchantment;
import com.miviria.enchantment.HomingEnchantment;
import com.miviria.enchantment.LifeStealEnchantment;
import com.miviria.enchantment.LumberjackEnchantment;
import com.miviria.enchantment.MultiShotPlusEnchantment;
import com.miviria.enchantment.ProspectorEnchantment;
import com.miviria.enchantment.SmeltingTouchEnchantment;
import com.miviria.enchantment.SoulReaperEnchantment;
import com.miviria.enchantment.TelekinesisEnchantment;
import com.miviria.enchantment.ThunderstrikeEnchantment;
import com.miviria.enchantment.VeinMinerEnchantment;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEnchantments {

    /**
     * Each field is static final, so each enchantment has exactly one instance for the life of the
     * class, and that instance is the one passed to reg.
     */
    public static final SmeltingTouchEnchantment SMELTING_TOUCH = new SmeltingTouchEnchantment();
    public static final VeinMinerEnchantment VEIN_MINER = new VeinMinerEnchantment();
    public static final TelekinesisEnchantment TELEKINESIS = new TelekinesisEnchantment();
    public static final LumberjackEnchantment LUMBERJACK = new LumberjackEnchantment();
    public static final LifeStealEnchantment LIFE_STEAL = new LifeStealEnchantment();
    public static final HomingEnchantment HOMING = new HomingEnchantment();
    public static final ThunderstrikeEnchantment THUNDERSTRIKE = new ThunderstrikeEnchantment();
    /**
     * Registered below but given no entry in EnchantmentTooltips.register, so books carrying it
     * get no extra tooltip lines.
     */
    public static final ChainLightningEnchantment CHAIN_LIGHTNING = new ChainLightningEnchantment();
    public static final ExplosiveShotEnchantment EXPLOSIVE_SHOT = new ExplosiveShotEnchantment();
    public static final MultiShotPlusEnchantment MULTISHOT_PLUS = new MultiShotPlusEnchantment();
    public static final SoulReaperEnchantment SOUL_REAPER = new SoulReaperEnchantment();
    public static final ProspectorEnchantment PROSPECTOR = new ProspectorEnchantment();
    public static final EnderSlayerEnchantment ENDER_SLAYER = new EnderSlayerEnchantment();

    /**
     * Each name becomes the path under the "miviria" namespace, so "vein_miner" registers
     * as miviria:vein_miner. Renaming an entry changes its identifier. Names must stay
     * unique, since each one identifies a single entry.
     */
    public static void register() {
        reg("smelting_touch", SMELTING_TOUCH);
        reg("vein_miner", VEIN_MINER);
        reg("telekinesis", TELEKINESIS);
        reg("lumberjack", LUMBERJACK);
        reg("life_steal", LIFE_STEAL);
        // Four registrations share this line; they still run in the order written, homing,
        // thunderstrike, chain_lightning, then explosive_shot.
        reg("homing", HOMING);        reg("thunderstrike", THUNDERSTRIKE);        reg("chain_lightning", CHAIN_LIGHTNING);        reg("explosive_shot", EXPLOSIVE_SHOT);
        reg("multishot_plus", MULTISHOT_PLUS);
        reg("soul_reaper", SOUL_REAPER);
        reg("prospector", PROSPECTOR);
        reg("ender_slayer", ENDER_SLAYER);
    }

    /**
     * Builds the identifier from MiviRiaMod.MOD_ID and the given name, then adds the enchantment
     * to the registry in class_7923.field_41176 through class_2378.method_10230, for example
     * MOD_ID and "homing" for HOMING.
     */
    private static void reg(String name, class_1887 enchantment) {
        class_2378.method_10230(
            class_7923.field_41176,
            new class_2960(MiviRiaMod.MOD_ID, name),
            enchantment
        );
    }
}

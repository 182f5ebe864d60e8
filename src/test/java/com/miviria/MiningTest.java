/*
 * Checks the mining enchantments: players call tryBreakBlock on placed blocks, then the test reads
 * the blocks, the drops and the players' inventories. drops gathers the stacks of every drop
 * entity still in the world, and count sums the stack sizes of one item. Drops stay in the world
 * for the whole test, so later counts include earlier ones unless an inventory took them. Config
 * flags are switched off inside try/finally, because they are static and shared.
 */
package com.miviria;

import static com.miviria.init.ModEnchantments.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miviria.config.ModConfig;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1303;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_8567;

import org.junit.jupiter.api.Test;

class MiningTest extends WorldTest {
    void place(class_2248 block, class_2338... positions) {
        for (class_2338 pos : positions) world.setBlockState(pos, block.state);
    }

    class_2248 block(int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_26204();
    }

    List<class_1799> drops() {
        return world.entities.stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).method_6983()).toList();
    }

    static int count(List<class_1799> stacks, class_1792 item) {
        return stacks.stream().filter(s -> s.method_7909() == item).mapToInt(class_1799::method_7947).sum();
    }

    static class_2338 pos(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    @Test
    void veinMinerBreaksTheConnectedOreOnly() {
        class_1799 pickaxe = new class_1799(class_1802.IRON_PICKAXE).enchant(VEIN_MINER, 1);
        // The last two steps, (1,0,0) to (2,1,1) to (3,2,2), touch only at corners. Reaching
        // (3,2,2) shows the chain follows all 26 neighbours, not just faces.
        place(class_2246.IRON_ORE, pos(0, 0, 0), pos(1, 0, 0), pos(2, 1, 1), pos(3, 2, 2));
        place(class_2246.XP_ORE, pos(0, 1, 0));
        place(class_2246.STONE, pos(0, -1, 0));
        player(0, pickaxe).tryBreakBlock(pos(0, 0, 0));

        assertSame(class_2246.AIR, block(3, 2, 2));
        assertSame(class_2246.XP_ORE, block(0, 1, 0));
        assertSame(class_2246.STONE, block(0, -1, 0));
        assertEquals(4, count(drops(), class_1802.RAW_IRON));
        // The chain costs one point of damage per block: 4 blocks, 4 damage.
        assertEquals(4, pickaxe.damage);

        // a pickaxe that breaks partway stops the chain
        class_1799 worn = new class_1799(class_1802.IRON_PICKAXE).enchant(VEIN_MINER, 1);
        // With 248 damage already taken, the pickaxe runs out partway, and the last ore at x=23
        // must be left standing.
        worn.damage = 248;
        place(class_2246.IRON_ORE, pos(20, 0, 0), pos(21, 0, 0), pos(22, 0, 0), pos(23, 0, 0));
        player(20, worn).tryBreakBlock(pos(20, 0, 0));
        assertTrue(worn.method_7960());
        assertSame(class_2246.IRON_ORE, block(23, 0, 0));

        ModConfig.VEIN_MINER_ENABLED = false;
        try {
            place(class_2246.IRON_ORE, pos(9, 0, 0), pos(10, 0, 0));
            player(9, pickaxe).tryBreakBlock(pos(9, 0, 0));
            assertSame(class_2246.IRON_ORE, block(10, 0, 0));
        } finally {
            ModConfig.VEIN_MINER_ENABLED = true;
        }
    }

    @Test
    void veinMinerStopsNear64Blocks() {
        for (int x = 0; x < 5; x++) for (int y = 0; y < 5; y++) for (int z = 0; z < 5; z++) place(class_2246.IRON_ORE, pos(x, y, z));
        player(0, new class_1799(class_1802.IRON_PICKAXE).enchant(VEIN_MINER, 1)).tryBreakBlock(pos(0, 0, 0));
        int broken = count(drops(), class_1802.RAW_IRON);
        // 125 touching ores force the cap to act. More than 64 must break, and the bound allows
        // the first block, 64 more, and one block's 26 neighbours: 91 in all.
        assertTrue(broken > 64 && broken <= 1 + 64 + 26, "broke " + broken);
    }

    @Test
    void lumberjackFellsTheTreesOwnLogKind() {
        class_1799 axe = new class_1799(class_1802.IRON_AXE).enchant(LUMBERJACK, 1);
        // The top log at (1,3,1) touches (0,2,0) only at a corner yet falls. The birch log beside
        // (0,1,0) stays, so the chain keeps to the broken log's kind.
        place(class_2246.OAK_LOG, pos(0, 0, 0), pos(0, 1, 0), pos(0, 2, 0), pos(1, 3, 1));
        place(class_2246.BIRCH_LOG, pos(1, 1, 0));
        player(0, axe).tryBreakBlock(pos(0, 0, 0));
        assertSame(class_2246.AIR, block(1, 3, 1));
        assertSame(class_2246.BIRCH_LOG, block(1, 1, 0));
        assertEquals(4, count(drops(), class_1802.OAK_LOG));

        place(class_2246.STONE, pos(5, 0, 0), pos(5, 1, 0));
        player(5, axe).tryBreakBlock(pos(5, 0, 0));
        // A stone column is not felled, so the chain starts only from a log.
        assertSame(class_2246.STONE, block(5, 1, 0));
    }

    @Test
    void smeltingTouchSmeltsWhatHasARecipe() {
        class_1799 pickaxe = new class_1799(class_1802.IRON_PICKAXE).enchant(SMELTING_TOUCH, 1);
        place(class_2246.IRON_ORE, pos(0, 0, 0));
        place(class_2246.STONE, pos(5, 0, 0));
        player(0, pickaxe).tryBreakBlock(pos(0, 0, 0));
        player(5, pickaxe).tryBreakBlock(pos(5, 0, 0));
        // Iron ore drops one ingot and no raw iron, while the stone's drop is left as stone.
        assertEquals(1, count(drops(), class_1802.IRON_INGOT));
        assertEquals(0, count(drops(), class_1802.RAW_IRON));
        assertEquals(1, count(drops(), class_1802.STONE));

        // Rolling the ore's loot with only an origin and no tool still yields raw iron, so
        // smelting comes only through the enchanted tool.
        List<class_1799> noTool = class_2246.IRON_ORE.state.method_26189(new class_8567.class_8568(world)
                .method_51874(class_181.field_24424, new class_243(0, 0, 0)));
        assertEquals(1, count(noTool, class_1802.RAW_IRON));
    }

    @Test
    void prospectorAddsExperienceOnTopOfTheOrb() {
        class_3222 miner = player(0, new class_1799(class_1802.IRON_PICKAXE).enchant(PROSPECTOR, 2));
        place(class_2246.XP_ORE, pos(0, 0, 0));
        miner.tryBreakBlock(pos(0, 0, 0));
        assertEquals(2, miner.totalExperience);
        // At level 2, the player gains 2 experience directly, and the single orb still holds 4, so
        // the bonus is added beside the orb rather than into it.
        assertEquals(List.of(4), world.entities.stream().filter(e -> e instanceof class_1303).map(e -> ((class_1303) e).amount).toList());

        class_3222 veinMiner = player(5, new class_1799(class_1802.IRON_PICKAXE).enchant(PROSPECTOR, 2).enchant(VEIN_MINER, 1));
        place(class_2246.XP_ORE, pos(5, 0, 0), pos(6, 0, 0), pos(7, 0, 0));
        veinMiner.tryBreakBlock(pos(5, 0, 0));
        // Three chained ores at level 2 give 3 × 2 = 6, so each chained block earns the bonus.
        assertEquals(3 * 2, veinMiner.totalExperience);
    }

    @Test
    void telekinesisGivesDropsToTheNearestHolder() {
        class_1799 telekinesisSword = new class_1799(class_1802.IRON_SWORD).enchant(TELEKINESIS, 1);
        class_3222 miner = player(0, new class_1799(class_1802.IRON_PICKAXE));
        class_3222 near = player(10, class_1799.EMPTY);
        near.offHand = telekinesisSword;
        // near is at x=10 with the sword in its off hand, and far is at x=20 with it in the main
        // hand. Either hand counts, and the smaller distance wins.
        class_3222 far = player(20, telekinesisSword);
        place(class_2246.STONE, pos(0, 0, 0));
        miner.tryBreakBlock(pos(0, 0, 0));
        assertEquals(1, count(Arrays.asList(near.method_31548().main), class_1802.STONE));
        assertEquals(0, count(Arrays.asList(far.method_31548().main), class_1802.STONE));
        assertTrue(drops().isEmpty());

        // an item the holder throws stays where it lands
        class_1542 thrown = new class_1542(world, 10, 0, 0, new class_1799(class_1802.STICK));
        thrown.thrower = near;
        world.method_8649(thrown);
        // near stands at x=10, where the stick lands, yet the stick stays a drop because near
        // threw it.
        assertEquals(List.of(thrown.method_6983()), drops());
        world.entities.remove(thrown);

        // a chain's drops go to the breaking player, not to the nearer holder
        class_3222 chainMiner = player(-20, new class_1799(class_1802.IRON_PICKAXE).enchant(VEIN_MINER, 1).enchant(TELEKINESIS, 1));
        place(class_2246.IRON_ORE, pos(9, 0, 0), pos(9, 1, 0), pos(9, 2, 0));
        chainMiner.tryBreakBlock(pos(9, 0, 0));
        assertEquals(2, count(Arrays.asList(chainMiner.method_31548().main), class_1802.RAW_IRON));
        // The first ore at x=9 is 1 from near and 29 from chainMiner, so its raw iron goes to
        // near. The two chained ores give theirs to chainMiner.
        assertEquals(1, count(Arrays.asList(near.method_31548().main), class_1802.RAW_IRON));

        // full inventories leave the drop in the world; so does telekinesis=false
        Arrays.fill(near.method_31548().main, new class_1799(class_1802.STICK, 64));
        Arrays.fill(far.method_31548().main, new class_1799(class_1802.STICK, 64));
        Arrays.fill(chainMiner.method_31548().main, new class_1799(class_1802.STICK, 64));
        place(class_2246.STONE, pos(0, 0, 0));
        miner.tryBreakBlock(pos(0, 0, 0));
        assertEquals(1, drops().size());
        // what does not fit stays in the world
        near.method_31548().main[0] = new class_1799(class_1802.RAW_IRON, 62);
        world.method_8649(new class_1542(world, 10, 0, 0, new class_1799(class_1802.RAW_IRON, 5)));
        assertEquals(64, near.method_31548().main[0].method_7947());
        // 62 plus 5 fills the stack to 64 and leaves 3 on the ground. A stack spawned beside a
        // holder is taken even without a block break.
        assertEquals(3, count(drops(), class_1802.RAW_IRON));
        ModConfig.TELEKINESIS_ENABLED = false;
        try {
            class_3222 empty = player(1, telekinesisSword);
            place(class_2246.STONE, pos(1, 0, 0));
            miner.tryBreakBlock(pos(1, 0, 0));
            assertEquals(3, drops().size());
            // This holder has an empty inventory, yet takes nothing. The drops are now the earlier
            // stone, the leftover iron and this stone: 3.
            assertTrue(empty.method_31548().main[0].method_7960());
        } finally {
            ModConfig.TELEKINESIS_ENABLED = true;
        }
    }
}

// Stand-in for Minecraft's LootContextParameter: a key for one value of a loot context.
package net.minecraft;

public class class_169<T> {
}

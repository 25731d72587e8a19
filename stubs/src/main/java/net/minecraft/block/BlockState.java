// Stand-in of the game's BlockState.
package net.minecraft.block;

public class BlockState { }

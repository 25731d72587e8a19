// Stand-in of the game's BlockPos.
package net.minecraft.util.math;

public class BlockPos { }

// Stand-in of the game's World.
package net.minecraft.world;

public class World {
	private final boolean isRemote;
	public World(boolean isRemote) { this.isRemote = isRemote; }
	public boolean func_201670_d() { return isRemote; }
}

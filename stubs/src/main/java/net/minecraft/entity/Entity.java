// Stand-in of the game's Entity.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.block.BlockState;
import net.minecraft.network.IPacket;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	private double x, y, z;
	public double field_70169_q, field_70166_s;
	public float field_70177_z, field_70126_B, field_70125_A, field_70138_W = 0.6F;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	/**
	 * Accepts a null type here; Minecraft's constructor reads the type's size.
	 */
	public Entity(EntityType<?> type, World world) { this.type = type; field_70170_p = world; }
	public EntityType<?> func_200600_R() { return type; }
	public double func_226277_ct_() { return x; }
	public double func_226278_cu_() { return y; }
	public double func_226281_cx_() { return z; }
	public void func_70107_b(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	protected void func_70101_b(float yaw, float pitch) { field_70177_z = yaw; field_70125_A = pitch; }
	public float func_213311_cf() { return type.width; }
	/**
	 * Always attaches here; Minecraft first checks whether riding is allowed.
	 */
	public boolean func_184220_m(Entity vehicle) { this.vehicle = vehicle; return vehicle.passengers.add(this); }
	public Entity func_184187_bx() { return vehicle; }
	public List<Entity> func_184188_bt() { return passengers; }
	public boolean func_184207_aI() { return !passengers.isEmpty(); }
	public void func_184185_a(SoundEvent sound, float volume, float pitch) { }
	protected void func_180429_a(BlockPos pos, BlockState state) { }
	public boolean func_70097_a(DamageSource source, float amount) { return false; }
	public IPacket<?> func_213297_N() { return null; }
}
